package app.clock.ui;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
     * With a null string, reads the saved "back.png" from app files at full size; with a non-empty
     * URI string, decodes that content sampled down to the screen size. An empty string, a missing
     * file, an open failure or running out of memory all give null.
     */
    public static Bitmap loadBitmap(final Context context, final String s) {
        if (s == null) {
            final File file = new File(context.getFilesDir(), "back.png");
            if (file.exists()) {
                final FileInputStream fileInputStream;
                try {
                    fileInputStream = new FileInputStream(file);
                }
                catch (IOException ex2) {
                    return null;
                }
                Bitmap decodeStream = null;
                try {
                    // Decoding can return null for an unreadable file, and that null is returned
                    // as is.
                    decodeStream = BitmapFactory.decodeStream(fileInputStream, null, null);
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
                return decodeStream;
            }
        }
        else if (s.length() > 0) {
            try {
                // The display size sets the sampling limit, so a large picked image is not decoded
                // at full resolution.
                final Display defaultDisplay = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
                final Point point = new Point();
                defaultDisplay.getSize(point);
                int i = 1;
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass reads only the dimensions into options and allocates no pixels.
                options.inJustDecodeBounds = true;
                final InputStream openInputStream = context.getContentResolver().openInputStream(Uri.parse(s));
                if (openInputStream == null) {
                    throw new IOException();
                }
                // The stream is consumed by the bounds pass, so the content is opened a second
                // time for the real decode.
                BitmapFactory.decodeStream(openInputStream, null, options);
                // sample down until the image is at most twice the screen size
                while (point.x * 2 < options.outWidth / i || point.y * 2 < options.outHeight / i) {
                    // inSampleSize stays a power of two. Example: a 4000x3000 image on a 1080x1920
                    // screen stops at i = 2, since 2000 <= 2160 and 1500 <= 3840.
                    i *= 2;
                }
                openInputStream.close();
                final InputStream openInputStream2 = context.getContentResolver().openInputStream(Uri.parse(s));
                options.inSampleSize = i;
                options.inJustDecodeBounds = false;
                Bitmap decodeStream2 = null;
                // If the second open returns null, the result is null and no exception is thrown.
                if (openInputStream2 != null) {
                    try {
                        decodeStream2 = BitmapFactory.decodeStream(openInputStream2, null, options);
                    }
                    catch (OutOfMemoryError ex3) {
                        // gives null, and the stream is still closed below
                    }
                    try {
                        openInputStream2.close();
                    }
                    catch (IOException ex3) {
                        // a failed close keeps the bitmap already decoded
                    }
                }
                return decodeStream2;
            }
            catch (OutOfMemoryError outOfMemoryError3) {
                return null;
            }
            catch (IOException ex4) {
                return null;
            }
        }
        return null;
    }

    /**
     * Builds a two-state image from one vector resource: the grey tint while pressed, black
     * otherwise. Both drawables are sized to the dp_min dimension.
     */
    public static void setTintedButtonImage(final Context context, final ImageButton imageButton, final int n) {
        final int n2 = context.getResources().getDimensionPixelSize(R.dimen.dp_min);
        final StateListDrawable stateListDrawable = new StateListDrawable();
        // Both come from one cached resource and share its state, tint included, until mutated.
        final Drawable mutate = ((VectorDrawable)context.getDrawable(n)).mutate();
        mutate.setTint(-16777216);
        final Drawable mutate2 = ((VectorDrawable)context.getDrawable(n)).mutate();
        mutate2.setTint(-6250336);
        mutate.setBounds(0, 0, n2, n2);
        mutate2.setBounds(0, 0, n2, n2);
        // States are matched in the order they are added, so the pressed entry has to come before
        // the empty catch-all entry.
        stateListDrawable.addState(new int[] { 16842919 }, mutate2);
        stateListDrawable.addState(new int[0], mutate);
        imageButton.setImageDrawable((Drawable)stateListDrawable);
    }

    /**
     * Shows a long "not supported" toast instead of crashing when no activity handles the intent.
     */
    public static void startActivitySafely(final Activity activity, final Intent intent) {
        try {
            activity.startActivityForResult(intent, 0);
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText((Context)activity, R.string.not_supported, 1).show();
        }
    }

    public static void notifyWidgetUpdate(final Context context) {
        final AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // Sends an update broadcast for every placed instance of the provider. An empty id array
        // still sends the broadcast, and the preview is refreshed as well.
        final int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context.getPackageName(), AppWidgetProviderMy.class.getName()));
        final Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE", (Uri)null, context, AppWidgetProviderMy.class);
        intent.putExtra("appWidgetIds", appWidgetIds);
        context.sendBroadcast(intent);
        updateWidgetPreview(context, false);
    }

    /**
     * Only runs on API 35 and above. When b is true, an existing preview is kept and one is built
     * only if none is stored; when b is false, the preview is always rebuilt.
     */
    public static void updateWidgetPreview(final Context context, final boolean b) {
        if (Build.VERSION.SDK_INT >= 35) {
            final AppWidgetManager instance = AppWidgetManager.getInstance(context);
            final ComponentName componentName = new ComponentName(context.getPackageName(), AppWidgetProviderMy.class.getName());
            if (!b || instance.getWidgetPreview(componentName, null, 1) == null) {
                instance.setWidgetPreview(componentName, 1, AppWidgetProviderMy.buildPreview(context, context.getResources().getDimensionPixelSize(R.dimen.widget_preview_size)));
            }
        }
    }
}
