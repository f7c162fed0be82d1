/*
 * Normalises a remote id by stripping leading and trailing whitespace, so " ab1 " becomes "ab1".
 */
package com.calnovo.baseapplication.splash

class RemoteIdInteractor {

    fun format(remoteId: String) = remoteId.trim()
}
