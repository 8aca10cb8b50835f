package app.ui.attrs

import android.graphics.Typeface

/** Told the result of a font lookup. */
interface FontCallback {
    fun onFontRetrieved(typeface: Typeface)

    fun onFontRetrievalFailed(reason: Int)
}
