package app.clock.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Leaves double tap events unhandled
public final class DoubleTapIgnorer implements GestureDetector.OnDoubleTapListener {
    /**
     * Every callback returns false so that taps reach other handlers.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }
}
