package style_7.universalclock_7;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.clock.ui.ChoiceListener;
import app.clock.ui.ClockFaceRenderer;
import app.clock.ui.ClockSettingsActivity;

// Settings screen: font of the digital clock
public class SetFont extends ClockSettingsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_font);
        RadioGroup group = findViewById(R.id.rg_font);
        // One button per font, in font order: the checked button's index is the font index
        for (int i = 0; i < ClockFaceRenderer.FONTS.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setText(getString(R.string.font_number, i + 1));
            button.setTypeface(ClockFaceRenderer.FONTS[i]);
            group.addView(button);
        }
        // The modulo keeps the index in range, e.g. index 5 with 4 fonts checks button 1. Checked
        // before the listener is set, so the initial check is not saved as a choice.
        group.check(group.getChildAt(clockView.settings.fontIndex % ClockFaceRenderer.FONTS.length).getId());
        group.setOnCheckedChangeListener(new ChoiceListener(this, 0));
    }
}
