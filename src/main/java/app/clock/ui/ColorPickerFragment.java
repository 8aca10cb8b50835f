/*
 * Edits one of four colours of the preview clock's settings; target holds the view id of the
 * settings row being edited and survives recreation through the saved state. The three bars hold
 * the red, green and blue parts and recolour tag 0 on every change. Tapping a preset tag animates
 * the bars to its colour. The OK button is handled by DialogClickListener.
 */
package app.clock.ui;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import style_7.universalclock_7.R;

// Colour picker dialog of SetColor: red, green and blue bars and preset colour tags for target
public final class ColorPickerFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener {
    // Colours of the tags; tag 0 is the preview of the bars' own colour
    public static final int[] COLORS = {0, Color.BLACK, Color.WHITE, Color.GRAY, Color.RED,
            0xFFFF8000, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    /**
     * View id of the colour row being edited; it picks both the starting colour and the dialog
     * title.
     */
    public int target;
    public SeekBar redSeek;
    public SeekBar greenSeek;
    public SeekBar blueSeek;
    public final View[] tags = new View[COLORS.length];

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores target after recreation; on a first show it must already be set before the
        // dialog is created.
        if (savedInstanceState != null) target = savedInstanceState.getInt("target");
        ClockSettings settings = ((ClockSettingsActivity) getActivity()).clockView.settings;
        // Any id other than the background, primary and secondary rows selects the dial colour.
        int color = target == R.id.color_back ? settings.backgroundColor
                : target == R.id.color_primary ? settings.primaryColor
                : target == R.id.color_secondary ? settings.secondaryColor : settings.dialColor;
        View view = getActivity().getLayoutInflater().inflate(R.layout.color_picker, null);
        redSeek = bindSeek(view, R.id.red, Color.red(color));
        greenSeek = bindSeek(view, R.id.green, Color.green(color));
        blueSeek = bindSeek(view, R.id.blue, Color.blue(color));
        LinearLayout row = view.findViewById(R.id.tags);
        // 4 dp in pixels, used as the tag margins; half of it is the border width of every tag.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < COLORS.length; i++) {
            // Tag 0 reuses the preview view from the layout and is not added to the row; each
            // preset tag is a new view taking an equal share of the row's width.
            tags[i] = i == 0 ? view.findViewById(R.id.color_preview) : new View(getActivity());
            tags[i].setTag(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setStroke(margin / 2, Color.GRAY);
            tags[i].setBackground(shape);
            if (i == 0) {
                tags[i].setOnClickListener(new TagSelectListener(this));
            } else {
                shape.setColor(COLORS[i]);
                tags[i].setOnClickListener(new TagClickListener(this));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(margin, margin, margin, margin);
                row.addView(tags[i], params);
            }
        }
        // The preview starts with the colour being edited
        onProgressChanged(redSeek, redSeek.getProgress(), false);
        // Starts with the preview marked, since the colour being edited need not be a preset.
        selectTag(0);
        // The title is the text of the row named by target, so that id must be a TextView in the
        // activity's layout.
        return new AlertDialog.Builder(getActivity())
                .setTitle(((TextView) getActivity().findViewById(target)).getText())
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private SeekBar bindSeek(View view, int id, int progress) {
        SeekBar seekBar = view.findViewById(id);
        seekBar.setProgress(progress);
        // All three bars share this fragment as listener, so a change to any bar rebuilds the
        // preview from all three.
        seekBar.setOnSeekBarChangeListener(this);
        return seekBar;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("target", target);
    }

    // Marks the tag: the selected one is shown whole, the others smaller
    public void selectTag(int index) {
        for (int i = 0; i < tags.length; i++) {
            tags[i].setSelected(i == index);
            tags[i].setScaleX(i == index ? 1 : 0.7f);
            tags[i].setScaleY(i == index ? 1 : 0.7f);
        }
    }

    // Moves the bars to the tag's colour
    public void applyTag(int index) {
        // For example tag 5, 0xFFFF8000, moves the bars to 255, 128 and 0.
        int color = COLORS[index];
        animate(redSeek, Color.red(color));
        animate(greenSeek, Color.green(color));
        animate(blueSeek, Color.blue(color));
    }

    private void animate(SeekBar seekBar, int progress) {
        // Animates from the bar's current progress to the new value, each step applied through
        // ProgressUpdateListener.
        ValueAnimator animator = ValueAnimator.ofInt(seekBar.getProgress(), progress);
        animator.addUpdateListener(new ProgressUpdateListener(seekBar));
        animator.start();
    }

    /**
     * Ignores which bar moved and rebuilds the colour from the progress of all three bars.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((GradientDrawable) tags[0].getBackground()).setColor(
                Color.rgb(redSeek.getProgress(), greenSeek.getProgress(), blueSeek.getProgress()));
        // A colour of the user's own is no preset
        if (fromUser) selectTag(0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
