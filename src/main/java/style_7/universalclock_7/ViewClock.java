package style_7.universalclock_7;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.clock.ui.ClockFaceRenderer;
import app.clock.ui.ClockSettings;

// Clock face view: draws the saved appearance through ClockFaceRenderer and redraws each second
public class ViewClock extends View {
    public final ClockSettings settings = new ClockSettings();
    public final ClockFaceRenderer clockFace = new ClockFaceRenderer();

    public ViewClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        settings.loadPreferences(context, false);
        // Redrawn each second, so the seconds hand is shown
        settings.showSeconds = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The renderer lays out for the view's current size.
        clockFace.setSize(w, h, settings);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(settings.backgroundColor);
        clockFace.draw(getContext(), canvas, settings);
        // Waits until the next whole second, e.g. at 1234 ms the wait is 766 ms, so the seconds
        // hand moves when the second changes.
        postInvalidateDelayed(1000 - System.currentTimeMillis() % 1000);
    }
}
