package style_7.universalclock_7;

import android.app.Activity;

public class ActivityTimerSelector extends Activity {
}
