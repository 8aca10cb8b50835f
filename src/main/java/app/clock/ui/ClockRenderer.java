package app.clock.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * OpenGL ES renderer for the wallpaper clock.
 * Manages the GL surface lifecycle, texture rendering,
 * and background image decoding for the wallpaper service.
 */
public final class ClockRenderer implements GLSurfaceView.Renderer {
    public final GLWallpaperEngine engine;
    public Bitmap backgroundBitmap;
    public Bitmap frameBitmap;
    public ByteBuffer pixelBuffer;

    public ClockRenderer(final GLWallpaperEngine engine) {
        this.engine = engine;
    }

    /**
     * Draws the background color and optional background image
     * onto the background bitmap.
     */
    public final synchronized void drawBackground() {
        drawBackground(this.engine.service.getApplicationContext(), this.backgroundBitmap, this.engine.settings.backgroundColor);
    }

    /**
     * Shared with the canvas wallpaper engine: fills backgroundBitmap with the colour, then with
     * files/back.png cropped to fill when that file exists.
     */
    public static void drawBackground(final Context applicationContext, final Bitmap backgroundBitmap, final int backgroundColor) {
        // Does nothing until onSurfaceChanged has created the bitmap. The solid color is forced
        // opaque before any image is drawn over it.
        if (backgroundBitmap != null) {
            backgroundBitmap.eraseColor(backgroundColor | 0xFF000000);
            final File file = new File(applicationContext.getFilesDir(), "back.png");
            if (file.exists()) {
                final Bitmap loadBitmap = WidgetUtils.loadBitmap(applicationContext, (String)null);
                if (loadBitmap == null) return;  // image failed to decode, keep the plain color
                final int width = backgroundBitmap.getWidth();
                final int height = backgroundBitmap.getHeight();
                final Canvas canvas = new Canvas(backgroundBitmap);
                final Paint paint = new Paint(1);
                // n and n2 are the source-to-target scale on each axis. The larger ratio is
                // cropped so the image fills the target without distortion. Example: a 2000x1000
                // image on a 1000x1000 target gives n = 2 and n2 = 1, so the centred 1000-wide
                // strip starting at left 500 is used.
                final float n = 1.0f * loadBitmap.getWidth() / width;
                final float n2 = 1.0f * loadBitmap.getHeight() / height;
                final Rect rect = new Rect();
                if (n > n2) {
                    rect.bottom = loadBitmap.getHeight();
                    final int round = Math.round(n2 * width);
                    rect.left = (loadBitmap.getWidth() - round) / 2;
                    rect.right = rect.left + round;
                }
                else {
                    rect.right = loadBitmap.getWidth();
                    final int round2 = Math.round(n * height);
                    rect.top = (loadBitmap.getHeight() - round2) / 2;
                    rect.bottom = rect.top + round2;
                }
                // Clamping keeps rounding from pushing the source rect past the image edges.
                rect.left = Math.max(rect.left, 0);
                rect.top = Math.max(rect.top, 0);
                rect.right = Math.min(rect.right, loadBitmap.getWidth());
                rect.bottom = Math.min(rect.bottom, loadBitmap.getHeight());
                canvas.drawBitmap(loadBitmap, rect, new RectF(0.0f, 0.0f, (float)width, (float)height), paint);
                loadBitmap.recycle();
            }
        }
    }

    /**
     * Releases all bitmap resources to free native memory.
     */
    public final void releaseBitmaps() {
        // Called before every reallocation and on an out-of-memory retry. Recycled bitmaps are set
        // to null so onDrawFrame's null checks skip drawing.
        if (this.frameBitmap != null) {
            this.frameBitmap.recycle();
            this.frameBitmap = null;
        }
        if (this.backgroundBitmap != null) {
            this.backgroundBitmap.recycle();
            this.backgroundBitmap = null;
        }
        final ClockFaceRenderer clockRenderer = this.engine.clockRenderer;
        if (clockRenderer.faceBitmap != null) {
            clockRenderer.faceBitmap.recycle();
            clockRenderer.faceBitmap = null;
        }
        this.pixelBuffer = null;
    }

