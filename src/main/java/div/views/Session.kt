package div.views

import android.os.Bundle
import android.os.Message
import android.os.Messenger

/**
 * State of a session: whether it is open, and the values it carries.
 */
internal data class SessionState(val open: Boolean, val values: Bundle)

/**
 * Keeps a session's state. [load] gives it as a payload to hand on, with its values or, small
 * enough for any binder transaction, without them.
 */
internal class SessionStorage(state: SessionState) {
    var state: SessionState = state
        private set

    fun save(state: SessionState) {
        this.state = state
    }

    /**
     * Without values the bundle holds only the open flag, small enough to send when the values are
     * too large.
     */
    fun load(withValues: Boolean): Bundle = Bundle().apply {
        putBoolean(KEY_OPEN, state.open)
        if (withValues) {
            putBundle(KEY_VALUES, state.values)
        }
    }

    private companion object {
        const val KEY_OPEN = "open"
        const val KEY_VALUES = "values"
    }
}

/**
 * Session whose payloads go to the [pending] target, when there is one.
 */
internal class Session(
    val storage: SessionStorage,
    var pending: Messenger? = null
) {
    /**
     * Sends [payload] to the pending target; a failed send (a RemoteException such as
     * TransactionTooLargeException) is returned, not thrown.
     */
    fun submit(payload: Bundle): Result<Unit> = runCatching {
        // With no target, checkNotNull throws IllegalStateException, which runCatching also
        // returns as a failed Result.
        checkNotNull(pending).send(Message.obtain().apply { data = payload })
    }
}
