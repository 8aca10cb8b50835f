package style_7.universalclock_7;

import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.os.Handler;
import android.os.IBinder;

import app.clock.ui.AlarmTicker;
import app.clock.ui.ClockSettings;

// Rings the alarm
public class ServiceAlarm extends Service {
    public static int notificationId = 3;
    public final Handler handler = new Handler();
    public final AlarmTicker alarmTicker = new AlarmTicker(this);
    public final ClockSettings alarmSettings = new ClockSettings();
    public int delaySeconds;
    public Ringtone ringtone;

    public String getTimeText() {
        return "";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
