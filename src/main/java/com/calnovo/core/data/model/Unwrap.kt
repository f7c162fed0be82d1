/*
 * Turns a Retrofit Response from NewsstandsApi into a plain value, so that callers handle failures
 * as exceptions.
 */
package com.calnovo.core.data.model

import com.calnovo.core.domain.exception.CalnovoException
import retrofit2.Response

/**
 * The body of a successful response; anything else throws a [CalnovoException] with the HTTP code.
 */
fun <T> Response<T>.unwrap(): T {
    val body = body()
    // A successful status with a null body, such as a 204, also throws.
    if (isSuccessful && body != null) return body
    throw CalnovoException("HTTP ${code()} ${message()}", code = code())
}
