/*
 * Tests the always-on-top clock. The settings switch needs the overlay permission; it starts and
 * stops the overlay service and enables the size bar. The service itself places, sizes, drags and
 * redraws the clock in a window over other apps. Both sides share the default preferences: the
 * switch and bar write them, and the service reads position and size both at creation and when
 * they change later.
 */
package style_7.universalclock_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TopmostClockTest {
    /**
     * The application and its default preferences are read by the tests and by the screen and
     * service under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void switchAsksForPermissionAndStaysOff() {
        // With overlays refused, the switch cannot turn on.
        ShadowSettings.setCanDrawOverlays(false);
        SetTopmost activity = Robolectric.setupActivity(SetTopmost.class);
        activity.topmostSwitch.performClick();
        assertFalse(activity.topmostSwitch.isChecked() || prefs.getBoolean("topmost_on", false));
        // The user is sent to the system page that grants the overlay permission.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.sizeBar.isEnabled());
    }

    @Test
    public void switchStartsAndStopsTheServiceAndSizeFollows() {
        ShadowSettings.setCanDrawOverlays(true);
        SetTopmost activity = Robolectric.setupActivity(SetTopmost.class);
        activity.topmostSwitch.performClick();
        assertTrue(prefs.getBoolean("topmost_on", false) && activity.sizeBar.isEnabled());
        // Turning on records the overlay service as started.
        assertEquals(ServiceTopmost.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The stored size is not the raw bar value: progress 52 stores 100.
        activity.sizeBar.setProgress(52);
        assertEquals(100, prefs.getInt("topmost_size", 0));
        activity.topmostSwitch.performClick();
        // Turning off clears the preference, disables the bar and stops the service.
        assertFalse(prefs.getBoolean("topmost_on", true) || activity.sizeBar.isEnabled());
        assertEquals(ServiceTopmost.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    private static void touch(ServiceTopmost service, int action, float x, float y) {
        // Sends one touch event straight to the clock view, stamped with the current uptime as
        // both down time and event time.
        long now = SystemClock.uptimeMillis();
        service.clockView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void overlayClockIsPlacedSizedDraggedAndRedrawn() {
        prefs.edit().putInt("topmost_size", 100).putInt("topmost_x", 10).putInt("topmost_y", 20).commit();
        // Creating the service, without a start command, is enough to show the clock.
        ServiceController<ServiceTopmost> controller = Robolectric.buildService(ServiceTopmost.class).create();
        ServiceTopmost service = controller.get();
        assertTrue(service.clockView.isAttachedToWindow());
        // The clock runs as a foreground service with a notification on the topmost channel.
        assertEquals("topmost", shadowOf(service).getLastForegroundNotification().getChannelId());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.clockView.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        // Size 100 sets the width, and the position comes straight from the stored x and y.
        assertEquals(100, params.width);
        assertEquals(10, params.x);
        assertEquals(20, params.y);
        // A long press opens the app; dragging moves the clock and keeps its place
        touch(service, MotionEvent.ACTION_DOWN, 50, 50);
        // Holding for a second without moving counts as a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        touch(service, MotionEvent.ACTION_MOVE, 80, 90);
        touch(service, MotionEvent.ACTION_UP, 80, 90);
        // The finger moved 30 right and 40 down from 50, 50, so x goes from 10 to 40 and y from 20
        // to 60.
        assertEquals(40, prefs.getInt("topmost_x", 0));
        assertEquals(60, prefs.getInt("topmost_y", 0));
        // A new size applies at once; -1 is the top right corner
        prefs.edit().putInt("topmost_size", 60).putInt("topmost_x", -1).commit();
        // No looper run follows, so the service applies the new values as soon as they are
        // committed.
        params = (WindowManager.LayoutParams) service.clockView.getLayoutParams();
        assertEquals(60, params.height);
        // An x of -1 puts the window's left edge one clock width from the right, giving screen
        // width minus 60.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels - 60, params.x);
        // Each minute's tick redraws the clock
        service.bitmap.eraseColor(Color.TRANSPARENT);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // After the redraw, the top-left pixel holds the background colour again.
        assertEquals(service.settings.backgroundColor, service.bitmap.getPixel(0, 0));
        controller.destroy();
        // Destroying the service removes the clock's window.
        assertFalse(service.clockView.isAttachedToWindow());
    }
}
