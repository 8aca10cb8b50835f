package resources

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/** Resolves colour state lists and drawables through a context, so its theme applies. */
object ResourceLoader {
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? {
        return context.getColorStateList(id)
    }

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? {
        return context.getDrawable(id)
    }
}
