package style_7.universalclock_7;

import app.clock.ui.ClockSettingsActivity;

// Settings screen: colours and background image
public class SetColor extends ClockSettingsActivity {
}
