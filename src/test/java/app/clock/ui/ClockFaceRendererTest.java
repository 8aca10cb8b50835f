/*
 * Checks by sampling pixels that the clock face renderer draws an analog dial and hands in the
 * configured colours, or a digital readout with no dial. Each test builds its settings with
 * settings(), and draw() paints them at the fixed time 3:00:30 onto a 200x200 ARGB bitmap, so the
 * position of each hand is known in advance. Native graphics mode makes Canvas calls produce real
 * pixels that the tests can read back.
 */
package app.clock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockFaceRendererTest {
    private static Bitmap draw(ClockSettings settings) {
        // A new renderer for each call, so no state carries over between the two fonts compared in
        // the digital test.
        ClockFaceRenderer renderer = new ClockFaceRenderer();
        // 3:00:30 puts the hour hand to the right and the seconds hand down
        renderer.state = new TimerEntry(3, 0, 30);
        // The size is the bitmap's own 200x200, so the sampled coordinates below fall where the
        // face is drawn.
        renderer.setSize(200, 200, settings);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        renderer.draw(RuntimeEnvironment.getApplication(), new Canvas(bitmap), settings);
        return bitmap;
    }

    private static ClockSettings settings(boolean analog, boolean digital, int font) {
        ClockSettings settings = new ClockSettings();
        settings.size = 98;
        settings.showAnalogClock = analog;
        settings.showDigitalClock = digital;
        settings.showSeconds = true;
        settings.dialColor = Color.BLUE;
        settings.primaryColor = Color.GREEN;
        settings.secondaryColor = Color.RED;
        settings.fontIndex = font;
        return settings;
    }

    @Test
    public void analogFaceDrawsDialAndHandsInTheirColours() {
        // At 3:00:30 the hour hand points right, the minute hand up and the seconds hand down,
        // which leaves the lower left of the dial free of hands.
        Bitmap bitmap = draw(settings(true, false, 0));
        // Point (60, 140) lies 40 pixels left of and below the centre, where only the dial shows.
        assertEquals(Color.BLUE, bitmap.getPixel(60, 140));
        // Point (140, 100) lies 40 pixels right of the centre, on the hour hand.
        assertEquals(Color.GREEN, bitmap.getPixel(140, 100));
        int second = bitmap.getPixel(100, 160);
        // The thin seconds hand is checked loosely because its edge pixels blend red with the blue
        // dial beneath.
        assertTrue(Color.red(second) > 150 && Color.blue(second) < 100);
        // No background: the engines and views draw their own
        assertEquals(0, bitmap.getPixel(2, 2));
    }

    @Test
    public void digitalFaceDrawsTextInTheChosenFontWithoutDial() {
        Bitmap sans = draw(settings(false, true, 0));
        int green = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                int pixel = sans.getPixel(x, y);
                // With the analog clock off, no pixel anywhere may carry the dial colour.
                assertFalse(pixel == Color.BLUE);
                if (pixel == Color.GREEN) green++;
            }
        }
        assertTrue(green > 100);
        // Font index 3 must render differently from index 0 for the same time.
        assertFalse(sans.sameAs(draw(settings(false, true, 3))));
    }
}
