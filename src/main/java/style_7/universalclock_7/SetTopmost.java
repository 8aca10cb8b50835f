package style_7.universalclock_7;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.Switch;

// Settings screen: the always-on-top clock
public class SetTopmost extends Activity {
    public static final int requestCode = 1;
    public Switch topmostSwitch;
    public SeekBar sizeBar;
}
