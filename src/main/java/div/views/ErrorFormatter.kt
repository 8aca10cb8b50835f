/*
 * Each constant works as a function from Any to Any. WITH_DETAILS and PLAIN cast the input to
 * Throwable and build a message starting with " - ". WITH_DETAILS also puts the reason of a
 * DetailedException before the full message.
 */
package div.views

import errors.DetailedException
import util.fullMessage

/**
 * Formatter, providing human-readable error message.
 */
internal enum class ErrorFormatter : (Any) -> Any {
    WITH_DETAILS {
        override fun invoke(error: Any): Any = formatError(error as Throwable)

        override fun formatError(e: Throwable): String =
            if (e is DetailedException) {
                " - ${e.reason}: ${fullMessage(e)}"
            } else {
                " - ${fullMessage(e)}"
            }
    },
    PLAIN{
        override fun invoke(error: Any): Any = formatError(error as Throwable)

        override fun formatError(e: Throwable): String = " - ${fullMessage(e)}"
    },
    DEFAULT_FORMAT(){
        override fun invoke(text: Any): Any {
            text as String
            return Unit
        }
    };

    /**
     * The base version returns an empty string, and only WITH_DETAILS and PLAIN override it.
     */
    protected open fun formatError(e: Throwable): String{
        return ""
    }
}
