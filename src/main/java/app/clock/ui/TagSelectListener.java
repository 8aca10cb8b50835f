package app.clock.ui;

import android.view.View;

/**
 * Click listener that selects the tapped color tag.
 */
public final class TagSelectListener implements View.OnClickListener {
    public final ColorPickerFragment panel;

    public TagSelectListener(ColorPickerFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // The view's tag has to be an Integer index. This only selects the tag and does not apply
        // it.
        panel.selectTag((Integer) view.getTag());
    }
}
