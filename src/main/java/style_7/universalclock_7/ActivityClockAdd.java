/*
 * Lists every time zone ID that TimeZone reports, with underscores shown as spaces, and returns
 * the tapped one. The labels are built from zones in the same order, so a list position indexes
 * zones directly. A zone whose derived name TimeZoneEntry.containsZone already reports is refused
 * with a toast, and the screen stays open.
 */
package style_7.universalclock_7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.TimeZone;

import app.clock.ui.TimeZoneEntry;

// Pick one of the system's time zones; returns "bundle" with zone, id and name
public class ActivityClockAdd extends Activity implements AdapterView.OnItemClickListener {
    public final String[] zones = TimeZone.getAvailableIDs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] labels = new String[zones.length];
        for (int i = 0; i < zones.length; i++) labels[i] = zones[i].replace('_', ' ');
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name is the city part of the zone, e.g. "New York" for America/New_York
        String zone = zones[position];
        // For an ID without a slash, lastIndexOf gives -1, so the whole ID is used; for example,
        // UTC stays UTC.
        String name = zone.substring(zone.lastIndexOf('/') + 1).replace('_', ' ');
        if (TimeZoneEntry.containsZone(this, name)) {
            Toast.makeText(this, getString(R.string.zone_already_added, name), Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("zone", zone);
        // Every pick returns an empty id.
        bundle.putString("id", "");
        bundle.putString("name", name);
        setResult(RESULT_OK, new Intent().putExtra("bundle", bundle));
        finish();
    }
}
