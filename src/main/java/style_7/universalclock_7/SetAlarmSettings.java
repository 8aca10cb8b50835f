package style_7.universalclock_7;

import android.app.Activity;

import app.clock.ui.ClockSettings;

// Settings screen: alarm sound, its volume and duration
public class SetAlarmSettings extends Activity {
    public final ClockSettings alarmSettings = new ClockSettings();
}
