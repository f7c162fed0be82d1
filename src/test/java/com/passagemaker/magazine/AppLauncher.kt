/*
 * Drives the app the way a user starts it, under Robolectric. The backend starts first and an
 * optional user id is written to preferences. Then LauncherActivity is set up, and the main looper
 * is idled until the launcher either starts another activity or replaces its checking text. Only a
 * start of StorefrontActivity leads on: that screen is built from the launcher's intent, its
 * clickable texts are tapped and the analytics log is printed.
 */
package com.passagemaker.magazine

import android.content.Context
import com.calnovo.analytics.data.repository.LogAnalyticsRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import shared.core.data.domain.repository.user.UserManagerRepository

/**
 * The README's start command: starts the stand-in backend, runs the app from its launcher and
 * prints each screen it reaches; on the storefront it taps each list title and category and
 * prints what analytics wrote. `-Dlauncher.userId=N` starts with user N signed in, and
 * `-Dstandin.minCoreVersion=V` sets the backend's minimum version.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val (app, _) = startedApp()
        // Written before the launcher exists, so the start already finds a logged-in user.
        System.getProperty("launcher.userId")?.let {
            app.getSharedPreferences(UserManagerRepository.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(UserManagerRepository.USER_ID, it.toLong()).apply()
        }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val checking = app.getString(R.string.splash_checking)
        val next = idleUntil {
            // A changed first text means the launcher stayed on its own screen; its own intent
            // then ends the run at the class-name check below.
            shadowOf(app).nextStartedActivity ?: launcher.takeIf { it.texts().first().text != checking }?.intent
        }
        show("Launcher", launcher.texts().map { it.text })
        if (next.component?.className != StorefrontActivity::class.java.name) return

        val storefront = Robolectric.buildActivity(StorefrontActivity::class.java, next).setup().get()
        // More than one text means rows have arrived after the status line.
        idleUntil { storefront.texts().takeIf { it.size > 1 } }
        show("Storefront", storefront.texts().map { it.text })
        storefront.texts().filter { it.hasOnClickListeners() }.forEach { it.performClick() }
        show("Analytics log", ShadowLog.getLogsForTag(LogAnalyticsRepository.TAG).map { it.msg })
    }

    private fun show(screen: String, lines: List<CharSequence>) {
        println("== $screen ==")
        lines.forEach { println(it) }
    }
}
