package content

import android.content.ClipDescription
import android.net.Uri

/** Content handed over by uri: where it is, a fallback uri, and what kind it is. */
interface DataSource {
    /**
     * Read the data and uris before release, which gives up the access they may need.
     */
    fun getData(): Any?

    fun getPrimaryUri(): Uri?

    fun getFallbackUri(): Uri?

    fun getDescription(): ClipDescription?

    /** Gives up whatever access to the content was granted. */
    fun release()
}
