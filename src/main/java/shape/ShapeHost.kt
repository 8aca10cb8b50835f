package shape

import android.view.View

/** Gives the view whose bounds a shape follows. */
interface ShapeHost {
    /**
     * The type is non-null, so a host must have a view whenever this is read.
     */
    val view: View
}
