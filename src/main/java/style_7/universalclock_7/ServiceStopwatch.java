package style_7.universalclock_7;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.clock.ui.TimerEntry;

// Stopwatch foreground service
public class ServiceStopwatch extends Service {
    public static boolean running;
    public static boolean serviceActive;
    public static final TimerEntry elapsedState = new TimerEntry();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
