/*
 * Verifies that a widget update request redraws each placed clock widget in the colours stored in
 * preferences, and that it gives the provider a preview. The helper lays out a widget's view at
 * 200 by 200 and reads its central pixel. Native graphics mode is needed so that drawing produces
 * real pixels to read.
 */
package style_7.universalclock_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.clock.ui.WidgetUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWidgetProviderMyTest {
    // The pixel at the pivot, which every hand covers
    private static int centre(View view) {
        // Exact 200 by 200 specs plus layout give the view its size before drawing, so pixel (100,
        // 100) is its centre.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(100, 100);
    }

    @Test
    public void updateRequestRedrawsEveryWidgetInSavedColoursAndSetsPreview() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Two widgets are placed so the check covers each id, not just one.
        int[] ids = shadowOf(manager).createWidgets(AppWidgetProviderMy.class, R.layout.widget, 2);
        // Both colours are set to green, so the centre is green whichever hand is drawn on top.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("color1", Color.GREEN).putInt("color2", Color.GREEN).commit();
        WidgetUtils.notifyWidgetUpdate(context);
        // Running the main looper lets queued update work finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : ids) assertEquals(Color.GREEN, centre(shadowOf(manager).getViewFor(id)));
        assertNotNull(manager.getWidgetPreview(new ComponentName(context, AppWidgetProviderMy.class), null, 1));
    }
}
