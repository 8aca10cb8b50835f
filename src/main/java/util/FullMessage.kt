package util

/**
 * Message of [e] followed by the messages of its causes, outermost first, e.g. "a: b: c".
 */
fun fullMessage(e: Throwable): String =
    generateSequence(e) { it.cause?.takeIf { cause -> cause !== it } }
        .mapNotNull { it.message }
        .joinToString(": ")
