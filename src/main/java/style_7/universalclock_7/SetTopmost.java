/*
 * Shows the always-on-top clock's switch and size from a fresh ClockSettings. A SwitchListener and
 * a TopmostSizeListener are attached only after the initial values are set, so setting those
 * values reaches no listener.
 */
package style_7.universalclock_7;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.Switch;

import app.clock.ui.ClockSettings;
import app.clock.ui.SwitchListener;
import app.clock.ui.TopmostSizeListener;

// Settings screen: the always-on-top clock
public class SetTopmost extends Activity {
    public Switch topmostSwitch;
    public SeekBar sizeBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_topmost);
        ClockSettings settings = new ClockSettings();
        settings.loadPreferences(this, false);
        topmostSwitch = findViewById(R.id.topmost_on);
        sizeBar = findViewById(R.id.size);
        topmostSwitch.setChecked(settings.topmostOn);
        // Progress 0 is 48 dp; e.g. a saved 100 sets progress 52.
        sizeBar.setProgress(settings.topmostSize - 48);
        // The size applies only while the clock is on
        sizeBar.setEnabled(settings.topmostOn);
        findViewById(R.id.tv_size).setEnabled(settings.topmostOn);
        topmostSwitch.setOnCheckedChangeListener(new SwitchListener(this, 1));
        sizeBar.setOnSeekBarChangeListener(new TopmostSizeListener(this));
    }
}
