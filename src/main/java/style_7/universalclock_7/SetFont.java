package style_7.universalclock_7;

import app.clock.ui.ClockSettingsActivity;

// Settings screen: font of the digital clock
public class SetFont extends ClockSettingsActivity {
}
