package app.state

import app.settings.Settings
import java.io.Closeable

/** What a [StateHandler] acts on; its owner hands it in and says what each part does. */
interface StateController {
    val handle: Closeable
    val reader: Closeable
    val writer: Closeable
    val watcher: Closeable
    /**
     * Nullable: a controller may hold no settings at all.
     */
    var settings: Settings?

    fun refresh()
}
