/*
 * Live wallpaper service whose engines are each a new WallpaperEngine for this service.
 */
package style_7.universalclock_7;

import android.service.wallpaper.WallpaperService;

import app.clock.ui.WallpaperEngine;

// Canvas live wallpaper
public class WallpaperServiceMy extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }
}
