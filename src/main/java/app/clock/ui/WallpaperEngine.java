/*
 * Draws the clock with a plain canvas. It keeps a background bitmap that matches the surface,
 * painted by ClockRenderer's shared drawBackground, and a face renderer sized to the surface. A
 * ClockRefreshTask is posted on the handler when the wallpaper becomes visible or a redraw is
 * requested, and is removed when it is hidden. Every preference change reloads the settings,
 * repaints the background and updates the face.
 */
package app.clock.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.tasks.ClockRefreshTask;
import style_7.universalclock_7.WallpaperServiceMy;

/**
 * Canvas-backed wallpaper engine. Manages surface lifecycle, drawing via
 * ClockFaceRenderer, and preference-change reloads.
 */
public final class WallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Handler handler = new Handler();
    public final ClockSettings settings = new ClockSettings();
    public final ClockFaceRenderer faceRenderer = new ClockFaceRenderer();
    public final WallpaperServiceMy service;
    public final ClockRefreshTask redrawRunnable;
    // The background colour, or files/back.png cropped to fill, at the surface size
    public Bitmap backgroundBitmap;

    public static final int DEFAULT_MODE = 0;

    public WallpaperEngine(final WallpaperServiceMy wallpaperServiceMy) {
        wallpaperServiceMy.super();
        this.redrawRunnable = new ClockRefreshTask(23, this);
        this.service = wallpaperServiceMy;
    }

    @Override
    public final void onCreate(final SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        final Context applicationContext = this.service.getApplicationContext();
        this.settings.loadPreferences(applicationContext, false);
        // Registers on the default preferences, the same instance onDestroy unregisters from.
        PreferenceManager.getDefaultSharedPreferences(this.service.getApplicationContext()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(this.service.getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        final Context applicationContext = this.service.getApplicationContext();
        this.settings.loadPreferences(applicationContext, false);
        // Unlike the GL engine, every key repaints the background; before the first
        // onSurfaceChanged the bitmap is null and the repaint is skipped.
        ClockRenderer.drawBackground(applicationContext, this.backgroundBitmap, this.settings.backgroundColor);
        this.faceRenderer.update(this.settings);
    }

    @Override
    public final void onSurfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
        // The format argument is ignored; only width and height resize the face.
        this.faceRenderer.setSize(width, height, this.settings);
        // The old bitmap's pixel memory is freed before its replacement at the new size is
        // allocated.
        if (this.backgroundBitmap != null) this.backgroundBitmap.recycle();
        this.backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ClockRenderer.drawBackground(this.service.getApplicationContext(), this.backgroundBitmap, this.settings.backgroundColor);
    }

    @Override
    public final void onSurfaceRedrawNeeded(final SurfaceHolder surfaceHolder) {
        super.onSurfaceRedrawNeeded(surfaceHolder);
        // Posts the refresh task once more; a Handler built with no arguments runs it on the
        // thread that created the engine.
        this.handler.post(this.redrawRunnable);
    }

    @Override
    public final void onVisibilityChanged(final boolean visible) {
        if (visible) {
            this.handler.post(this.redrawRunnable);
        }
        else {
            // Hiding the wallpaper removes any pending run of the task.
            this.handler.removeCallbacks(this.redrawRunnable);
        }
    }
}
