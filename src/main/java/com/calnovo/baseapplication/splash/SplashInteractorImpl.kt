/*
 * Runs the app's startup checks behind the splash screen and reports success only by returning
 * normally. checkInitialData first runs, in a fixed order, a minimum-version gate, cydenex
 * resolution, default analytics properties, the downloader start and the remote config fetch. It
 * then runs five concurrent jobs: project configuration, user locale, matched country, the remote
 * id update followed by external sync, and the guest user merge. It waits for all of them to
 * finish. Several steps read and write the same user manager repository, and the cydenex id is
 * pushed into both analytics and the SDK.
 */
package com.calnovo.baseapplication.splash

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.passagemaker.magazine.R
import com.calnovo.analytics.domain.repository.AnalyticsRepository
import com.calnovo.baseapplication.sdk.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.appinfo.repository.AppInformationRepository
import com.calnovo.baseapplication.user.domain.migration.GuestUserMigrationInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoPro
import shared.core.analytics.tracking.domain.AppAnalytics
import shared.core.data.domain.repository.ConfigurationRepository
import shared.core.data.domain.repository.resources.ResourcesRepository
import shared.core.data.domain.repository.user.UserManagerRepository
import shared.core.database.repository.NewsstandsDatabaseRepository
import shared.core.database.repository.ProjectConfigurationRepository
import shared.core.payment.domain.interactor.PaymentProfileMatchCountryInteractor
import shared.core.services.AuthenticationService
import app.data.cydenex.NewsstandsService
import shared.core.services.SettingsService
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.Locale

/**
 * Holds the services and repositories that the startup steps use; projectId selects which project
 * configuration is fetched and is sent with the user locale.
 */
