/*
 * Startup checks for the splash screen: onboarding flags, one more feature flag, and the initial
 * data check that LauncherActivity awaits before opening the storefront.
 */
package com.calnovo.baseapplication.splash

interface SplashInteractor {

    fun hasSeenOnboarding(): Boolean

    fun hasOnboardingCards(): Boolean

    fun hasBranchIo(): Boolean

    /**
     * @throws com.calnovo.core.domain.exception.CalnovoErrorType.AndroidVersionException when the
     * app is older than the server's minimum core version
     */
    suspend fun checkInitialData(): Boolean
}
