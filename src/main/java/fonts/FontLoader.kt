package fonts

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import app.ui.attrs.FontCallback

/** Loads font resources through the framework, in the manner of ResourcesCompat. */
object FontLoader {
    /** Reason given to the callback when the resource is not a font or the font can't be loaded. */
    const val FAIL_REASON_FONT_LOAD_ERROR = -3

    /**
     * Loads font resource [id] in [style], using [value] for the lookup. The result also goes to
     * [callback]; with no callback, a font that can't be had throws Resources.NotFoundException.
     * The framework loads font files and families alike, blocking, so a request from the layout
     * inflater is served the same way.
     */
    @JvmStatic
    fun loadFont(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        callback: FontCallback?,
        @Suppress("UNUSED_PARAMETER") isRequestFromLayoutInflater: Boolean
    ): Typeface? {
        val resources = context.resources
        resources.getValue(id, value, true)
        // A font is a file under res/ (a font file or a font-family xml); any other value is not.
        val typeface = if (value.string?.startsWith("res/") == true) {
            try {
                Typeface.create(resources.getFont(id), style)
            } catch (e: Resources.NotFoundException) {
                null
            }
        } else {
            null
        }
        if (callback == null) {
            return typeface
                ?: throw Resources.NotFoundException("Font resource ID #0x${Integer.toHexString(id)} could not be retrieved.")
        }
        if (typeface != null) {
            callback.onFontRetrieved(typeface)
        } else {
            callback.onFontRetrievalFailed(FAIL_REASON_FONT_LOAD_ERROR)
        }
        return typeface
    }
}
