/*
 * Shows the clock in an overlay window from a foreground service, which update starts or stops as
 * the topmost_on preference says. onCreate posts the foreground notification and builds the window
 * layout and ImageView. It loads the settings into them before adding the view, then registers an
 * ActionReceiver for time ticks, time and time-zone changes, and a preference listener. The face
 * is drawn into a Bitmap that updateClock fills through ClockFaceRenderer, and loadSettings
 * recreates that bitmap on every preference change. onTouch drags the window and saves its place,
 * and onDestroy undoes each registration and removes the view.
 */
package style_7.universalclock_7;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.clock.ui.ActionReceiver;
import app.clock.ui.ClockFaceRenderer;
import app.clock.ui.ClockSettings;
import app.clock.ui.DoubleTapIgnorer;
import app.clock.ui.NotificationHelper;
import app.clock.ui.TopmostGestureListener;

// Always-on-top clock service: a clock in an overlay window, redrawn each minute, moved by dragging
public class ServiceTopmost extends Service implements View.OnTouchListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Id of the foreground notification posted in onCreate.
     */
    public static int notificationId = 8;
    public final ClockSettings settings = new ClockSettings();
    public final ClockFaceRenderer clockFace = new ClockFaceRenderer();
    public final ActionReceiver clockReceiver = new ActionReceiver(this, 4);
    public WindowManager windowManager;
    public WindowManager.LayoutParams params;
    public ImageView clockView;
    public Bitmap bitmap;
    public GestureDetector gestureDetector;
    // Distance from the touch to the window's corner while dragging
    public float touchX;
    public float touchY;

    // Starts or stops the service as "topmost_on" says
    public static void update(Context context) {
        Intent intent = new Intent(context, ServiceTopmost.class);
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("topmost_on", false)) {
            // A service started this way must soon call startForeground, which onCreate does
            // before anything else.
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.stopService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(
                NotificationHelper.createTopmostChannel(getString(R.string.topmost)));
        startForeground(notificationId, NotificationHelper.createTopmostNotification(this)
                .setSmallIcon(R.drawable.icon_old)
                .setContentTitle(getString(R.string.topmost))
                .setContentIntent(PendingIntent.getActivity(this, 0,
                        new Intent(this, SetTopmost.class), PendingIntent.FLAG_IMMUTABLE))
                .build());
        windowManager = getSystemService(WindowManager.class);
        // Width and height start at 0 and are set by loadSettings. The overlay type puts the
        // window above other apps, and FLAG_NOT_FOCUSABLE leaves key input to the window below.
        params = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With top-left gravity, params.x and params.y are the window's offset from the screen's
        // top-left corner, which the drag and topmost_x code rely on.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        clockView = new ImageView(this);
        NotificationHelper.disableFocusHighlight(clockView);
        gestureDetector = new GestureDetector(this, new TopmostGestureListener(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapIgnorer());
        clockView.setOnTouchListener(this);
        // Must come before addView, so the window is added with its real size and place and the
        // bitmap exists.
        loadSettings();
        windowManager.addView(clockView, params);
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        NotificationHelper.registerTopmostReceiver(this, clockReceiver, filter);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    // Size, place and appearance from the preferences; topmost_size is in dp, topmost_x -1 puts
    // the clock at the top right
    public void loadSettings() {
        settings.loadPreferences(this, false);
        // E.g. 100 dp at density 2.0 gives 200 px; with topmost_x -1 on a 1080 px wide screen, x
        // becomes 1080 - 200 = 880.
        int size = (int) (settings.topmostSize * getResources().getDisplayMetrics().density);
        params.width = size;
        params.height = size;
        params.x = settings.topmostX == -1 ? getResources().getDisplayMetrics().widthPixels - size : settings.topmostX;
        params.y = settings.topmostY;
        // A new bitmap each time, sized to the new window, and setSize keeps the renderer's
        // geometry in step with it.
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        clockFace.setSize(size, size, settings);
        clockView.setImageBitmap(bitmap);
        updateClock();
    }

    public void updateClock() {
        // Erasing first clears the previous face, since the renderer draws onto the existing
        // pixels.
        bitmap.eraseColor(settings.backgroundColor);
        clockFace.draw(this, new Canvas(bitmap), settings);
        clockView.invalidate();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        loadSettings();
        // Applies the new size and place to the window already added; loadSettings alone only
        // changes params.
        windowManager.updateViewLayout(clockView, params);
    }

    // Dragging moves the clock; the place is kept when the finger lifts
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The gesture detector sees every event first; returning true keeps the move and up events
        // coming to this view.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Offset from finger to window corner, e.g. window at x 100 and finger at 130
                // gives -30; moving the finger to 200 then puts the window at 170.
                touchX = params.x - event.getRawX();
                touchY = params.y - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                params.x = (int) (event.getRawX() + touchX);
                params.y = (int) (event.getRawY() + touchY);
                windowManager.updateViewLayout(clockView, params);
                break;
            case MotionEvent.ACTION_UP:
                // Writing these preferences calls onSharedPreferenceChanged, which reloads the
                // same place, so the window stays where it was dropped.
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putInt("topmost_x", params.x).putInt("topmost_y", params.y).apply();
                break;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate's registrations; removeView needs the view that onCreate added.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        unregisterReceiver(clockReceiver);
        windowManager.removeView(clockView);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
