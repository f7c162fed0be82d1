/*
 * Gives backend calls one failure type; the HTTP status is kept only when Retrofit threw an
 * HttpException, otherwise code stays null.
 */
package app.data.core.network.calls

import com.calnovo.core.domain.exception.CalnovoException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Runs [call]; a [CalnovoException] passes through, any other failure is turned into one.
 */
suspend fun <T> safeCall(call: suspend () -> T): T =
    try {
        call()
    } catch (e: CalnovoException) {
        throw e
    } catch (e: CancellationException) {
        // Rethrown untouched so that coroutine cancellation is never reported as a backend
        // failure.
        throw e
    } catch (e: Exception) {
        throw CalnovoException(e.message, e, (e as? HttpException)?.code())
    }
