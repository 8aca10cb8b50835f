/*
 * Runs the countdown timer as a CountingService over the shared timerState. onCreate creates the
 * timer channel and registers an ActionReceiver through NotificationHelper before super.onCreate.
 * Each run call takes one second off timerState while any remains. It then either reschedules
 * itself and refreshes the ongoing notification or, at zero, posts a separate alarm notification
 * and stops the service. buildNotification shows the remaining time and a progress bar scaled by
 * progressMax.
 */
package style_7.universalclock_7;

import android.app.Notification;
import android.app.NotificationManager;

import app.clock.ui.ActionReceiver;
import app.clock.ui.NotificationHelper;
import app.clock.ui.TimerCalendar;
import app.clock.ui.TimerEntry;

// Timer foreground service: counts timerState down each second while running, shows the progress
// of progressMax, and at zero alerts and stops
public class ServiceTimer extends CountingService {
    public static boolean running;
    public static boolean serviceActive;
    public static final TimerEntry timerState = new TimerEntry();
    /**
     * Maximum of the notification's progress bar, counted in seconds like remainingSeconds; this
     * class only reads it.
     */
    public static int progressMax;

    public ServiceTimer() {
        super(6, "_TIMER", "ACTION_UPDATE_TIMER", timerState);
    }

    @Override
    public void onCreate() {
        getSystemService(NotificationManager.class).createNotificationChannel(
                NotificationHelper.createTimerChannel(getString(R.string.timer)));
        actionReceiver = new ActionReceiver(this, 3);
        NotificationHelper.registerTimerReceiver(this, actionReceiver, actionFilter());
        super.onCreate();
    }

    @Override
    public void setState(boolean active, boolean running) {
        serviceActive = active;
        ServiceTimer.running = running;
    }

    /**
     * Total seconds left, e.g. 1:02:03 gives 3600 + 120 + 3 = 3723; zero means the timer has
     * ended.
     */
    public static int remainingSeconds() {
        return timerState.hours * 3600 + timerState.minutes * 60 + timerState.seconds;
    }

    @Override
    public void run() {
        // A zero duration ends at once instead of wrapping to 23:59:59
        if (remainingSeconds() > 0) TimerCalendar.shiftTimer(false, timerState);
        // Checked again after the shift, so the tick that reaches zero alerts at once instead of a
        // second later.
        if (remainingSeconds() > 0) {
            handler.postDelayed(this, 1000);
            showNotification();
            return;
        }
        // A new notification, not the ongoing one that alerts only once, so it sounds
        getSystemService(NotificationManager.class).notify(7, NotificationHelper.createTimerNotification(this)
                .setSmallIcon(R.drawable.icon_old)
                .setContentTitle(getString(R.string.timer))
                .setContentText(getString(R.string.time_is_up))
                .setCategory(Notification.CATEGORY_ALARM)
                .setAutoCancel(true)
                .setContentIntent(openApp())
                .build());
        // No further run is posted, so the countdown ends here.
        stopSelf();
    }

    @Override
    public Notification buildNotification() {
        return addControls(NotificationHelper.createTimerNotification(this), running)
                .setContentTitle(getString(R.string.timer))
                .setContentText(timerState.toDisplayString().trim())
                .setProgress(progressMax, remainingSeconds(), false)
                .build();
    }
}
