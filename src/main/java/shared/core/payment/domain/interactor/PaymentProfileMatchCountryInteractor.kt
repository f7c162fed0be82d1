/*
 * Fetches the logged-in user's payment profile from NewsstandsService and copies its country and
 * region into UserManagerRepository where they differ.
 */
package shared.core.payment.domain.interactor

import app.data.cydenex.NewsstandsService
import shared.core.data.domain.repository.user.UserManagerRepository

class PaymentProfileMatchCountryInteractor(
    private val newsstandsService: NewsstandsService,
    private val userManagerRepository: UserManagerRepository
) {

    /**
     * For a logged-in user, stores the payment profile's country and region where they differ
     * from the stored [country] and [state].
     */
    suspend fun matchCountry(country: String, state: String) {
        if (!userManagerRepository.isUserLogged()) return
        // Only the first profile counts; an empty reply changes nothing, and a failing call
        // propagates to the caller.
        val profile = newsstandsService
            .checkMatchCountry(userManagerRepository.getUserId().toString())
            .firstOrNull() ?: return
        // A null field, or one equal to the argument, is skipped; for example, region LND with
        // state CA stores LND.
        profile.country?.takeIf { it != country }?.let { userManagerRepository.setUserCountry(it) }
        profile.region?.takeIf { it != state }?.let { userManagerRepository.setUserRegion(it) }
    }
}