    @Override
    public final synchronized void onDrawFrame(final GL10 gl10) {
        // Drawing is skipped while the wallpaper surface is invalid.
        final SurfaceHolder surfaceHolder = this.engine.glView.engine.getSurfaceHolder();
        if (surfaceHolder.getSurface().isValid()) {
            boolean blank = false;

            if (this.frameBitmap != null && this.backgroundBitmap != null && this.engine.clockRenderer.faceBitmap != null && this.pixelBuffer != null && this.frameBitmap != null) {
                this.pixelBuffer.rewind();
                final int remaining = this.pixelBuffer.remaining();
                final int width = this.frameBitmap.getWidth();
                // The buffer must hold exactly width*height*4 RGBA bytes for glTexSubImage2D. A
                // size mismatch while resizing leads to a cleared frame instead.
                if (remaining != this.frameBitmap.getHeight() * width * 4) {
                    blank = true;
                }
            } else {
                blank = true;
            }

            if (blank) {
                // Channel values are clamped to 1, so this clears to opaque red.
                gl10.glClearColor(255.0f, 0.0f, 0.0f, 1.0f);
                gl10.glClear(16384);
                return;
            }

            final int width = this.frameBitmap.getWidth();
            final int height = this.frameBitmap.getHeight();
            final Matrix matrix = new Matrix();
            // Flips the image vertically so the bitmap's top row matches GL texture orientation.
            matrix.postScale(1.0f, -1.0f, width / 2.0f, height / 2.0f);
            this.engine.canvas.setMatrix(matrix);
            this.engine.canvas.drawBitmap(this.backgroundBitmap, 0.0f, 0.0f, (Paint)null);
            final GLWallpaperEngine engine = this.engine;
            engine.clockRenderer.draw(engine.service.getApplicationContext(), engine.canvas, engine.settings);
            this.pixelBuffer.rewind();
            this.frameBitmap.copyPixelsToBuffer((Buffer)this.pixelBuffer);
            this.pixelBuffer.rewind();
            gl10.glTexSubImage2D(3553, 0, 0, 0, width, height, 6408, 5121, (Buffer)this.pixelBuffer);
            try {
                ((GL11Ext)gl10).glDrawTexiOES(0, 0, 0, this.frameBitmap.getWidth() * this.engine.renderScale, this.frameBitmap.getHeight() * this.engine.renderScale);
                return;
            }
            catch (Exception ex) {
                // texture drawing not supported -- skip frame
            }
        }
    }

    @Override
    public final synchronized void onSurfaceChanged(final GL10 gl10, int i, int n) {
        // Tries up to three allocations, halving the size after each out-of-memory error. Example:
        // 1440x2560 is retried at 720x1280 and then 360x640, with renderScale 2 and then 4. Zero
        // or negative sizes allocate nothing.
        this.engine.renderScale = 1;
        int j = 0;

        while (j < 3) {
            if (i > 0 && n > 0) {
                try {
                    this.releaseBitmaps();
                    this.frameBitmap = Bitmap.createBitmap(i, n, Bitmap.Config.ARGB_8888);
                    this.engine.canvas.setBitmap(this.frameBitmap);
                    final GLWallpaperEngine engine = this.engine;
                    engine.clockRenderer.setSize(i, n, engine.settings);
                    this.pixelBuffer = ByteBuffer.allocate(i * n * 4);
                    this.backgroundBitmap = Bitmap.createBitmap(i, n, Bitmap.Config.ARGB_8888);
                    this.drawBackground();
                    // Allocates texture storage at the bitmap size; each frame then fills it with
                    // glTexSubImage2D.
                    gl10.glTexImage2D(3553, 0, 6408, this.frameBitmap.getWidth(), this.frameBitmap.getHeight(), 0, 6408, 5121, (Buffer)null);
                    ((GL11)gl10).glTexParameteriv(3553, 35741, new int[] { 0, 0, this.frameBitmap.getWidth(), this.frameBitmap.getHeight() }, 0);
                    return;
                }
                catch (java.lang.OutOfMemoryError outOfMemoryError) {
                    // retry at half resolution, scaled up when drawn
                    this.engine.renderScale *= 2;
                    i /= 2;
                    n /= 2;
                    this.releaseBitmaps();
                    System.gc();
                }
            }
            ++j;
        }
    }

    @Override
    public final synchronized void onSurfaceCreated(final GL10 gl10, final EGLConfig eglConfig) {
        // Creates and binds the one texture that every frame uploads to, with linear filtering and
        // clamp-to-edge wrapping.
        gl10.glEnable(3553);
        final int[] array = { 0 };
        gl10.glGenTextures(1, array, 0);
        gl10.glBindTexture(3553, array[0]);
        gl10.glTexParameterf(3553, 10240, (float)9729);
        gl10.glTexParameterf(3553, 10241, (float)9729);
        gl10.glTexParameterf(3553, 10242, (float)33071);
        gl10.glTexParameterf(3553, 10243, (float)33071);
    }
}
