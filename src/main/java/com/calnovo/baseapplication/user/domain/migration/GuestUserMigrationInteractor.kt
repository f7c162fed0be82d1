/*
 * Built in MagazineApplication for the splash interactor; it reads and clears the guest id in
 * UserManagerRepository and calls the backend only when both checks pass.
 */
package com.calnovo.baseapplication.user.domain.migration

import shared.core.data.domain.repository.user.UserManagerRepository
import shared.core.services.AuthenticationService

class GuestUserMigrationInteractor(
    private val authenticationService: AuthenticationService,
    private val userManagerRepository: UserManagerRepository
) {

    /**
     * When a user is logged in and a guest user id is still stored, merges the guest's
     * entitlements into the user and forgets the guest. Returns whether it merged.
     */
    suspend fun shouldMergeGuestUserEntitlements(screenName: String): Boolean {
        val guestUserId = userManagerRepository.getGuestUserId()
        // A guest id of zero or below counts as none stored, so nothing is merged.
        if (!userManagerRepository.isUserLogged() || guestUserId <= 0) return false
        authenticationService.mergeGuestUser(userManagerRepository.getUserId(), guestUserId, screenName)
        // Cleared only after mergeGuestUser returns; if that throws, the id stays stored and a
        // later call merges again.
        userManagerRepository.clearGuestUserId()
        return true
    }
}
