/*
 * Holds one repeating alarm's time, seven day flags, enabled switch and description. It moves one
 * alarm to and from a Bundle, and the whole list to and from the private "alarm" preferences file
 * as numbered key groups. Loading walks the indices upward until an hour key is missing, so saving
 * must rewrite the file from scratch.
 */
package app.clock.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;

public final class Alarm {
    // Encapsulates this app's repeating alarm
    public String description;
    public final boolean[] days; // True for day when this alarm will sound
    public boolean enabled;
    public int hour;
    public int minute;

    public Alarm() {
        description = "";
        // Out-of-the-box alarm repeats daily
        days = new boolean[7];
        enabled = true;
        // Initially set for current system time
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, so an alarm created at 14:05 starts with hour 14 and minute
        // 5.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        for (int day = 0; day < 7; ++day) {
            days[day] = true;
        }
    }

    // Restore entire state of alarm
    public void restoreState(Bundle state) {
        enabled = state.getBoolean("on");
        hour = state.getInt("hour");
        minute = state.getInt("min");
        description = state.getString("description");
        for (int day = 0; day < 7; ++day) {
            // The Bundle keys are day0 to day6, which differ from the per-index day keys used in
            // the preferences list.
            days[day] = state.getBoolean("day" + day);
        }
    }

    // Save entire state of alarm
    public void saveState(Bundle state) {
        state.putBoolean("on", enabled);
        state.putInt("hour", hour);
        state.putInt("min", minute);
        state.putString("description", description);
        for (int day = 0; day < 7; ++day) {
            state.putBoolean("day" + day, days[day]);
        }
    }

    // Load list of defined alarms from this application's preferences
    public static void loadAlarms(Context context, ArrayList alarms) {
        SharedPreferences preferences = context.getSharedPreferences("alarm", Context.MODE_PRIVATE);
        int i = 0;
        while (true) {
            // A missing hour returns the -1 default and ends the scan; with hour0 to hour2
            // present, three alarms are appended to the caller's list, which is not cleared first.
            int hr = preferences.getInt("hour" + i, -1);
            if (hr == -1) break;
            Alarm alarm = new Alarm();
            alarm.hour = hr;
            alarm.minute = preferences.getInt("min" + i, 0);
            alarm.enabled = preferences.getBoolean("on" + i, true);
            alarm.description = preferences.getString("description" + i, "");
            for (int day = 0; day < 7; ++day) {
                // Day keys join index and day, so alarm 1's day 3 is days1_3; a missing day key
                // defaults to on.
                alarm.days[day] = preferences.getBoolean("days" + i + "_" + day, true);
            }
            alarms.add(alarm);
            ++i;
        }
    }

    // Save list of defined alarms to this application's preferences
    public static void saveAlarms(Context context, ArrayList alarms) {
        SharedPreferences.Editor editor = context.getSharedPreferences("alarm", Context.MODE_PRIVATE).edit();
        // Clearing first drops keys beyond the new size; without it, saving two alarms over three
        // would leave hour2 behind and reload the removed alarm.
        editor.clear();
        for (int i = 0; i < alarms.size(); ++i) {
            Alarm alarm = (Alarm)alarms.get(i);
            editor.putInt("hour" + i, alarm.hour);
            editor.putInt("min" + i, alarm.minute);
            editor.putBoolean("on" + i, alarm.enabled);
            editor.putString("description" + i, alarm.description);
            for (int day = 0; day < 7; ++day) {
                editor.putBoolean("days" + i + "_" + day, alarm.days[day]);
            }
        }
        editor.apply();
    }
}
