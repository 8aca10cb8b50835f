/*
 * Runs one of two actions on a Session, chosen by mode. Mode 0 saves a copy of the storage state
 * with its first field set to false. Other modes resubmit the stored data while something is
 * pending.
 */
package div.views

import android.os.TransactionTooLargeException

internal class TransactionSizeHandler(
    private val session: Session,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val storage = session.storage
                storage.save(storage.state.copy(false))
            }
            else -> {
                // Nothing is submitted when no request is pending.
                if (session.pending != null) {
                    val storage = session.storage
                    // Retries with load(false) when the first payload does not fit into a binder transaction.
                    val e = session.submit(storage.load(true)).exceptionOrNull()
                    if (e is TransactionTooLargeException) {
                        session.submit(storage.load(false))
                    }
                }
            }
        }
    }
}
