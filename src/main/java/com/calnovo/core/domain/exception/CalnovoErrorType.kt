/*
 * Specific failures that callers can catch by type; all of them are CalnovoExceptions, so general
 * handlers catch them too.
 */
package com.calnovo.core.domain.exception

sealed class CalnovoErrorType(message: String) : CalnovoException(message) {

    /**
     * The app's version is below the minimum core version the server asks for.
     */
    class AndroidVersionException : CalnovoErrorType("The app must be updated")
}
