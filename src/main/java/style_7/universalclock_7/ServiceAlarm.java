/*
 * Foreground service that plays the alarm sound and shows a notification. Tapping the notification
 * or its Stop action both send ACTION_STOP_ALARM back to this service. Every other start records
 * the ring time, reloads the alarm settings, replaces any sound already playing and posts
 * alarmTicker one second later. onDestroy removes the ticker and stops the sound, so stopping the
 * service ends both.
 */
package style_7.universalclock_7;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateFormat;

import java.util.Date;

import app.clock.ui.AlarmTicker;
import app.clock.ui.ClockSettings;
import app.clock.ui.NotificationIcons;
import compat.CompatApi;

// Rings the alarm
public class ServiceAlarm extends Service {
    public static int notificationId = 3;
    /**
     * Bound to the looper of the thread that constructs the service.
     */
    public final Handler handler = new Handler();
    public final AlarmTicker alarmTicker = new AlarmTicker(this);
    public final ClockSettings alarmSettings = new ClockSettings();
    public final Date startTime = new Date();
    public int delaySeconds;
    public Ringtone ringtone;

    // The chosen alarm sound, the default one when none is chosen
    public static Uri getRingtoneUri(ClockSettings settings) {
        return settings.ringtone.isEmpty()
                ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) : Uri.parse(settings.ringtone);
    }

    // Time the alarm rang at, as the device writes times
    public String getTimeText() {
        return DateFormat.getTimeFormat(this).format(startTime);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stop action of the notification
        if ("ACTION_STOP_ALARM".equals(intent.getAction())) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // startTime is reused and overwritten on each ring, so the notification shows the latest
        // ring time.
        startTime.setTime(System.currentTimeMillis());
        alarmSettings.loadPreferences(this, false);
        // An alarm that fires while another rings replaces it
        if (ringtone != null) {
            ringtone.stop();
        }
        // getRingtone may return null; the alarm then rings silently but still posts its ticker
        // and notification.
        ringtone = RingtoneManager.getRingtone(this, getRingtoneUri(alarmSettings));
        if (ringtone != null) {
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM).build());
            // AlarmTicker raises the volume from here
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && alarmSettings.increaseSoundVolume) {
                // Ringtone.setVolume exists only from API 28, so older devices start at full
                // volume.
                ringtone.setVolume(0);
            }
            ringtone.play();
        }
        // The duration setting is in minutes; for example, 5 gives 300 seconds.
        delaySeconds = alarmSettings.alarmDuration * 60;
        handler.postDelayed(alarmTicker, 1000);
        // The same PendingIntent serves both the notification tap and its Stop button.
        PendingIntent stop = PendingIntent.getService(this, 0,
                new Intent(this, ServiceAlarm.class).setAction("ACTION_STOP_ALARM"),
                PendingIntent.FLAG_IMMUTABLE);
        // Uses the same id on every ring, so a new ring replaces the notification and its time
        // text.
        startForeground(notificationId, CompatApi.createAlarmNotification(this)
                .setSmallIcon(R.drawable.icon_old)
                .setCategory(Notification.CATEGORY_ALARM)
                .setContentTitle(getString(R.string.alarm))
                .setContentText(getTimeText())
                .setContentIntent(stop)
                .addAction(NotificationIcons.createActionBuilder(NotificationIcons.getCancelIcon(this),
                        getString(R.string.stop), stop).build())
                .build());
        // The system does not restart the service if it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(alarmTicker);
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
