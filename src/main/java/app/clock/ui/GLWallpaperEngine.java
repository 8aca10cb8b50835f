/*
 * Draws the clock with OpenGL through a ClockGLSurfaceView that reports this engine's holder as
 * its own. Its ClockRenderer reads the settings, face renderer, canvas and render scale kept here.
 * Frames are drawn only on request, from the refresh task posted while the wallpaper is visible
 * and from surface redraw requests. Preference changes reload the settings and update the face.
 */
package app.clock.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.tasks.ClockRefreshTask;
import style_7.universalclock_7.WallpaperServiceGL;

/**
 * GL-backed wallpaper engine. Renders the clock through a GLSurfaceView
 * bound to the wallpaper's surface holder.
 */
public final class GLWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Handler handler = new Handler();
    public final ClockSettings settings = new ClockSettings();
    public final ClockFaceRenderer faceRenderer = new ClockFaceRenderer();
    public ClockRenderer renderer;
    public final Canvas canvas = new Canvas();
    public final WallpaperServiceGL service;
    /**
     * The renderer sets this to 1 and doubles it after each failed allocation; it scales the
     * texture up to the surface.
     */
    public int renderScale = 1;
    public final ClockRefreshTask redrawRunnable;
    public ClockGLSurfaceView glView;

    public GLWallpaperEngine(final WallpaperServiceGL wallpaperServiceGL) {
        wallpaperServiceGL.super();
        this.redrawRunnable = new ClockRefreshTask(22, this);
        this.service = wallpaperServiceGL;
    }

    @Override
    public final void onCreate(final SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // The view is created here, once the engine has a surface holder, because the view reports
        // this engine's holder as its own.
        this.glView = new ClockGLSurfaceView(this, this.service.getApplicationContext());
        // Asks to keep the EGL context while paused, so the texture need not be rebuilt on each
        // visibility change.
        this.glView.setPreserveEGLContextOnPause(true);
        this.glView.setRenderer(this.renderer = new ClockRenderer(this));
        // RENDERMODE_WHEN_DIRTY draws only on requestRender, so redraws come from the refresh task and
        // redraw requests.
        this.glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        this.settings.loadPreferences(this.service.getApplicationContext(), true);
        // The listener is registered on the preferences file named after the package, and
        // onDestroy must unregister from the same name.
        this.service.getSharedPreferences(this.service.getPackageName() + "_preferences", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onDestroy() {
        this.service.getSharedPreferences(this.service.getPackageName() + "_preferences", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this);
        // Stops the refresh task before the view is detached, so no redraw is requested
        // afterwards.
        this.handler.removeCallbacks(this.redrawRunnable);
        this.glView.detachView();
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        this.settings.loadPreferences(this.service.getApplicationContext(), true);
        // A null key skips the background redraw, but every change still updates the face.
        if (key != null && (key.equals("image_update") || key.equals("color_back"))) {
            this.renderer.drawBackground();
        }
        this.faceRenderer.update(this.settings);
    }

    @Override
    public final void onSurfaceRedrawNeeded(final SurfaceHolder surfaceHolder) {
        super.onSurfaceRedrawNeeded(surfaceHolder);
        this.glView.requestRender();
    }

    @Override
    public final void onVisibilityChanged(final boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            this.glView.onResume();
            this.handler.post(this.redrawRunnable);
        }
        else {
            this.glView.onPause();
            this.handler.removeCallbacks(this.redrawRunnable);
        }
    }
}
