package errors

/**
 * Exception that names the reason of the failure beside its message, e.g. the stage that failed.
 */
open class DetailedException(
    val reason: String,
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
