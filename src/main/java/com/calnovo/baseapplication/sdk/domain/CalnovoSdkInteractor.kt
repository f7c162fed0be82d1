/*
 * Forwards the cydenex id to CalnovoPro.setCydenexId.
 */
package com.calnovo.baseapplication.sdk.domain

import com.calnovo.sdk.CalnovoPro

class CalnovoSdkInteractor {

    fun setCydenexId(cydenexId: Int) = CalnovoPro.setCydenexId(cydenexId)
}
