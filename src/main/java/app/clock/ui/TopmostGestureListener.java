package app.clock.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import style_7.universalclock_7.ServiceTopmost;

// Detects long press on topmost clock as a request to start the application
public final class TopmostGestureListener implements GestureDetector.OnGestureListener {
    public final ServiceTopmost service;

    public TopmostGestureListener(ServiceTopmost service) {
        this.service = service;
    }

    // Start Clock when user presses and holds down a topmost clock
    @Override
    public void onLongPress(MotionEvent e) {
        // The service is used as the context; the launch intent may be null if the package has no
        // launcher activity.
        Context context = service;
        context.startActivity(
                context.getPackageManager().getLaunchIntentForPackage(
                        context.getPackageName()));
    }

    /**
     * Every other gesture is left unhandled, so only a long press has an effect.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
