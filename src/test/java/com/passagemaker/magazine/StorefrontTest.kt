/*
 * Starts the app for a guest or a signed-in user, runs the splash start, then checks the
 * storefront items the interactor builds and what the storefront screen logs to analytics.
 */
package com.passagemaker.magazine

import android.content.Context
import com.calnovo.analytics.data.repository.LogAnalyticsRepository
import com.calnovo.baseapplication.home.domain.model.BannerGroup
import com.calnovo.baseapplication.home.domain.model.CategoriesSection
import com.calnovo.baseapplication.home.domain.model.StorefrontList
import com.calnovo.services.model.response.GenericResourceRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import shared.core.data.domain.repository.user.UserManagerRepository
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StorefrontTest {

    private val started = startedApp()
    private val app = started.first

    /**
     * Locale.US gives cydenex 101; a signed-in user also follows resource 2 before the start,
     * which feeds the Your publications list.
     */
    private fun start(userId: Long?) = runBlocking {
        Locale.setDefault(Locale.US)
        if (userId != null) {
            app.getSharedPreferences(UserManagerRepository.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(UserManagerRepository.USER_ID, userId).apply()
            app.newsstandsService.addFollowedItem(1, userId, listOf(GenericResourceRequestDto(2, 2)))
        }
        app.splashInteractor.checkInitialData()
    }

    @Test
    fun storefrontForASignedInUser() = runBlocking {
        start(42)

        val items = app.storefrontInteractor.getStorefront()

        // A signed-in user sees one banner, where a guest keeps all three.
        assertEquals(listOf("Read Sailing Today"), (items[0] as BannerGroup).banners!!.map { it.title })
        // 999 is not in the storefront's category order.
        assertEquals(listOf("News", "Travel", "Sailing"), (items[1] as CategoriesSection).categories.map { it.name })
        // The first two items are the banners and categories; every later item is a list.
        val lists = items.drop(2).map { it as StorefrontList }
        assertEquals(listOf("Recommended for you", "Your publications", "Popular", "Travel reads"), lists.map { it.title })
        // Recommendations come first, and the followed list holds only the followed publication.
        assertEquals(listOf("Coastal Cruising", "Sailing Today", "Navegar Hoy", "World Traveller"), lists[0].items.map { it.title })
        assertEquals(listOf("Coastal Cruising"), lists[1].items.map { it.title })
    }

    @Test
    fun guestKeepsEveryBannerAndGetsNoFollowedList() = runBlocking {
        start(null)

        val items = app.storefrontInteractor.getStorefront()

        assertEquals(3, (items[0] as BannerGroup).banners!!.size)
        // The remaining lists keep their order with the followed list taken out.
        assertEquals(listOf("Recommended for you", "Popular", "Travel reads"),
            items.filterIsInstance<StorefrontList>().map { it.title })
    }

    @Test
    fun openingTheStorefrontRegistersTheSessionStart() {
        start(null)
        Robolectric.buildActivity(StorefrontActivity::class.java).setup()
        // substringBefore drops the remote id and everything after it, which this test does not
        // pin.
        assertEquals("session_start cydenexId=101", analyticsLog().substringBefore(" remoteId"))
    }

    @Test
    fun tapsOnTheStorefrontAreTracked() {
        start(42)
        val screen = Robolectric.buildActivity(StorefrontActivity::class.java).setup().get()
        fun tap(text: String): String {
            // Waits until the row exists, since rows arrive after the coroutine resumes, then
            // clicks it and returns the newest log line.
            idleUntil { screen.texts().firstOrNull { it.text == text } }.performClick()
            return analyticsLog().substringBefore(" remoteId")
        }

        // Popular carries code storefront_list_01 and goes to view-all, while Your publications
        // goes to favorites.
        assertEquals("click storefront_view_all {list=storefront_list_01} cydenexId=101", tap("Popular"))
        assertEquals("click storefront_category {category=Travel} cydenexId=101", tap("Travel"))
        assertEquals("click storefront_favorites {list=followed_publications} cydenexId=101", tap("Your publications"))
    }

    private fun analyticsLog() = ShadowLog.getLogsForTag(LogAnalyticsRepository.TAG).last().msg
}
