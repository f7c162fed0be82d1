/*
 * Runs the splash start, checkInitialData, against the backend and checks what it leaves behind:
 * the stored cydenex, the project configuration rows, user preferences and the requests the
 * backend saw. The default locale chooses the newsstand when none is stored, so each test sets it
 * first.
 */
package com.passagemaker.magazine

import android.content.Context
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.database_app.model.ddo.CydenexInfoDdo
import com.calnovo.sdk.CalnovoPro
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import shared.core.data.domain.repository.user.UserManagerRepository
import shared.core.data.domain.repository.user.UserManagerRepository.Companion.GUEST_USER_ID
import shared.core.data.domain.repository.user.UserManagerRepository.Companion.USER_EMAIL
import shared.core.data.domain.repository.user.UserManagerRepository.Companion.USER_ID
import shared.core.database.AppDatabase
import shared.core.database.repository.NewsstandsDatabaseRepository
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SplashInteractorTest {

    private val started = startedApp()
    private val app = started.first
    private val backend = started.second
    private val interactor = app.splashInteractor
    private val preferences = app.getSharedPreferences(UserManagerRepository.PREFERENCES, Context.MODE_PRIVATE)
    /**
     * A second helper on the same database file reads what the interactor wrote.
     */
    private val newsstands = NewsstandsDatabaseRepository(AppDatabase(app))

    @Test
    fun firstStartStoresTheNewsstandAndConfigurationAndSyncsTheSignedInUser() = runBlocking {
        Locale.setDefault(Locale.UK)
        preferences.edit().putLong(USER_ID, 42).putString(USER_EMAIL, "reader@example.org")
            .putLong(GUEST_USER_ID, 7).apply()
        // Gives guest 7 an entitlement that the merge into user 42 must carry over, as the last
        // assertion checks.
        backend.grantEntitlement(7, 31)

        assertTrue(interactor.checkInitialData())

        // Locale.UK leads to cydenex 102, the GB newsstand.
        assertEquals(102, newsstands.getCurrentCydenex().id)
        assertEquals(102, CalnovoPro.cydenexId)
        assertTrue(CalnovoPro.downloaderStarted)
        app.analyticsRepository.trackEvent("probe")
        // The analytics repository received both the cydenex id and the remote id during the
        // start.
        assertTrue(ShadowLog.getLogsForTag("Analytics").last().msg.contains("cydenexId=102 remoteId=RID-42"))
        assertEquals(listOf("harbour"), storedConfiguration("theme"))
        assertEquals("en_GB", backend.locales[42])
        assertEquals(listOf("reader@example.org"), backend.syncedEmails)
        assertEquals("RID-42", preferences.getString(UserManagerRepository.REMOTE_ID, null))
        assertTrue(preferences.getBoolean(UserManagerRepository.REMOTE_ID_UPDATED, false))
        // LND comes from the payment profile of user 42.
        assertEquals("LND", preferences.getString(UserManagerRepository.USER_REGION, null))
        assertEquals(listOf("7->42 from splash"), backend.merges)
        assertFalse(preferences.contains(GUEST_USER_ID))
        assertTrue(app.newsstandsService.getUserVerification(42, 1, 1)!!.entitled)
    }

    @Test
    fun startWithAStoredNewsstandAsksTheServerForNone() = runBlocking {
        // With a stored cydenex the locale is not consulted: Locale.US would give 101, yet 103 is
        // used.
        newsstands.saveCydenex(CydenexInfoDdo(103, "Quiosco del Puerto", "ES", "es_ES"))
        Locale.setDefault(Locale.US)

        interactor.checkInitialData()

        assertEquals(103, CalnovoPro.cydenexId)
        assertTrue(backend.requests.none { it.contains("/flavors/") })
        // No user is stored here, and no locale reaches the backend.
        assertTrue(backend.locales.isEmpty())
    }

    @Test
    fun failingSettingsCallsLetTheStartGoOn() = runBlocking {
        Locale.setDefault(Locale.US)
        // Makes the version and configuration requests fail.
        backend.failing += listOf("/settings/", "/projects/")

        assertTrue(interactor.checkInitialData())

        // The start still stores the US newsstand 101 and writes no configuration.
        assertEquals(101, newsstands.getCurrentCydenex().id)
        assertTrue(storedConfiguration("theme").isEmpty())
    }

    @Test
    fun versionCheckComparesNumericPartsOfTheFirstThree() = runBlocking {
        // The app is 3.9.5.
        for (allowed in listOf("3.9.5", "3.9.5.9", "3.8.20", "2.10.0")) {
            backend.minCoreVersion = allowed
            assertTrue(allowed, interactor.checkInitialData())
        }
        // 3.10.0 is refused because 10 > 9 as numbers, although the text 10 sorts before 9.
        for (above in listOf("3.10.0", "3.9.6", "4.0.0")) {
            backend.minCoreVersion = above
            try {
                interactor.checkInitialData()
                throw AssertionError("$above allowed")
            } catch (e: CalnovoErrorType.AndroidVersionException) {
                // The version request is the last one sent, so a refused version stops the start
                // before anything else is fetched.
                assertTrue(backend.requests.last().endsWith("/settings/min-core-version"))
            }
        }
    }

    @Test
    fun routingAnswers() {
        assertFalse(interactor.hasSeenOnboarding())
        preferences.edit().putBoolean(UserManagerRepository.SEEN_ONBOARDING, true).apply()
        assertTrue(interactor.hasSeenOnboarding())
        assertTrue(interactor.hasOnboardingCards())
        assertFalse(interactor.hasBranchIo())
    }

    /**
     * Collects the value of name from every project's rows.
     */
    private fun storedConfiguration(name: String) =
        AppDatabase(app).readableDatabase.rawQuery("SELECT value FROM project_configuration WHERE name = ?", arrayOf(name))
            .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
}
