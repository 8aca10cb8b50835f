package app.clock.ui;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;
import android.widget.SeekBar;

/**
 * Update listener for the seekbar progress animation.
 * Maps animator values to the progress bar position.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBar progressBar;

    /**
     * Keeps the seek bar as its ProgressBar supertype so only setProgress is used.
     */
    public ProgressUpdateListener(final SeekBar seekBar) {
        this.progressBar = seekBar;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // The animator has to produce Integer values, or the cast fails.
        this.progressBar.setProgress((int)animation.getAnimatedValue());
    }
}
