/*
 * Implements analytics by logging: every click or event becomes one Log.i line tagged "Analytics".
 * The ids come from separate setters, stay null and print as "null" until those setters run, and
 * the latest value is used for every later line.
 */
package com.calnovo.analytics.data.repository

import android.content.res.Resources
import android.util.Log
import android.util.SparseArray
import com.calnovo.analytics.domain.repository.AnalyticsRepository
import shared.core.analytics.tracking.domain.AppAnalytics

/**
 * Writes every tracked event to the log, with the cydenex id, the remote id and the default
 * properties.
 */
class LogAnalyticsRepository(private val resources: Resources) : AnalyticsRepository {

    private var cydenexId: Int? = null
    private var remoteId: String? = null

    override fun setCydenexId(cydenexId: Int) {
        this.cydenexId = cydenexId
    }

    override fun setRemoteId(remoteId: String) {
        this.remoteId = remoteId
    }

    override fun trackClick(trackingProperty: Int, params: SparseArray<String>) {
        // Each key is resolved as a string resource: one entry keyed to a resource reading "issue"
        // with value "42" gives "{issue=42}", and an empty array gives "{}".
        val named = (0 until params.size()).joinToString(", ", "{", "}") {
            "${resources.getString(params.keyAt(it))}=${params.valueAt(it)}"
        }
        write("click ${resources.getString(trackingProperty)} $named")
    }

    override fun trackEvent(event: String) = write(event)

    private fun write(event: String) {
        Log.i(TAG, "$event cydenexId=$cydenexId remoteId=$remoteId ${AppAnalytics.defaultTrackProperties}")
    }

    companion object {
        const val TAG = "Analytics"
    }
}
