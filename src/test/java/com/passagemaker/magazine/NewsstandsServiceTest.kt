/*
 * Exercises each NewsstandsService call against the backend started with the app. It checks the
 * parsed replies and, through the backend's request log, which requests were sent at all. JUnit
 * builds a new instance per test, so each test starts its own backend with fresh followed items,
 * archives and entitlements. The failure helper checks that HTTP errors reach the caller as the
 * app's exception type, with the status code.
 */
package com.passagemaker.magazine

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.GenericResourceRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsstandsServiceTest {

    private val started = startedApp()
    private val service = started.first.newsstandsService
    private val backend = started.second

    @Test
    fun followedItems() = runBlocking {
        val publications = listOf(GenericResourceRequestDto(2, 1), GenericResourceRequestDto(2, 3))
        val added = service.addFollowedItem(1, 42, publications)
        // The reply echoes resource ids 1 and 3 in the order given.
        assertEquals(listOf(1L, 3L), added.map { it.resourceId })
        assertEquals(added, service.getFollowedItems(1, 42, 0, 10))
        // The third argument is an offset: 1 skips the first followed item.
        assertEquals(added.drop(1), service.getFollowedItems(1, 42, 1, 10))
        val followed = service.getFollowedPublications(101, "followed_publications", 1, 25, 42)
        assertEquals(listOf("Sailing Today", "World Traveller"), followed.items!!.map { it.title })

        // Items are deleted by the id the add returned, not by resource id.
        assertTrue(service.deleteFollowedItem(1, 42, listOf(added[0].id)))
        assertEquals(listOf(3L), service.getFollowedItems(1, 42, null, null).map { it.resourceId })
        // Followed items belong to one user; user 43 has none.
        assertTrue(service.getFollowedItems(1, 43, null, null).isEmpty())
    }

    @Test
    fun archive() = runBlocking {
        val archived = service.putArchived(listOf(ArchiveIssueDto(42, 11), ArchiveIssueDto(42, 21)))
        assertEquals(listOf(11, 21), archived.map { it.id })
        // Deleting returns what is still archived, here issue 21.
        assertEquals(listOf(21), service.deleteArchived(listOf(ArchiveIssueDto(42, 11))).map { it.id })
    }

    @Test
    fun search() = runBlocking {
        assertEquals(listOf("Storm warnings explained", "Storm tactics for small boats"),
            service.searchStories(1, "storm").map { it.title })
        assertEquals(listOf("Sailing Today", "Coastal Cruising"),
            service.searchPublications(1, 0, 10, "", "tablet", "US", null).map { it.name })
        // The query coast keeps only Coastal Cruising.
        assertEquals(listOf("Coastal Cruising"), service.searchPublications(1, 0, 10, "coast", "tablet", "GB", null).map { it.name })
    }

    @Test
    fun catalog() = runBlocking {
        assertEquals(listOf("Archive Specials", "News", "Sailing", "Travel"), service.getCategories(1).map { it.name })
        // Page 1 of size 2 holds the first two titles and page 2 the third, so pages count from 1;
        // an owner of -1 sends no owner.
        val popular = service.getCompactList(2, "storefront", 1, 2, "", "en", -1)
        assertEquals(listOf("Sailing Today", "Coastal Cruising"), popular.items!!.map { it.title })
        assertEquals(listOf("World Traveller"), service.getCompactList(2, "storefront", 2, 2, "", "en", -1).items!!.map { it.title })
        val publication = service.getPublication(1, 10, 1, "", "en", "issues", "tablet")
        assertEquals(listOf("June 2026", "May 2026"), publication.issues!!.map { it.name })
        assertEquals(listOf(22), service.getPublicationIssues(2, "", 0, 1, 1).map { it.id })
        assertEquals("Summer 2026", service.getIssue(2, 22, 0, "en", "", "tablet", "android").name)
        assertEquals(listOf("Editorial", "Storm tactics"), service.getIssueTocInformationList(1, 11, 2).map { it.title })
        val storefront = service.getStorefront(101)
        assertEquals(listOf("banner", "publication", "publication"), storefront.lists!!.map { it.type })
    }

    @Test
    fun libraryAnswersUnpaidUntilAnEntitlementIsGranted() = runBlocking {
        assertTrue(service.getLibraryIssues(42, null, 1, "").isEmpty())
        assertFalse(service.getUserVerification(42, 1, 1)!!.entitled)

        backend.grantEntitlement(42, 11)
        backend.grantEntitlement(42, 21)
        assertEquals(listOf(11, 21), service.getLibraryIssues(42, null, 1, "").map { it.issueId })
        // Passing 2L narrows the library to issue 21.
        assertEquals(listOf(21), service.getLibraryIssues(42, 2L, 1, "").map { it.issueId })
        assertTrue(service.getUserVerification(42, 1, 1)!!.entitled)
    }

    @Test
    fun newsstandsAndCountries() = runBlocking {
        // GB maps to cydenex 102, the same one the splash start stores under Locale.UK.
        assertEquals(102, service.getCydenexInfo("GB").id)
        assertEquals("es_ES", service.getCydenexAssociatedCountry("ES").localeCode)
        assertEquals(listOf(101, 102, 103), service.getNewsstands().map { it.id })
        assertEquals(listOf(4, 5), service.getCountryRestrictions(102, "GB").map { it.resourceId })
    }

    @Test
    fun purchase() = runBlocking {
        // The price follows the locale argument: en_GB gives GBP and en_US gives USD.
        assertEquals("3.99 GBP", service.getProductPrice(1, 5001, "en_GB", "tablet", "pdf", "android").price)
        assertEquals("4.99 USD", service.getProductPrice(1, 5001, "en_US", "tablet", "pdf", "android").price)
        // User 42's payment profile country, which PaymentProfileMatchCountryInteractor compares.
        assertEquals(listOf("GB"), service.checkMatchCountry("42").map { it.country })
    }

    @Test
    fun account() = runBlocking {
        val named = service.signUp(1, "new@example.org", "Sailor", "Sam", true)
        val unnamed = service.signUp(1, "other@example.org", "Rower", null, false)
        // The emailReferenceId returned by sign-up identifies the new account when validating.
        val user = service.validateRegisteredEmail(named.emailReferenceId, "email")
        assertEquals(listOf("new@example.org", "Sam"), listOf(user.email, user.firstName))
        // A sign-up without a first name validates to a null firstName.
        assertNull(service.validateRegisteredEmail(unnamed.emailReferenceId, "email").firstName)
        // 9042 resolves to the existing user 42.
        assertEquals(42L, service.validateRegisteredEmail(9042, "email").id)
    }

    @Test
    fun httpErrorsReachTheCallerAsCalnovoException() = runBlocking {
        // Inside safeCall, and outside it through unwrap.
        assertEquals(404, failure { service.getIssue(1, 99, 0, "en", "", "tablet", "android") }.code)
        assertEquals(404, failure { service.checkMatchCountry("77") }.code)
        assertEquals(404, failure { service.deleteFollowedItem(1, 42, listOf("f1")) }.code)
        // 409 for an email the backend already holds.
        assertEquals(409, failure { service.signUp(1, "reader@example.org", "Reader", null, false) }.code)
    }

    @Test
    fun userVerificationWithoutAPositiveIdAsksNothing() = runBlocking {
        assertNull(service.getUserVerification(0, 1, 1))
        assertNull(service.getUserVerification(null, 1, 1))
        // An empty request log shows both calls answered null without any HTTP request.
        assertTrue(backend.requests.isEmpty())
    }

    @Test
    fun compactListOwnerIsSentOnlyWhenGiven() = runBlocking {
        service.getCompactList(2, "storefront", 1, 5, "", "en", -1)
        service.getCompactList(2, "storefront", 1, 5, "", "en", 42)
        // owner= appears only in the second request, so -1 means no owner.
        assertEquals(listOf(false, true), backend.requests.map { "owner=" in it })
    }

    /**
     * Returns the caught exception so its code can be checked; any other exception propagates and
     * fails the test.
     */
    private suspend fun failure(call: suspend () -> Any?): CalnovoException {
        try {
            call()
        } catch (e: CalnovoException) {
            return e
        }
        fail("no CalnovoException")
        // Assert.fail is declared void in Java, so this throw gives the function its return type;
        // it is never reached.
        throw AssertionError()
    }
}