class SplashInteractorImpl(
    private val newsstandsService: NewsstandsService,
    private val authenticationService: AuthenticationService,
    private val settingsService: SettingsService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val calnovoAnalyticsRepository: AnalyticsRepository,
    private val projectConfigurationRepository: ProjectConfigurationRepository,
    private val paymentProfileMatchCountryInteractor: PaymentProfileMatchCountryInteractor,
    private val resourcesRepository: ResourcesRepository,
    private val guestUserMigrationInteractor: GuestUserMigrationInteractor,
    private val remoteIdInteractor: RemoteIdInteractor,
    private val appInformationRepository: AppInformationRepository,
    private val projectId: Int
) : SplashInteractor {

    override fun hasSeenOnboarding() = userManagerRepository.hasSeenOnboarding()
    /**
     * Onboarding counts as having cards only when the configured count is above zero, so zero or a
     * negative count means none.
     */
    override fun hasOnboardingCards() = configurationRepository.getOnboardingCardsCount() > 0
    override fun hasBranchIo() = configurationRepository.hasBranchIo()

    /**
     * Always returns true when it returns at all, so failures reach the caller only as exceptions.
     * verifyVersion runs first, so an AndroidVersionException stops startup before any other
     * lookup or network call.
     */
    override suspend fun checkInitialData(): Boolean {
        verifyVersion()
        // Not guarded, so a failed cydenex lookup aborts the whole startup check.
        getCydenexInfo()
        setDefaultTrackProperties()
        initializeDownloaderEngine()
        getRemoteConfigParameters()

        // coroutineScope waits for every child, and if any async throws, it cancels the other jobs
        // and rethrows from checkInitialData.
        coroutineScope {
            val jobs = listOf(
                async { getProjectConfiguration() },
                async { sendUserLocale() },
                async { checkMatchedCountry() },
                async {
                    // These two steps share one job, so the remote id update finishes before the
                    // external sync starts.
                    updateRemoteIdIfNeeded()
                    checkExternalSyncNeeded()
                },
                async { checkGuestUserMergeNeeded() }
            )

            jobs.awaitAll()
        }
        return true
    }

    /**
     * Both Firebase calls return tasks that are not awaited, so startup does not wait for new
     * values to be fetched or activated. With a minimum interval of 3600 seconds, a fetch within
     * an hour of the last one is served from the cache.
     */
    private fun getRemoteConfigParameters() {
        if (configurationRepository.isRemoteConfigEnabled()) {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(SECONDS_REMOTE_CONFIG)
                .build()
            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    private fun initializeDownloaderEngine() {
        CalnovoPro.startDownloader()
    }

    private fun setDefaultTrackProperties() {
        AppAnalytics.setDefaultTrackProperties()
    }

    /**
     * Uses the stored cydenex when present, so the network lookup happens only when none is
     * stored. Otherwise it looks up the device's country code, for example "US" under en_US, and
     * saves the result so later launches take the first branch. Both branches set the id in
     * analytics and in the SDK.
     */
    internal suspend fun getCydenexInfo() {
        if (newsstandsDatabaseRepository.isCydenexStored()) {
            val cydenexDdo = newsstandsDatabaseRepository.getCurrentCydenex()
            calnovoAnalyticsRepository.setCydenexId(cydenexDdo.id)
            calnovoSdkInteractor.setCydenexId(cydenexDdo.id)
        } else {
            val country = Locale.getDefault().country
            val cydenexInfo = newsstandsService.getCydenexInfo(country)
            userManagerRepository.setCydenexId(cydenexInfo.id)
            // A missing locale code is stored as an empty string rather than null.
            userManagerRepository.setLocaleCode(cydenexInfo.localeCode ?: "")
            calnovoAnalyticsRepository.setCydenexId(cydenexInfo.id)
            calnovoSdkInteractor.setCydenexId(cydenexInfo.id)
            newsstandsDatabaseRepository.saveCydenex(cydenexInfo)
        }
    }

    /**
     * On failure the warning is logged and nothing is saved, so the repository keeps whatever
     * configuration it already had.
     */
    internal suspend fun getProjectConfiguration() {
        try {
            val configuration = settingsService.getProjectConfiguration(projectId)
            projectConfigurationRepository.saveProjectConfiguration(configuration)
        } catch (e: Exception) {
            Log.w("SplashInteractorImpl", "Error getting the project configuration", e)
        }
    }

    /**
     * Only logged-in users send their locale; Locale.toString gives a form such as "en_US".
     */
    internal suspend fun sendUserLocale() {
        if (userManagerRepository.isUserLogged()) {
            try {
                val userId = userManagerRepository.getUserId()
                authenticationService.sendUserLocale(projectId, userId, Locale.getDefault().toString())
            } catch (e: Exception) {
                Log.w("SplashInteractorImpl", "Error sending User locale", e)
            }
        }
    }

    internal suspend fun checkMatchedCountry() {
        try {
            val storedCountry = userManagerRepository.getUserCountry()
            val storedState = userManagerRepository.getUserRegion()
            paymentProfileMatchCountryInteractor.matchCountry(storedCountry, storedState)
        } catch (e: Exception) {
            Log.w("SplashInteractorImpl", "Error checking Matched Country", e)
        }
    }

    /**
     * markRemoteIdUpdated is called whether or not the response carries a remote identifier. It is
     * skipped only when a call throws first.
     */
    internal suspend fun updateRemoteIdIfNeeded() {
        try {
            if (userManagerRepository.isUserLogged() && !userManagerRepository.hasRemoteId()) {
                val userId = userManagerRepository.getUserId()
                val userResponse = authenticationService.userInfo(userId)

                userResponse.remoteIdentifier?.let {
                    val remoteID = remoteIdInteractor.format(it)
                    userManagerRepository.setRemoteId(remoteID)
                    calnovoAnalyticsRepository.setRemoteId(remoteID)
                }
                userManagerRepository.markRemoteIdUpdated()
            }
        } catch (e: Exception) {
            Log.w("SplashInteractorImpl", "Error trying to update the remote id: ${e.localizedMessage}", e)
        }
    }

    /**
     * Sync is attempted only when "fh_signin" is among the configured sign-in providers and a
     * non-empty email is stored. The numeric user id is sent as text.
     */
    internal suspend fun checkExternalSyncNeeded() {
        if (isFHSignInAvailable() && userManagerRepository.getUserEmail().isNotEmpty()) {
            try {
                val email = userManagerRepository.getUserEmail()
                val userId = userManagerRepository.getUserId().toString()
                val authToken = userManagerRepository.getUserToken()
                val authSecret = userManagerRepository.getUserSecret()
                authenticationService.syncExternalUser(email, userId, authToken, authSecret)
            } catch (e: Exception) {
                Log.w("SplashInteractorImpl", "Error Calling Sync trigger", e)
            }
        }
    }

    private fun isFHSignInAvailable() =
        configurationRepository.getSignInProviders().contains(FH_SIGNIN)

    internal suspend fun checkGuestUserMergeNeeded() {
        try {
            val screenName = resourcesRepository.getString(R.string.an_screen_splash)
            guestUserMigrationInteractor.shouldMergeGuestUserEntitlements(screenName)
        } catch (e: Exception) {
            Log.w("SplashInteractorImpl", "Error Merging Guest user", e)
        }
    }

    /**
     * Only AndroidVersionException is rethrown. A failed fetch of the minimum version, or a
     * version string with fewer than three parts that makes isAllowedVersion index past the end,
     * is swallowed and startup goes on. The Boolean result is discarded, so only the exception
     * matters.
     */
    internal suspend fun verifyVersion() {
        try {
            val minCoreVersion = settingsService.getMinCoreVersion().minVersion
            isAllowedVersion(minCoreVersion, appInformationRepository.coreVersion)
        } catch (e: Exception) {
            if (e is CalnovoErrorType.AndroidVersionException) throw e
        }
    }

    /**
     * @throws CalnovoErrorType.AndroidVersionException
     */
    private fun isAllowedVersion(minVersion: String, appVersion: String): Boolean {
        // Splits on the literal dot and compares major, then minor, then patch, returning at the
        // first part that differs. For example, minimum "2.10.0" against app "2.9.5" has equal
        // majors, and minor 10 > 9 numerically, so it throws. A plain text comparison would have
        // let it pass.
        val minSplitVersions = minVersion.split(VERSION_NUMBERS_DELIMITER)
        val appSplitVersions = appVersion.split(VERSION_NUMBERS_DELIMITER)

        if (compareVersionPart(minSplitVersions[0], appSplitVersions[0]) < 0) return true
        if (compareVersionPart(minSplitVersions[0], appSplitVersions[0]) > 0) throw CalnovoErrorType.AndroidVersionException()

        // These equality checks compare raw text, not numbers. Parts such as "02" and "2" compare
        // as 0 yet are not equal as text, so the deeper parts are skipped and the method returns
        // true.
        if (minSplitVersions[0] == appSplitVersions[0]) {
            if (compareVersionPart(minSplitVersions[1], appSplitVersions[1]) < 0) return true
            if (compareVersionPart(minSplitVersions[1], appSplitVersions[1]) > 0) throw CalnovoErrorType.AndroidVersionException()

            if (minSplitVersions[1] == appSplitVersions[1]) {
                if (compareVersionPart(minSplitVersions[2], appSplitVersions[2]) < 0) return true
                if (compareVersionPart(minSplitVersions[2], appSplitVersions[2]) > 0) throw CalnovoErrorType.AndroidVersionException()
            }
        }
        return true
    }

    // Compares numerically when both parts are numbers, otherwise as text
    private fun compareVersionPart(first: String, second: String): Int {
        val firstNumber = first.toIntOrNull()
        val secondNumber = second.toIntOrNull()
        return if (firstNumber != null && secondNumber != null) firstNumber.compareTo(secondNumber) else first.compareTo(second)
    }

    companion object {
        private const val VERSION_NUMBERS_DELIMITER = "."
        private const val FH_SIGNIN = "fh_signin"
        /**
         * Minimum time between remote config fetches, one hour.
         */
        private const val SECONDS_REMOTE_CONFIG = 3600L
    }
}
