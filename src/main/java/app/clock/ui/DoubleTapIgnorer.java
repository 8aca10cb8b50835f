/*
 * All three callbacks return false, so neither confirmed single taps nor any double-tap event is
 * reported as consumed by this listener.
 */
package app.clock.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Leaves double tap events unhandled
public final class DoubleTapIgnorer implements GestureDetector.OnDoubleTapListener {
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
