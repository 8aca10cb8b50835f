/*
 * Checks ErrorFormatter constants used as functions: WITH_DETAILS writes " - ", the detail label,
 * the message and the cause, each joined by ": ", and PLAIN drops the label. A plain exception
 * gives only its message, and DEFAULT_FORMAT takes a string, returns Unit and rejects other types.
 */
package div.views

import errors.DetailedException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ErrorFormatterTest {
    @Test
    fun formatsByConstant() {
        val error = DetailedException("parsing", "bad value", IOException("disk"))
        assertEquals(" - parsing: bad value: disk", ErrorFormatter.WITH_DETAILS(error))
        assertEquals(" - bad value: disk", ErrorFormatter.PLAIN(error))
        assertEquals(" - plain", ErrorFormatter.WITH_DETAILS(IllegalStateException("plain")))
        assertEquals(Unit, ErrorFormatter.DEFAULT_FORMAT("text"))
        assertThrows(ClassCastException::class.java) { ErrorFormatter.DEFAULT_FORMAT(1) }
    }
}
