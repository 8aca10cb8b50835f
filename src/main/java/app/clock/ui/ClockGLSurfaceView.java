/*
 * Lets a GLSurfaceView render into a wallpaper engine's surface instead of a window of its own, by
 * reporting the engine's holder as its own.
 */
package app.clock.ui;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public final class ClockGLSurfaceView extends GLSurfaceView {
    public final GLWallpaperEngine engine;

    public ClockGLSurfaceView(final GLWallpaperEngine engine, final Context context) {
        super(context);
        this.engine = engine;
        // GLSurfaceView's constructor registered with its own holder, as engine was still unset
        getHolder().addCallback(this);
    }

    public final void detachView() {
        onDetachedFromWindow();
    }

    @Override
    public final SurfaceHolder getHolder() {
        // engine is still null while the superclass constructor runs, so that call gets the view's
        // own holder.
        return this.engine == null ? super.getHolder() : this.engine.getSurfaceHolder();
    }
}
