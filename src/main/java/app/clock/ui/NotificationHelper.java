/*
 * Creates channel-bound notification builders and matching channels for the stopwatch, timer and
 * topmost clock, and registers their broadcast receivers. Each builder's channel id must equal the
 * id used by its create*Channel method, or its notifications target a channel that was never
 * created. Callers must be on API 26 or later, where Notification.Builder takes a channel id.
 */
package app.clock.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import style_7.universalclock_7.ServiceTimer;
import style_7.universalclock_7.ServiceTopmost;

// Api level 26 wrappers

public abstract class NotificationHelper {
    public static Notification.Builder createStopwatchNotification(Context context) {
        return new Notification.Builder(context, "stopwatch");
    }

    /**
     * All three channels use default importance, so their notifications can make sound but do not
     * appear as heads-up alerts.
     */
    public static NotificationChannel createStopwatchChannel(String name) {
        return new NotificationChannel("stopwatch",
                name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Notification.Builder createTimerNotification(Context context) {
        return new Notification.Builder(context, "timer");
    }

    public static NotificationChannel createTimerChannel(String name) {
        return new NotificationChannel("timer",
            name,
            NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void registerTimerReceiver(ServiceTimer timer,
                                             ActionReceiver receiver,
                                             IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; apps targeting
        // Android 14 must pass an explicit exported or not-exported flag for receivers registered
        // at runtime.
        timer.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_EXPORTED
        );
    }

    public static Notification.Builder createTopmostNotification(Context context) {
        return new Notification.Builder(context, "topmost");
    }

    public static NotificationChannel createTopmostChannel(String name) {
        return new NotificationChannel(
                "topmost",
                name,
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static void registerTopmostReceiver(ServiceTopmost topmost,
                                               ActionReceiver clockReceiver,
                                               IntentFilter filter) {
        topmost.registerReceiver(
                clockReceiver,
                filter,
                Context.RECEIVER_EXPORTED
        );
    }

    public static void disableFocusHighlight(View view) {
        // Turns off the default highlight the platform draws when the view gains focus, a call
        // available from API 26.
        view.setDefaultFocusHighlightEnabled(false);
    }
}
