package frame.energy.mvvm.http

/**
 * A request failure with a readable message (always set) and a code: the HTTP status for HTTP
 * errors, otherwise one of RxUtils' error codes.
 */
class ResponseThrowable(
    throwable: Throwable?,
    val code: Int,
    override val message: String
) : Exception(message, throwable)
