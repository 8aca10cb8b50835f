/*
 * Live wallpaper service whose engines are each a new GLWallpaperEngine for this service.
 */
package style_7.universalclock_7;

import android.service.wallpaper.WallpaperService;

import app.clock.ui.GLWallpaperEngine;

// OpenGL live wallpaper
public class WallpaperServiceGL extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new GLWallpaperEngine(this);
    }
}
