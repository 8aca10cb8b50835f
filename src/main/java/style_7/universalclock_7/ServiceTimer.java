package style_7.universalclock_7;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.clock.ui.TimerEntry;

// Timer foreground service
public class ServiceTimer extends Service {
    public static boolean running;
    public static boolean serviceActive;
    public static final TimerEntry timerState = new TimerEntry();
    public static int progressMax;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
