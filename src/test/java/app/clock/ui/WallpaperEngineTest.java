/*
 * Drives the canvas and GL wallpaper engines through surface changes and preference edits, and
 * checks the background bitmaps and texture uploads they produce. Preferences are written with
 * setPreference, and the assertions that follow each commit show the engines have already reacted
 * by the time it returns. writeBackPng puts a background image in the app's files directory, and
 * the canvas engine uses it once a later preference change makes it reload.
 */
package app.clock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import style_7.universalclock_7.WallpaperServiceGL;
import style_7.universalclock_7.WallpaperServiceMy;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void setPreference(String key, int value) {
        // commit is synchronous, so the engine's reaction can be asserted on the very next line.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }

    // back.png 120x20: red outer thirds, blue middle third, which alone fills a 2:1 surface
    private void writeBackPng() throws IOException {
        Bitmap image = Bitmap.createBitmap(120, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        new Canvas(image).drawRect(40, 0, 80, 20, paint);
        // The canvas engine reads back.png from this directory, as the blue pixel checked later in
        // the canvas test shows.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "back.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void canvasEngineDrawsColourOrCroppedImageAndReloadsOnAnyChange() throws IOException {
        WallpaperEngine engine = (WallpaperEngine) Robolectric.setupService(WallpaperServiceMy.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // A 40x20 surface has the 2:1 shape that selects the image's blue middle third.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 40, 20);
        // The engine's default background colour, before any colour preference is set.
        assertEquals(-2035457, engine.backgroundBitmap.getPixel(5, 10));
        setPreference("color_back", Color.GREEN);
        assertEquals(Color.GREEN, engine.backgroundBitmap.getPixel(5, 10));
        writeBackPng();
        // The size value itself does not matter: any preference change makes the engine reload,
        // and now it finds the image. Cropped to 2:1 at its full height of 20, the 120-pixel-wide
        // image keeps x 40 to 80, which is all blue.
        setPreference("size", 50);
        assertEquals(Color.BLUE, engine.backgroundBitmap.getPixel(5, 10));
        engine.onDestroy();
    }

    @Test
    public void glEngineRetriesAtHalfSizeRedrawsBackgroundOnColourChangeAndUploadsDigitalClock() {
        GLWallpaperEngine engine = (GLWallpaperEngine) Robolectric.setupService(WallpaperServiceGL.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // Single-element arrays let the proxy lambda update counters and results it captures.
        int[] allocations = {0};
        ByteBuffer[] uploaded = {null};
        // No GL here: the first texture allocation runs out of memory
        GL11 gl = (GL11) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class<?>[]{GL11.class, GL11Ext.class},
                (proxy, method, args) -> {
                    // The first texture allocation fails with OutOfMemoryError, so the engine must
                    // retry at a smaller scale.
                    if (method.getName().equals("glTexImage2D") && allocations[0]++ == 0) throw new OutOfMemoryError();
                    // Argument 8 of glTexSubImage2D is the pixel buffer, kept so the drawn frame
                    // can be inspected.
                    if (method.getName().equals("glTexSubImage2D")) uploaded[0] = (ByteBuffer) args[8];
                    // The test fails if the renderer ever clears with glClear.
                    assertFalse(method.getName().equals("glClear"));
                    return null;
                });
        engine.renderer.onSurfaceChanged(gl, 40, 20);
        // After one failure the scale is 2: the 40x20 surface becomes a 20-pixel-wide frame and a
        // face 10 pixels high.
        assertEquals(2, engine.renderScale);
        assertEquals(20, engine.renderer.frameBitmap.getWidth());
        assertEquals(10, engine.faceRenderer.height);
        setPreference("color_back", Color.GREEN);
        // Point (5, 5) lies inside the half-size 20x10 background.
        assertEquals(Color.GREEN, engine.renderer.backgroundBitmap.getPixel(5, 5));
        // Digital clock only: the frame still holds the time, black on green
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("show_analog_clock", false).commit();
        // A surface of an image reader stands for the wallpaper's, which the test has no window for
        engine.getSurfaceHolder().getSurface().transferFrom(ImageReader.newInstance(20, 10, PixelFormat.RGBA_8888, 1).getSurface());
        engine.renderer.onDrawFrame(gl);
        int drawn = 0;
        // Starting at byte 1 and stepping by 4 reads the green channel of each RGBA pixel. The
        // background has green at 255, which reads as -1 in a signed byte, so any other value is a
        // pixel of the black time text.
        for (int i = 1; i < uploaded[0].capacity(); i += 4) {
            if (uploaded[0].get(i) != -1) drawn++;
        }
        assertTrue(drawn > 0);
        engine.onDestroy();
    }
}
