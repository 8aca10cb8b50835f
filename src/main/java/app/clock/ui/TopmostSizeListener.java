/*
 * Stores the topmost clock size under topmost_size in the default preferences on every progress
 * change, including changes made in code, since fromUser is not checked.
 */
package app.clock.ui;

import android.preference.PreferenceManager;
import android.widget.SeekBar;

import style_7.universalclock_7.SetTopmost;

// Listens for change to topmost clock size, and updates application preferences
public final class TopmostSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final SetTopmost topmost;

    public TopmostSizeListener(SetTopmost topmost) {
        this.topmost = topmost;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is offset by 48, so progress 0 stores 48 and progress 52 stores 100.
        PreferenceManager.getDefaultSharedPreferences(topmost)
                .edit()
                .putInt("topmost_size", progress + 48)
                .apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Not used
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Not used
    }
}
