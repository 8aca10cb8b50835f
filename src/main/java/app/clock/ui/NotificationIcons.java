/*
 * Static helpers, each a single framework call that needs a newer API level, so callers check the
 * level before invoking them. They cover system icons, Icon setters on a RemoteViews layout, and
 * clearing fragment transitions. The rest handle POST_NOTIFICATIONS checks and requests,
 * StaticLayout text direction and Icon-based notification actions.
 */
package app.clock.ui;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.widget.RemoteViews;

import android.app.Fragment;
import style_7.universalclock_7.R;

// Wrappers for icons, RemoteViews icons, transitions and notification permission
public abstract class NotificationIcons {
    /**
     * These icons come from the platform's android.R drawables, so no app drawable is needed for
     * them.
     */
    public static Icon getCancelIcon(Context context) {
        return Icon.createWithResource(context,
            android.R.drawable.ic_menu_close_clear_cancel);
    }

    public static Icon getPlayIcon(Context context) {
        return Icon.createWithResource(context,
            android.R.drawable.ic_media_play);
    }

    public static Icon getPauseIcon(Context context) {
        return Icon.createWithResource(context,
                android.R.drawable.ic_media_pause);
    }

    public static void setDialIcon(RemoteViews remoteViews, Icon icon) {
        // RemoteViews calls the named method with the Icon on the view with id R.id.ac. That
        // view's class must therefore expose setDial, setHourHand, setMinuteHand and setSecondHand
        // methods taking an Icon, or applying the layout fails.
        remoteViews.setIcon(R.id.ac, "setDial", icon);
    }

    public static void setHourHandIcon(RemoteViews remoteViews, Icon icon) {
        remoteViews.setIcon(R.id.ac, "setHourHand", icon);
    }

    public static void setMinuteHandIcon(RemoteViews remoteViews, Icon icon) {
        remoteViews.setIcon(R.id.ac, "setMinuteHand", icon);
    }

    public static void setSecondHandIcon(RemoteViews remoteViews, Icon icon) {
        remoteViews.setIcon(R.id.ac, "setSecondHand", icon);
    }

    public static void clearEnterTransition(Fragment fragment) {
        // Passing null removes the fragment's enter transition, so it appears without animation.
        fragment.setEnterTransition(null);
    }

    public static void clearExitTransition(Fragment fragment) {
        fragment.setExitTransition(null);
    }

    public static int getPermissionState(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; POST_NOTIFICATIONS
        // exists only from API 33.
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS);
    }

    public static boolean shouldShowNotificationRationale(NotifyPermissionFragment fragment) {
        return fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void requestNotificationPermission(NotifyPermissionFragment fragment,
                                                     String[] permissions) {
        // The result arrives in the fragment's onRequestPermissionsResult with this request code,
        // which must match there; the timer and stopwatch overloads pass a different code.
        fragment.requestPermissions(permissions, 4);
    }

    public static boolean shouldShowNotificationRationale(TimerFragment fragment) {
        return fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void requestNotificationPermission(TimerFragment fragment,
                                                     String[] permissions) {
        fragment.requestPermissions(permissions, 1);
    }

    public static boolean shouldShowNotificationRationale(StopwatchFragment fragment) {
        return fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void requestNotificationPermission(StopwatchFragment fragment,
                                                     String[] permissions) {
        fragment.requestPermissions(permissions, 1);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    /**
     * This Icon-based Action.Builder constructor, available from API 23, pairs a button label and
     * icon with the intent sent when the button is tapped.
     */
    public static Notification.Action.Builder createActionBuilder(Icon icon,
                                                                  String text,
                                                                  PendingIntent intent) {
        return new Notification.Action.Builder(
                icon,
                text,
                intent
        );
    }
}
