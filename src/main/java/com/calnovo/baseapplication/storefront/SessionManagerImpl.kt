package com.calnovo.baseapplication.storefront

import com.calnovo.baseapplication.common.domain.analytics.AnalyticsTrackerManager
import shared.core.data.domain.repository.user.UserManagerRepository

/**
 * Registers the start of a session in analytics and exposes whether the user is logged in.
 */
class SessionManagerImpl(
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val userManagerRepository: UserManagerRepository
) : SessionManager {

    /**
     * Delegates to the repository on every call, so the answer follows the current login state
     * instead of a value cached here.
     */
    override fun isUserLogged(): Boolean = userManagerRepository.isUserLogged()

    override fun registerSessionStart() {
        analyticsTrackerManager.registerSessionStart()
    }
}
