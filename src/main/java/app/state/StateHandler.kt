/*
 * Passes one callback argument to a StateController, with the action fixed by the kind code given
 * at construction. Kind 0 refreshes the controller, kind 2 closes four of its resources, and every
 * other value, including 1 and 3, writes the argument into the controller's settings.
 */
package app.state

import app.settings.Settings
import kotlin.jvm.internal.Lambda
import signals.Signal

/**
 * Shared listener for a [StateController]; [kind] selects what it does:
 * 0 refreshes the controller, 2 closes its resources, 1 and 3 store the given [Settings].
 */
class StateHandler(
    @JvmField val controller: StateController,
    @JvmField val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The argument must match the kind: a Signal for 0 and 2, a Settings object otherwise. A null
     * or mismatched value makes the cast throw.
     */
    override fun invoke(signalOrSettings: Any?) {
        when (kind) {
            0 -> {
                // The Signal is only type-checked; refresh takes nothing from it.
                signalOrSettings as Signal
                when (kind) {
                    0 -> controller.refresh()
                    else -> {
                        controller.handle.close()
                        controller.reader.close()
                        controller.writer.close()
                        controller.watcher.close()
                    }
                }
            }
            1 -> {
                val settings = signalOrSettings as Settings
                when (kind) {
                    1 -> controller.settings = settings
                    else -> controller.settings = settings
                }
            }
            2 -> {
                signalOrSettings as Signal
                when (kind) {
                    0 -> controller.refresh()
                    else -> {
                        // Resources close in this order, so if one close throws, the ones after it
                        // stay open.
                        controller.handle.close()
                        controller.reader.close()
                        controller.writer.close()
                        controller.watcher.close()
                    }
                }
            }
            else -> {
                val settings = signalOrSettings as Settings
                when (kind) {
                    1 -> controller.settings = settings
                    else -> controller.settings = settings
                }
            }
        }
    }
}
