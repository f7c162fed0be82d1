package com.calnovo.core.domain.exception

/**
 * A failed call to the backend. [code] is the HTTP status when the server answered, else null.
 */
open class CalnovoException(
    message: String? = null,
    cause: Throwable? = null,
    val code: Int? = null
) : Exception(message, cause)
