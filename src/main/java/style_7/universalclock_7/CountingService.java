package style_7.universalclock_7;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.clock.ui.ActionReceiver;
import app.clock.ui.NotificationIcons;
import app.clock.ui.TimerEntry;

// Base of the stopwatch and timer foreground services: the page and the notification's actions
// send "ACTION_PLAY", "ACTION_PAUSE" and "ACTION_STOP" + suffix to actionReceiver; while running,
// run() ticks each second; each change is broadcast back as updateAction
public abstract class CountingService extends Service implements Runnable {
    /**
     * Main looper: ticks and actions all run on the UI thread, one at a time.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int notificationId;
    public final String suffix;
    public final String updateAction;
    // The count the clock face shows
    public final TimerEntry count;
    public ActionReceiver actionReceiver;

    protected CountingService(int notificationId, String suffix, String updateAction, TimerEntry count) {
        this.notificationId = notificationId;
        this.suffix = suffix;
        this.updateAction = updateAction;
        this.count = count;
    }

    // Sets the subclass's statics serviceActive and running
    public abstract void setState(boolean active, boolean running);

    public abstract Notification buildNotification();

    // Subclasses create their channel and register actionReceiver first
    @Override
    public void onCreate() {
        super.onCreate();
        setState(true, false);
        // Goes foreground at once, so the service runs with its ongoing notification from the
        // start.
        startForeground(notificationId, buildNotification());
    }

    // Started by play: counts at once, whether or not the play broadcast comes before the receiver
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onAction("ACTION_PLAY" + suffix);
        // If the process is killed, the service is not restarted.
        return START_NOT_STICKY;
    }

    public void onAction(String action) {
        // Removing any pending tick first keeps at most one tick queued, however often play is
        // sent.
        handler.removeCallbacks(this);
        // On stop, onDestroy does the cleanup and sends the final broadcast.
        if (action.equals("ACTION_STOP" + suffix)) {
            stopSelf();
            return;
        }
        // Any action other than play or stop, i.e. pause, leaves the count paused.
        boolean running = action.equals("ACTION_PLAY" + suffix);
        setState(true, running);
        if (running) handler.postDelayed(this, 1000);
        showNotification();
        // setPackage keeps the update broadcast inside this app.
        sendBroadcast(new Intent(updateAction).setPackage(getPackageName()));
    }

    public void showNotification() {
        getSystemService(NotificationManager.class).notify(notificationId, buildNotification());
    }

    @Override
    public void onDestroy() {
        // Drops a pending tick so run() cannot fire after the service is destroyed.
        handler.removeCallbacks(this);
        // actionReceiver must be registered by now, or unregisterReceiver throws
        // IllegalArgumentException.
        unregisterReceiver(actionReceiver);
        setState(false, false);
        // The count is reset before the broadcast, so listeners read zero.
        count.hours = count.minutes = count.seconds = 0;
        sendBroadcast(new Intent(updateAction).setPackage(getPackageName()));
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    public IntentFilter actionFilter() {
        // Only this service's suffixed actions match, so services with different suffixes do not
        // react to each other's controls.
        IntentFilter filter = new IntentFilter("ACTION_PLAY" + suffix);
        filter.addAction("ACTION_PAUSE" + suffix);
        filter.addAction("ACTION_STOP" + suffix);
        return filter;
    }

    // Ongoing notification that opens the app, with pause (or play) and stop actions
    public Notification.Builder addControls(Notification.Builder builder, boolean running) {
        return builder
                .setSmallIcon(R.drawable.icon_old)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(openApp())
                .addAction(NotificationIcons.createActionBuilder(
                        running ? NotificationIcons.getPauseIcon(this) : NotificationIcons.getPlayIcon(this),
                        getString(running ? R.string.pause : R.string.play),
                        actionIntent((running ? "ACTION_PAUSE" : "ACTION_PLAY") + suffix)).build())
                .addAction(NotificationIcons.createActionBuilder(NotificationIcons.getCancelIcon(this),
                        getString(R.string.stop), actionIntent("ACTION_STOP" + suffix)).build());
    }

    public PendingIntent actionIntent(String action) {
        // Every action uses request code 0; the intents differ by action, so each PendingIntent
        // stays distinct.
        return PendingIntent.getBroadcast(this, 0,
                new Intent(action).setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent openApp() {
        return PendingIntent.getActivity(this, 0, new Intent(this, Main.class), PendingIntent.FLAG_IMMUTABLE);
    }
}
