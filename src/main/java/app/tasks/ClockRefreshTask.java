/*
 * Runs once a second on the owner's handler, choosing by kind between redrawing the world clock
 * list, requesting a GL wallpaper frame and drawing the canvas wallpaper. Any kind other than 18
 * or 22 takes the canvas path. Each run reposts itself aligned to the next whole second.
 */
package app.tasks;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import app.clock.ui.GLWallpaperEngine;
import app.clock.ui.WallpaperEngine;
import app.clock.ui.WorldClockFragment;

/**
 * Once-per-second refresh; kind 18 redraws the world clock list, 22 renders the GL wallpaper and
 * 23 draws the canvas wallpaper. Each run posts itself again for the next second.
 */
public final class ClockRefreshTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ClockRefreshTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Time to the next whole second: at 12345 ms past the epoch, 1000 - 345 gives 655 ms.
        long delay = 1000 - System.currentTimeMillis() % 1000;
        switch (kind) {
            case 18: {
                WorldClockFragment fragment = (WorldClockFragment) owner;
                fragment.adapter.notifyDataSetChanged();
                fragment.handler.postDelayed(this, delay);
                break;
            }
            case 22: {
                GLWallpaperEngine engine = (GLWallpaperEngine) owner;
                engine.glView.requestRender();
                engine.handler.postDelayed(this, delay);
                break;
            }
            default: {
                WallpaperEngine engine = (WallpaperEngine) owner;
                // Drops any pending run so that an extra call does not leave two chains of posts.
                engine.handler.removeCallbacks(this);
                SurfaceHolder holder = engine.getSurfaceHolder();
                // lockCanvas gives null when the surface is not ready; that frame is skipped but
                // the timer keeps running.
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    if (engine.backgroundBitmap != null) canvas.drawBitmap(engine.backgroundBitmap, 0, 0, null);
                    else canvas.drawColor(engine.settings.backgroundColor | 0xFF000000);
                    engine.faceRenderer.draw(engine.service.getApplicationContext(), canvas, engine.settings);
                    holder.unlockCanvasAndPost(canvas);
                }
                // The chain stops once the wallpaper is hidden.
                if (engine.isVisible()) engine.handler.postDelayed(this, delay);
                break;
            }
        }
    }
}
