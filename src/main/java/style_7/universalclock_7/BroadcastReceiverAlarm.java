package style_7.universalclock_7;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;

import app.clock.ui.Alarm;

// Sets the system alarm for the next enabled alarm and starts ServiceAlarm when it fires
public class BroadcastReceiverAlarm extends BroadcastReceiver {
    /**
     * Sets the system alarm for the first minute after from (null: now) at which an enabled alarm
     * rings on one of its days. When none is left, reschedule cancels the one that may be pending;
     * a fired one is gone already.
     */
    public static void scheduleAlarms(Context context, boolean reschedule, Calendar from) {
        if (from == null) {
            from = Calendar.getInstance();
        }
        ArrayList<Alarm> alarms = new ArrayList<>();
        Alarm.loadAlarms(context, alarms);
        Calendar next = null;
        for (Alarm alarm : alarms) {
            // Today and the seven days after: a time past today rings next week on the same day
            for (int day = 0; alarm.enabled && day <= 7; ++day) {
                // Cloned on each pass, so from itself never changes.
                Calendar time = (Calendar) from.clone();
                // The day is added first and the time of day set after, so the result keeps the
                // new date; adding to DAY_OF_MONTH rolls over month ends.
                time.add(Calendar.DAY_OF_MONTH, day);
                time.set(Calendar.HOUR_OF_DAY, alarm.hour);
                time.set(Calendar.MINUTE, alarm.minute);
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                // Days index 0 is Sunday
                if (time.after(from) && alarm.days[time.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY]) {
                    if (next == null || time.before(next)) {
                        next = time;
                    }
                    // Days are tried in order, so the first match is this alarm's earliest ring.
                    break;
                }
            }
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same request code and intent are used every time, so one PendingIntent is reused and
        // setAlarmClock replaces the pending alarm instead of adding another.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, BroadcastReceiverAlarm.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (next != null) {
            // Shown by the system as the next alarm clock; tapping it there opens the app
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(next.getTimeInMillis(),
                    PendingIntent.getActivity(context, 0, new Intent(context, Main.class),
                            PendingIntent.FLAG_IMMUTABLE)), alarmIntent);
        } else if (reschedule) {
            alarmManager.cancel(alarmIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // startForegroundService obliges ServiceAlarm to call startForeground soon after it
        // starts.
        ContextCompat.startForegroundService(context, new Intent(context, ServiceAlarm.class));
        // Schedules the next alarm from now; reschedule is false because the fired alarm is no
        // longer pending.
        scheduleAlarms(context, false, null);
    }
}
