/*
 * Holds a countdown duration as hours, minutes and seconds, and stores the timer list in the
 * private timer preferences file as numbered hour, min and sec keys. Loading appends entries until
 * the first missing hour key. Saving clears the file first, so removed timers do not reappear.
 */
package app.clock.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Locale;

public final class TimerEntry {
    // Class represents a user-defined countdown timer
    public int seconds;
    public int minutes;
    public int hours;

    public TimerEntry() {
        this.seconds = this.minutes = this.hours = 0;
    }

    // Formats as h:mm:ss, or as mm:ss when there are no hours
    public String toDisplayString() {
        // %2d pads to two characters, so 5 minutes 7 seconds gives " 5:07", and 1 hour 2 minutes 3
        // seconds gives " 1:02:03".
        return hours > 0 ? String.format(Locale.US, "%2d:%02d:%02d", hours, minutes, seconds) :
                String.format(Locale.US, "%2d:%02d", minutes, seconds);
    }

    // Load list of defined timers from application's preferences
    public static void loadTimers(Context context, ArrayList timers) {
        SharedPreferences preferences = context.getSharedPreferences("timer", Context.MODE_PRIVATE);
        for (int i = 0; ; ++i) {
            int hr = preferences.getInt("hour" + i, -1);
            if (hr == -1) break;
            // The constructor takes hours, minutes and seconds in that order; missing minute or
            // second keys default to 0.
            timers.add(new TimerEntry(
                    hr,
                    preferences.getInt("min" + i, 0),
                    preferences.getInt("sec" + i, 0)
            ));
        }
    }

    // Save current list of timers to application preferences
    public static void saveTimers(Context context, ArrayList timers) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("timer", Context.MODE_PRIVATE)
                        .edit();
        editor.clear();
        for (int i = 0; i < timers.size(); ++i) {
            TimerEntry timer = (TimerEntry)timers.get(i);
            editor.putInt("hour" + i, timer.hours);
            editor.putInt("min" + i, timer.minutes);
            editor.putInt("sec" + i, timer.seconds);
        }
        editor.apply();
    }

    public TimerEntry(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
