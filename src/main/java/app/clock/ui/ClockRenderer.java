/*
 * Draws the clock on the CPU and shows it through one OpenGL texture. onSurfaceCreated makes and
 * binds the texture. onSurfaceChanged sizes the frame bitmap, the engine's canvas, the face
 * bitmap, a pixel buffer and the background bitmap to the surface, and halves the size after each
 * OutOfMemoryError. When all of these exist, onDrawFrame paints the background and the face into
 * the frame bitmap through the engine's canvas, copies the pixels out, uploads them and draws the
 * texture over the surface. The synchronized methods share the renderer's lock, so a
 * drawBackground() call cannot overlap a frame or a resize.
 */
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
    /**
     * Holds the fill colour and the optional image at frame size, and is copied into the frame
     * before the face on every draw.
     */
    public Bitmap backgroundBitmap;
    public Bitmap frameBitmap;
    /**
     * Holds the RGBA bytes of frameBitmap, width*height*4 long, and is reused for each texture
     * upload.
     */
    public ByteBuffer pixelBuffer;

    public ClockRenderer(final GLWallpaperEngine engine) {
        this.engine = engine;
    }

    /**
     * Draws the background color and optional background image
     * onto the background bitmap.
     */
    public final synchronized void drawBackground() {
        // Does nothing until onSurfaceChanged has allocated backgroundBitmap, because the static
        // version skips a null bitmap.
        drawBackground(this.engine.service.getApplicationContext(), this.backgroundBitmap, this.engine.settings.backgroundColor);
    }

    /**
     * Shared with the canvas wallpaper engine: fills backgroundBitmap with the colour, then with
     * files/back.png cropped to fill when that file exists.
     */
    public static void drawBackground(final Context applicationContext, final Bitmap backgroundBitmap, final int backgroundColor) {
        if (backgroundBitmap != null) {
            // The OR forces full alpha, so a translucent colour setting still gives an opaque
            // fill.
            backgroundBitmap.eraseColor(backgroundColor | 0xFF000000);
            final File file = new File(applicationContext.getFilesDir(), "back.png");
            if (file.exists()) {
                // With a null URI, loadBitmap reads files/back.png itself; the exists check above
                // only skips that call when the file is absent.
                final Bitmap image = WidgetUtils.loadBitmap(applicationContext, null);
                if (image == null) return;  // image failed to decode, keep the plain color
                final int width = backgroundBitmap.getWidth();
                final int height = backgroundBitmap.getHeight();
                final Canvas canvas = new Canvas(backgroundBitmap);
                final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // scaleX and scaleY are the source-to-target scale on each axis. The larger ratio is
                // cropped so the image fills the target without distortion. Example: a 2000x1000
                // image on a 1000x1000 target gives scaleX = 2 and scaleY = 1, so the centred 1000-wide
                // strip starting at left 500 is used.
                final float scaleX = 1.0f * image.getWidth() / width;
                final float scaleY = 1.0f * image.getHeight() / height;
                final Rect rect = new Rect();
                // Ties go to the else branch, where equal scales crop the whole image.
                if (scaleX > scaleY) {
                    rect.bottom = image.getHeight();
                    final int cropWidth = Math.round(scaleY * width);
                    rect.left = (image.getWidth() - cropWidth) / 2;
                    rect.right = rect.left + cropWidth;
                }
                else {
                    rect.right = image.getWidth();
                    // Example: a 1000x2000 image on a 1000x1000 target gives scaleX = 1 and scaleY
                    // = 2, so cropHeight is 1000 and top is 500.
                    final int cropHeight = Math.round(scaleX * height);
                    rect.top = (image.getHeight() - cropHeight) / 2;
                    rect.bottom = rect.top + cropHeight;
                }
                // Rounding can push the crop a pixel past the image, so each edge is clamped to
                // the image bounds.
                rect.left = Math.max(rect.left, 0);
                rect.top = Math.max(rect.top, 0);
                rect.right = Math.min(rect.right, image.getWidth());
                rect.bottom = Math.min(rect.bottom, image.getHeight());
                canvas.drawBitmap(image, rect, new RectF(0.0f, 0.0f, (float)width, (float)height), paint);
                image.recycle();
            }
        }
    }

    /**
     * Releases all bitmap resources to free native memory.
     */
    public final void releaseBitmaps() {
        // Each field is nulled after recycle, so onDrawFrame's null checks clear the frame instead
        // of touching a recycled bitmap.
        if (this.frameBitmap != null) {
            this.frameBitmap.recycle();
            this.frameBitmap = null;
        }
        if (this.backgroundBitmap != null) {
            this.backgroundBitmap.recycle();
            this.backgroundBitmap = null;
        }
        // The face bitmap belongs to the face renderer but matches these buffers in size, so it is
        // released with them; onSurfaceChanged calls setSize after this.
        final ClockFaceRenderer faceRenderer = this.engine.faceRenderer;
        if (faceRenderer.faceBitmap != null) {
            faceRenderer.faceBitmap.recycle();
            faceRenderer.faceBitmap = null;
        }
        this.pixelBuffer = null;
    }

    @Override
    public final synchronized void onDrawFrame(final GL10 gl10) {
        // The holder is reached through the view's engine, which is this renderer's engine; if the
        // surface is invalid, nothing is drawn.
        final SurfaceHolder surfaceHolder = this.engine.glView.engine.getSurfaceHolder();
        if (surfaceHolder.getSurface().isValid()) {
            boolean blank = false;

            // All four buffers must exist, which is not the case before the first resize or after
            // three failed allocation attempts.
            if (this.frameBitmap != null && this.backgroundBitmap != null && this.engine.faceRenderer.faceBitmap != null && this.pixelBuffer != null) {
                this.pixelBuffer.rewind();
                final int remaining = this.pixelBuffer.remaining();
                final int width = this.frameBitmap.getWidth();
                // rewind resets the position, so remaining covers the whole buffer. The buffer
                // must hold exactly width*height*4 bytes for the upload; a 1080x1920 frame needs
                // 8294400.
                if (remaining != this.frameBitmap.getHeight() * width * 4) {
                    blank = true;
                }
            } else {
                blank = true;
            }

            // The frame is cleared to a solid colour instead of drawn, and the method returns.
            if (blank) {
                gl10.glClearColor(255.0f, 0.0f, 0.0f, 1.0f);
                gl10.glClear(GL10.GL_COLOR_BUFFER_BIT);
                return;
            }

            final int width = this.frameBitmap.getWidth();
            final int height = this.frameBitmap.getHeight();
            final Matrix matrix = new Matrix();
            // Mirrors the canvas vertically about its centre, so bitmap rows copied top-down into
            // the texture come out upright under GL's bottom-left origin.
            matrix.postScale(1.0f, -1.0f, width / 2.0f, height / 2.0f);
            this.engine.canvas.setMatrix(matrix);
            this.engine.canvas.drawBitmap(this.backgroundBitmap, 0.0f, 0.0f, null);
            final GLWallpaperEngine engine = this.engine;
            engine.faceRenderer.draw(engine.service.getApplicationContext(), engine.canvas, engine.settings);
            // The copy advances the buffer's position, so the buffer is rewound before it and
            // again after it, and the upload reads from the start.
            this.pixelBuffer.rewind();
            this.frameBitmap.copyPixelsToBuffer(this.pixelBuffer);
            this.pixelBuffer.rewind();
            gl10.glTexSubImage2D(GL10.GL_TEXTURE_2D, 0, 0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, this.pixelBuffer);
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
    public final synchronized void onSurfaceChanged(final GL10 gl10, int width, int height) {
        this.engine.renderScale = 1;
        int attempt = 0;

        // Makes up to three attempts. A zero or negative size skips the work, and if every attempt
        // fails the buffers stay null and onDrawFrame only clears.
        while (attempt < 3) {
            if (width > 0 && height > 0) {
                try {
                    this.releaseBitmaps();
                    this.frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    this.engine.canvas.setBitmap(this.frameBitmap);
                    final GLWallpaperEngine engine = this.engine;
                    engine.faceRenderer.setSize(width, height, engine.settings);
                    this.pixelBuffer = ByteBuffer.allocate(width * height * 4);
                    this.backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    this.drawBackground();
                    // A null pixel pointer only allocates texture storage at frame size;
                    // onDrawFrame fills it with glTexSubImage2D.
                    gl10.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, this.frameBitmap.getWidth(), this.frameBitmap.getHeight(), 0, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, null);
                    ((GL11)gl10).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, new int[] { 0, 0, this.frameBitmap.getWidth(), this.frameBitmap.getHeight() }, 0);
                    return;
                }
                catch (java.lang.OutOfMemoryError outOfMemoryError) {
                    // retry at half resolution, scaled up when drawn
                    this.engine.renderScale *= 2;
                    // Uses integer halving: 1080x1920 becomes 540x960, then 270x480 on the next
                    // failure.
                    width /= 2;
                    height /= 2;
                    this.releaseBitmaps();
                    System.gc();
                }
            }
            ++attempt;
        }
    }

    @Override
    public final synchronized void onSurfaceCreated(final GL10 gl10, final EGLConfig eglConfig) {
        // The texture made here stays bound, so the later texture calls in onSurfaceChanged and
        // onDrawFrame act on it without rebinding.
        gl10.glEnable(GL10.GL_TEXTURE_2D);
        final int[] textures = { 0 };
        gl10.glGenTextures(1, textures, 0);
        gl10.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        // Linear filtering smooths the upscaling when renderScale is above 1, and edge clamping
        // keeps border texels from wrapping.
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
    }
}
