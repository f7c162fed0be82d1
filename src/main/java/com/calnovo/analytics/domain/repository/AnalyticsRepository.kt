/*
 * The analytics contract: setters store ids that LogAnalyticsRepository appends to later lines,
 * then clicks and free-form events are tracked.
 */
package com.calnovo.analytics.domain.repository

import android.util.SparseArray

interface AnalyticsRepository {

    fun setCydenexId(cydenexId: Int)

    fun setRemoteId(remoteId: String)

    /**
     * [trackingProperty] and the keys of [params] are string resource ids.
     */
    fun trackClick(trackingProperty: Int, params: SparseArray<String>)

    fun trackEvent(event: String)
}
