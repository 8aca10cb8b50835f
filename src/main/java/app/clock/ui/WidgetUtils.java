/*
 * Static helpers for the clock's images, buttons and home screen widget. loadBitmap decodes either
 * the stored background file or a content URI scaled down toward screen size, and returns null on
 * a read or memory failure. The other methods tint a vector icon for its normal and pressed
 * states, start an activity with a toast fallback, and broadcast a widget update to every placed
 * instance of the app's provider before refreshing the widget preview.
 */
package app.clock.ui;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import style_7.universalclock_7.AppWidgetProviderMy;
import style_7.universalclock_7.R;

public abstract class WidgetUtils {
    /**
     * A null uriString reads files/back.png from app storage, an empty one gives null, and any
     * other is opened through the content resolver.
     */
    public static Bitmap loadBitmap(final Context context, final String uriString) {
        if (uriString == null) {
            final File file = new File(context.getFilesDir(), "back.png");
            if (file.exists()) {
                final FileInputStream fileInputStream;
                try {
                    fileInputStream = new FileInputStream(file);
                }
                catch (IOException ex) {
                    // FileNotFoundException is an IOException, so a file removed after the exists
                    // check gives null.
                    return null;
                }
                Bitmap bitmap = null;
                try {
                    // Without options the file is decoded at full size, unlike the URI branch.
                    bitmap = BitmapFactory.decodeStream(fileInputStream, null, null);
                }
                catch (OutOfMemoryError ex) {
                    // gives null, and the stream is still closed below
                }
                try {
                    fileInputStream.close();
                }
                catch (IOException ex) {
                    // a failed close keeps the bitmap already decoded
                }
                return bitmap;
            }
        }
        else if (uriString.length() > 0) {
            try {
                final Display defaultDisplay = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                final Point point = new Point();
                defaultDisplay.getSize(point);
                int sampleSize = 1;
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding bounds only fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                final InputStream boundsStream = context.getContentResolver().openInputStream(Uri.parse(uriString));
                if (boundsStream == null) {
                    // A null stream becomes an IOException, so the catch below returns null.
                    throw new IOException();
                }
                BitmapFactory.decodeStream(boundsStream, null, options);
                // sample down until the image is at most twice the screen size
                while (point.x * 2 < options.outWidth / sampleSize || point.y * 2 < options.outHeight / sampleSize) {
                    // inSampleSize stays a power of two. Example: a 4000x3000 image on a 1080x1920
                    // screen stops at sampleSize = 2, since 2000 <= 2160 and 1500 <= 3840.
                    sampleSize *= 2;
                }
                boundsStream.close();
                // The bounds pass used up the first stream, so the image is reopened for the real
                // decode.
                final InputStream imageStream = context.getContentResolver().openInputStream(Uri.parse(uriString));
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                Bitmap bitmap = null;
                if (imageStream != null) {
                    try {
                        bitmap = BitmapFactory.decodeStream(imageStream, null, options);
                    }
                    catch (OutOfMemoryError ex) {
                        // gives null, and the stream is still closed below
                    }
                    try {
                        imageStream.close();
                    }
                    catch (IOException ex) {
                        // a failed close keeps the bitmap already decoded
                    }
                }
                return bitmap;
            }
            catch (OutOfMemoryError ex) {
                return null;
            }
            catch (IOException ex) {
                return null;
            }
        }
        return null;
    }

    public static void setTintedButtonImage(final Context context, final ImageButton imageButton, final int resId) {
        // The dp_min dimension in pixels is used as the square bounds of both drawables.
        final int size = context.getResources().getDimensionPixelSize(R.dimen.dp_min);
        final StateListDrawable stateListDrawable = new StateListDrawable();
        // Both come from one cached resource and share its state, tint included, until mutated.
        final Drawable normal = ((VectorDrawable)context.getDrawable(resId)).mutate();
        normal.setTint(Color.BLACK);
        final Drawable pressed = ((VectorDrawable)context.getDrawable(resId)).mutate();
        // The pressed copy gets a tint that differs from the black of the normal copy.
        pressed.setTint(-6250336);
        normal.setBounds(0, 0, size, size);
        pressed.setBounds(0, 0, size, size);
        // A StateListDrawable uses the first entry that matches, and the empty state set matches
        // every state, so the pressed entry must be added first.
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
        stateListDrawable.addState(new int[0], normal);
        imageButton.setImageDrawable(stateListDrawable);
    }

    public static void startActivitySafely(final Activity activity, final Intent intent) {
        try {
            // Every caller gets request code 0; if no activity matches, a not_supported toast is
            // shown instead of the exception propagating.
            activity.startActivityForResult(intent, 0);
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, R.string.not_supported, Toast.LENGTH_LONG).show();
        }
    }

    public static void notifyWidgetUpdate(final Context context) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Collects the ids of every placed instance of AppWidgetProviderMy; an empty array still
        // sends the broadcast.
        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), AppWidgetProviderMy.class.getName()));
        // An explicit intent with the standard update action and the ids reaches the provider as a
        // normal widget update.
        final Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, AppWidgetProviderMy.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        context.sendBroadcast(intent);
        // Passing false makes the preview rebuild after each update on API 35 and above.
        updateWidgetPreview(context, false);
    }

    /**
     * Only runs on API 35 and above. When keepExisting is true, an existing preview is kept and one
     * is built only if none is stored; when it is false, the preview is always rebuilt.
     */
    public static void updateWidgetPreview(final Context context, final boolean keepExisting) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            final ComponentName componentName = new ComponentName(context.getPackageName(), AppWidgetProviderMy.class.getName());
            // getWidgetPreview gives null when no preview is stored for the home screen category.
            if (!keepExisting || appWidgetManager.getWidgetPreview(componentName, null, AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN) == null) {
                appWidgetManager.setWidgetPreview(componentName, AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN, AppWidgetProviderMy.buildPreview(context, context.getResources().getDimensionPixelSize(R.dimen.widget_preview_size)));
            }
        }
    }
}
