/*
 * Checks that StateHandler, built from a controller and an integer kind, picks what to do by that
 * kind. Kind 0 refreshes on a Signal, kind 2 closes handle, reader, writer and watcher in that
 * order, and kinds 1 and 3 store the given Settings in the controller. The fake controller records
 * each call by name, so order and absence can both be asserted.
 */
package app.state

import app.settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import signals.Signal
import java.io.Closeable

class StateHandlerTest {
    private val calls = ArrayList<String>()
    private val controller = object : StateController {
        override val handle = Closeable { calls.add("handle") }
        override val reader = Closeable { calls.add("reader") }
        override val writer = Closeable { calls.add("writer") }
        override val watcher = Closeable { calls.add("watcher") }
        override var settings: Settings? = null

        override fun refresh() {
            calls.add("refresh")
        }
    }

    @Test
    fun kindSelectsWhatTheHandlerDoes() {
        StateHandler(controller, 0)(Signal())
        assertEquals(listOf("refresh"), calls)
        calls.clear()
        StateHandler(controller, 2)(Signal())
        assertEquals(listOf("handle", "reader", "writer", "watcher"), calls)
        for (kind in intArrayOf(1, 3)) {
            val settings = Settings()
            StateHandler(controller, kind)(settings)
            assertSame(settings, controller.settings)
        }
    }

    @Test
    fun argumentOfTheWrongTypeFailsBeforeUse() {
        // The cast happens before any work: an argument of the wrong type leaves no recorded call
        // and no stored settings.
        assertThrows(ClassCastException::class.java) { StateHandler(controller, 0)(Settings()) }
        assertThrows(ClassCastException::class.java) { StateHandler(controller, 2)(Settings()) }
        assertThrows(ClassCastException::class.java) { StateHandler(controller, 3)(Signal()) }
        assertTrue(calls.isEmpty())
        assertNull(controller.settings)
    }
}
