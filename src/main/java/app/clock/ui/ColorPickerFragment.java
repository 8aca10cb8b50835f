package app.clock.ui;

import android.app.DialogFragment;
import android.widget.SeekBar;

// Colour picker dialog of SetColor: red, green and blue bars and preset colour tags for target
public final class ColorPickerFragment extends DialogFragment {
    public int target;
    public SeekBar redSeek;
    public SeekBar greenSeek;
    public SeekBar blueSeek;

    public void selectTag(int index) {
    }

    public void applyTag(int index) {
    }
}
