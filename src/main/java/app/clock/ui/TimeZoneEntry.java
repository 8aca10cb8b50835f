package app.clock.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public final class TimeZoneEntry {
    // Encapsulates a user-defined time zone.
    public String zone;
    /**
     * When set, name is resolved from the string resource at load time instead of from storage.
     */
    public String id; // Name of a string resource holding the display name
    public String name; // Stored when no id is available

    public TimeZoneEntry() {
        this.zone = this.id = this.name = "";
    }

    // Determine if current time zone list contains desired entry
    public static boolean containsZone(Context context, String entry) {
        // Search current time zones for given entry
        ArrayList<TimeZoneEntry> zones = new ArrayList<>();
        TimeZoneEntry.loadZones(context, zones);
        for (TimeZoneEntry item : zones) {
            // Matches on the display name, ignoring case, not on the zone id.
            if (item.name.equalsIgnoreCase(entry)) return true;
        }
        return false;
    }

    // Load list of added time zones from this application's preferences
    public static void loadZones(Context context, ArrayList zones) {
        SharedPreferences preferences = context.getSharedPreferences("zones", Context.MODE_PRIVATE);
        for (int i = 0; ; ++i) {
            String zone = preferences.getString("zone" + i, "");
            // An empty zone marks the end of the list, so an entry saved with an empty zone hides
            // everything after it.
            if (zone.length() == 0) break;
            TimeZoneEntry entry = new TimeZoneEntry();
            entry.zone = zone;
            entry.id = preferences.getString("id" + i, "");
            entry.name = entry.id.length() == 0 ? preferences.getString("name" + i, "") :
                    context.getString(
                            context.getResources().getIdentifier(entry.id,
                                    "string",
                                    context.getPackageName())
                    );
            zones.add(entry);
        }
    }

    // Save current list of added time zones to this app's preferences
    public static void saveZones(Activity activity, ArrayList zones) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("zones", Context.MODE_PRIVATE).edit();
        editor.clear();
        for (int i = 0; i < zones.size(); ++i) {
            TimeZoneEntry entry = (TimeZoneEntry)zones.get(i);
            editor.putString("zone" + i, entry.zone);
            editor.putString("id" + i, entry.id);
            // name is only stored when there is no resource id.
            if (entry.id.length() == 0) editor.putString("name" + i, entry.name);
        }
        editor.apply();
    }
}
