/*
 * Marks the start of a session by sending the "session_start" event to the analytics repository.
 */
package com.calnovo.baseapplication.common.domain.analytics

import com.calnovo.analytics.domain.repository.AnalyticsRepository

class AnalyticsTrackerManager(private val analyticsRepository: AnalyticsRepository) {

    fun registerSessionStart() = analyticsRepository.trackEvent("session_start")
}
