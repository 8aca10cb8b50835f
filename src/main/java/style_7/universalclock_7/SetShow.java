/*
 * Shows which clock parts are on, read from the ClockSettings of the inherited clockView. Changes
 * go to listeners: a ChoiceListener for the clock type and, for each switch, a ShowToggleListener
 * given its kind by index.
 */
package style_7.universalclock_7;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Switch;

import app.clock.ui.ChoiceListener;
import app.clock.ui.ClockSettings;
import app.clock.ui.ClockSettingsActivity;
import app.clock.ui.ShowToggleListener;

// Settings screen: which parts of the clock are shown
public class SetShow extends ClockSettingsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_show);
        ClockSettings settings = clockView.settings;
        RadioGroup group = findViewById(R.id.rg_show);
        // Analog off means digital only; analog with digital means both; otherwise analog alone.
        group.check(!settings.showAnalogClock ? R.id.digital_clock
                : settings.showDigitalClock ? R.id.analog_and_digital_clocks : R.id.analog_clock);
        group.setOnCheckedChangeListener(new ChoiceListener(this, 1));
        // Switch ids in the order of the ShowToggleListener kinds
        int[] ids = {R.id.show_year, R.id.show_date, R.id.long_format};
        boolean[] values = {settings.showYear, settings.showDate, settings.longDateFormat};
        for (int kind = 0; kind < ids.length; kind++) {
            Switch toggle = findViewById(ids[kind]);
            toggle.setChecked(values[kind]);
            toggle.setOnCheckedChangeListener(new ShowToggleListener(this, kind));
        }
        // The long-format switch is greyed out while the date is hidden.
        findViewById(R.id.long_format).setEnabled(settings.showDate);
    }
}
