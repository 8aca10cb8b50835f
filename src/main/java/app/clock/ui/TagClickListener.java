package app.clock.ui;

import android.view.View;

/**
 * Click listener for color tag buttons.
 * Selects the tapped tag and applies it.
 */
public final class TagClickListener implements View.OnClickListener {
    public final ColorPickerFragment panel;

    public TagClickListener(ColorPickerFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // The view tag has to be an Integer index, or the cast fails.
        final int tagIndex = (Integer) view.getTag();
        // The tag is selected first and then applied.
        panel.selectTag(tagIndex);
        panel.applyTag(tagIndex);
    }
}
