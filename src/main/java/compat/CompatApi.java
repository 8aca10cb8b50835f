/*
 * Makes notification builders on the alarm channel, which needs API 26 for NotificationChannel.
 */
package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import style_7.universalclock_7.R;

// Api level 26 wrapper: the alarm notification and its channel
public abstract class CompatApi {
    public static Notification.Builder createAlarmNotification(Context context) {
        // Registers the channel on every call; for an existing id this updates its name while the
        // importance already set stays.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("alarm", context.getString(R.string.alarms),
                        NotificationManager.IMPORTANCE_HIGH));
        return new Notification.Builder(context, "alarm");
    }
}
