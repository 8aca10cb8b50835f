/*
 * Runs once a second on the alarm service's handler while an alarm rings, counting down the
 * service's delaySeconds. On each tick it either keeps the ringtone playing, raises its volume if
 * that setting is on, and reposts itself one second later. When the count reaches zero, it instead
 * posts a notification reporting the alarm as skipped, broadcasts ACTION_STOP_ALARM and stops the
 * service.
 */
package app.clock.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import compat.CompatApi;
import style_7.universalclock_7.Main;
import style_7.universalclock_7.R;
import style_7.universalclock_7.ServiceAlarm;

// Repeating once-per-second alarm ticker
public final class AlarmTicker implements Runnable {
    public final ServiceAlarm service;

    public AlarmTicker(ServiceAlarm service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Dropping any pending copy of this ticker first keeps only one chain of ticks queued,
        // even if run is also called directly.
        service.handler.removeCallbacks(service.alarmTicker);
        // Count down the remaining ticks
        if (--service.delaySeconds == 0) {
            // Countdown finished, so report the skipped alarm and stop
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? CompatApi.createAlarmNotification(
                            service.getApplicationContext()
                        ) : new Notification.Builder(
                            service.getApplicationContext()
                        );
            // Tapping the notification opens Main in a new task and clears any activities stacked
            // above an existing Main.
            Intent intent = new Intent(
                    service.getApplicationContext(),
                    Main.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder
                    .setSmallIcon(R.drawable.icon_old)
                    .setContentIntent(PendingIntent.getActivity(
                        service.getApplicationContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setCategory(Notification.CATEGORY_ALARM)
                    .setTicker(service.getString(R.string.alarm_skipped) + ' ' + service.getTimeText())
                    .setContentTitle(service.getString(R.string.alarm_skipped))
                    .setContentText(service.getTimeText());
            ((NotificationManager)service.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify(4, builder.build());
            service.sendBroadcast(new Intent("ACTION_STOP_ALARM"));
            // This branch makes no further postDelayed call, so the countdown chain ends here.
            service.stopSelf();
        } else {
            // Restart alert sound, which may have stopped
            if (service.ringtone != null && !service.ringtone.isPlaying()) {
                service.ringtone.play();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    && service.alarmSettings.increaseSoundVolume
                    && service.ringtone != null) {
                // Volume rises by 0.01 per tick until it reaches 1, so a ringtone starting at 0.5
                // reaches full volume after about 50 seconds; getVolume and setVolume exist only
                // from API 28, hence the version check.
                float vol = service.ringtone.getVolume();
                if (vol < 1) {
                    service.ringtone.setVolume(vol + 0.01f);
                }
            }
            service.handler.postDelayed(service.alarmTicker, 1000);
        }
    }
}
