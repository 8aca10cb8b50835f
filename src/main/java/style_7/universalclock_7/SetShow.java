package style_7.universalclock_7;

import app.clock.ui.ClockSettingsActivity;

// Settings screen: which parts of the clock are shown
public class SetShow extends ClockSettingsActivity {
}
