package app.clock.ui;

import android.widget.CompoundButton;

import style_7.universalclock_7.R;
import style_7.universalclock_7.SetShow;

// Implements single listener interface for switches that
// must be set to either on or off
public final class ShowToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SetShow setup;

    public ShowToggleListener(SetShow setup, int kind) {
        this.kind = kind;
        this.setup = setup;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean on) {
        switch (kind) {
            case 0: // Show year
                setup.clockView.settings.showYear = on;
                setup.onSettingsChanged();
                break;
            case 1: // Show date
                setup.clockView.settings.showDate = on;
                setup.onSettingsChanged();
                // The long format option only applies while the date is shown.
                setup.findViewById(R.id.long_format).setEnabled(setup.clockView.settings.showDate);
                break;
            default: // Long date format
                setup.clockView.settings.longDateFormat = on;
                setup.onSettingsChanged();
                break;
        }
    }
}
