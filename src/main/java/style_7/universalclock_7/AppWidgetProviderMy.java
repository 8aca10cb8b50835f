/*
 * Builds the widget's RemoteViews and pushes the same views to every widget ID on update. On API
 * 31 and later, buildPreview renders the saved clock face to a bitmap and sets it, with hour,
 * minute and second hand bitmaps, as icons on the views. The hand lengths and widths are fractions
 * of the face radius. Below API 31 the layout is returned without icons. buildPreview is static,
 * so it can also be called outside an update.
 */
package style_7.universalclock_7;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.widget.RemoteViews;

import app.clock.ui.ClockFaceRenderer;
import app.clock.ui.ClockSettings;
import app.clock.ui.NotificationIcons;

// Home-screen analog clock widget: dial and hands drawn in the saved appearance
public class AppWidgetProviderMy extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, buildPreview(context,
                context.getResources().getDimensionPixelSize(R.dimen.widget_preview_size)));
    }

    public static RemoteViews buildPreview(Context context, int size) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        // AnalogClock takes icons from API 31; older ones keep their own dial
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ClockSettings settings = new ClockSettings();
            settings.loadPreferences(context, false);
            // Forced on for this render, whatever the saved preference.
            settings.showAnalogClock = true;
            ClockFaceRenderer face = new ClockFaceRenderer();
            face.setSize(size, size, settings);
            // For a 200-pixel face, r is 100: the hour hand is 50 long and about 7 wide, the
            // minute hand 75 by 5, and the second hand 85 by about 1.7.
            float r = face.faceBitmap.getWidth() / 2f;
            // Same proportions as the hands ClockFaceRenderer draws
            NotificationIcons.setDialIcon(views, Icon.createWithBitmap(face.faceBitmap));
            NotificationIcons.setHourHandIcon(views, handIcon(r * 0.5f, r / 14, settings.primaryColor));
            NotificationIcons.setMinuteHandIcon(views, handIcon(r * 0.75f, r / 20, settings.primaryColor));
            NotificationIcons.setSecondHandIcon(views, handIcon(r * 0.85f, r / 60, settings.secondaryColor));
        }
        return views;
    }

    // A hand pointing at 12 whose pivot is the bitmap's centre, as AnalogClock rotates it
    private static Icon handIcon(float length, float width, int color) {
        // Height is twice the length plus the width, which puts the pivot at the centre and leaves
        // room for the round cap. For length 50 and width 7.14 the bitmap is 9 by 114 pixels.
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width) + 2, Math.round(length + width) * 2, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float x = bitmap.getWidth() / 2f, y = bitmap.getHeight() / 2f;
        // Draws a line upward from the centre by the given length; the round cap reaches half the
        // width past each end.
        new Canvas(bitmap).drawLine(x, y, x, y - length, paint);
        return Icon.createWithBitmap(bitmap);
    }
}
