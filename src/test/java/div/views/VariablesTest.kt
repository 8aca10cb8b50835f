/*
 * Checks three small callables. ErrorOrTableBinder, chosen by kind, either adds an error to a view
 * or turns scoped variables into table rows submitted once. VariableUpdater parses text into a
 * registered variable found by name and scope, and sends parse failures to the registry's error
 * sink. TransactionSizeHandler either clears a session flag or resends a smaller payload, but only
 * after TransactionTooLargeException.
 */
package div.views

import android.os.Binder
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.os.TransactionTooLargeException
import com.yandex.div.core.view2.Div2View
import java.net.URI
import model.ColorVariable
import model.IntegerVariable
import model.StringVariable
import model.UrlVariable
import model.VariableMutationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VariablesTest {
    @Test
    fun bindsErrorOrTable() {
        val view = Div2View()
        val error = IllegalStateException("broken")
        ErrorOrTableBinder(0, view)(error)
        assertEquals(listOf(error), view.errors)

        var submitted = 0
        val holder = VariablesHolder { submitted++ }
        // Each pair gives a scope and a variable; each row holds the name, scope, type name and
        // value as text.
        ErrorOrTableBinder(1, holder)(
            listOf("root" to IntegerVariable("count", 5L), "page" to UrlVariable("link", URI("https://a.test/x")))
        )
        val expected = listOf(
            VariableItem("count", "root", "integer", "5"),
            VariableItem("link", "page", "url", "https://a.test/x")
        )
        assertEquals(expected, holder.adapter.currentList)
        // The whole list goes out in one submission.
        assertEquals(1, submitted)
    }

    @Test
    fun updatesVariables() {
        val count = IntegerVariable("count", 1L)
        // A string built from a char array is a new instance, not the literal "a", so the
        // assertSame below shows that an equal value leaves the stored object in place.
        val title = StringVariable("title", String(charArrayOf('a')))
        val color = ColorVariable("tint", 0)
        val errors = mutableListOf<Throwable>()
        val registry = VariableRegistry(
            mapOf(("root" to "count") to count, ("root" to "title") to title, ("root" to "tint") to color),
            errors::add
        )
        val updater = VariableUpdater(registry)
        updater("count", "root", "42")
        // "#ff0000" gives opaque red, 0xffff0000.
        updater("tint", "root", "#ff0000")
        // An unregistered scope is skipped without an error.
        updater("count", "other", "7")
        val original = title.getValue()
        updater("title", "root", "a")
        assertEquals(42L, count.getValue())
        assertEquals(0xffff0000.toInt(), color.getValue())
        assertSame(original, title.getValue())
        assertTrue(errors.isEmpty())

        // "4.5" is no integer: the value stays 42 and one VariableMutationException is reported.
        updater("count", "root", "4.5")
        assertEquals(42L, count.getValue())
        assertEquals("Unable to set '4.5' value to variable 'count'.", errors.single().message)
        assertTrue(errors.single() is VariableMutationException)
    }

    @Test
    fun retriesSmallerPayloadOnlyWhenTooLarge() {
        val values = Bundle().apply { putByteArray("big", ByteArray(4000)) }
        val storage = SessionStorage(SessionState(true, values))
        // Kind 0 sets the session's flag to false and keeps its values as they were.
        TransactionSizeHandler(Session(storage), 0)()
        assertEquals(SessionState(false, values), storage.state)

        val sizes = mutableListOf<Int>()
        // The binder records each parcel's size and throws the given exception on the first
        // transaction only.
        fun target(firstFailure: RemoteException) = Messenger(object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                sizes += data.dataSize()
                if (sizes.size == 1) throw firstFailure
                return true
            }
        })
        TransactionSizeHandler(Session(storage, target(TransactionTooLargeException())), 1)()
        assertEquals(2, sizes.size)
        // The retry is smaller by more than the 4000-byte array, so the values were left out of
        // the second send.
        assertTrue(sizes[1] < sizes[0] - 4000)

        sizes.clear()
        // DeadObjectException brings no retry, and a session with no messenger sends nothing,
        // leaving one recorded size.
        TransactionSizeHandler(Session(storage, target(DeadObjectException())), 1)()
        TransactionSizeHandler(Session(storage), 1)()
        assertEquals(1, sizes.size)
    }
}
