/*
 * Keeps the stopwatch running as a service built on CountingService, which gets the shared
 * elapsedState through the constructor. onCreate creates the stopwatch notification channel and
 * registers an ActionReceiver for actionFilter() before calling super.onCreate. Each run call
 * advances elapsedState, schedules the next call a second later and redraws the notification from
 * buildNotification, whose controls follow running.
 */
package style_7.universalclock_7;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.clock.ui.ActionReceiver;
import app.clock.ui.NotificationHelper;
import app.clock.ui.TimerCalendar;
import app.clock.ui.TimerEntry;

// Stopwatch foreground service: counts the elapsed time up each second while running
public class ServiceStopwatch extends CountingService {
    /**
     * Static so any code can read them without a service instance; setState keeps them current.
     */
    public static boolean running;
    public static boolean serviceActive;
    public static final TimerEntry elapsedState = new TimerEntry();

    public ServiceStopwatch() {
        super(5, "", "ACTION_UPDATE", elapsedState);
    }

    @Override
    public void onCreate() {
        getSystemService(NotificationManager.class).createNotificationChannel(
                NotificationHelper.createStopwatchChannel(getString(R.string.stopwatch)));
        actionReceiver = new ActionReceiver(this, 0);
        registerReceiver(actionReceiver, actionFilter(), Context.RECEIVER_EXPORTED);
        super.onCreate();
    }

    @Override
    public void setState(boolean active, boolean running) {
        serviceActive = active;
        ServiceStopwatch.running = running;
    }

    @Override
    public void run() {
        TimerCalendar.shiftTimer(true, elapsedState);
        handler.postDelayed(this, 1000);
        showNotification();
    }

    @Override
    public Notification buildNotification() {
        return addControls(NotificationHelper.createStopwatchNotification(this), running)
                .setContentTitle(getString(R.string.stopwatch))
                .setContentText(elapsedState.toDisplayString().trim())
                .build();
    }
}
