package app.clock.ui;

import android.app.Activity;
import android.preference.PreferenceManager;

import style_7.universalclock_7.R;
import style_7.universalclock_7.ViewClock;

// Common logic for the appearance settings screens: a preview clock whose settings are saved
public class ClockSettingsActivity extends Activity {
    public ViewClock clockView;

    // Shows the screen and takes its preview clock
    @Override
    public void setContentView(int layoutResID) {
        // clockView exists only after this, so subclasses must set their layout before touching
        // the preview.
        super.setContentView(layoutResID);
        clockView = findViewById(R.id.view_clock);
    }

    // Save the settings of the preview clock under the keys ClockSettings.loadPreferences reads
    public void applySettings() {
        ClockSettings settings = clockView.settings;
        // The keys must match those ClockSettings.loadPreferences reads; apply updates the
        // in-memory preferences at once and writes the file later.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt("color_dial", settings.dialColor)
                .putInt("color1", settings.primaryColor)
                .putInt("color2", settings.secondaryColor)
                .putInt("color_back", settings.backgroundColor)
                .putBoolean("show_year", settings.showYear)
                .putBoolean("show_date", settings.showDate)
                .putBoolean("show_analog_clock", settings.showAnalogClock)
                .putBoolean("show_digital_clock", settings.showDigitalClock)
                .putBoolean("long_date_format", settings.longDateFormat)
                .putInt("font_index", settings.fontIndex)
                .apply();
        WidgetUtils.notifyWidgetUpdate(this);
    }

    public void refreshClock() {
        clockView.invalidate();
    }

    /**
     * The dial bitmap is rebuilt before the invalidate, so the redraw already uses the new colours
     * and size.
     */
    public void onSettingsChanged() {
        clockView.clockFace.update(clockView.settings);
        applySettings();
        refreshClock();
    }
}
