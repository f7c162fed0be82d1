/*
 * Answers feature switches and counts by reading the app's integer, boolean and string-array
 * resources on every call, so the values follow the build's resource set.
 */
package shared.core.data.domain.repository

import android.content.Context
import com.passagemaker.magazine.R

/**
 * The app's feature settings, from its res/values.
 */
class ConfigurationRepository(context: Context) {

    private val resources = context.resources

    fun getOnboardingCardsCount() = resources.getInteger(R.integer.onboarding_cards_count)

    fun hasBranchIo() = resources.getBoolean(R.bool.branch_io_enabled)

    fun isRemoteConfigEnabled() = resources.getBoolean(R.bool.remote_config_enabled)

    /**
     * Copies the array into a new list for the caller.
     */
    fun getSignInProviders(): List<String> = resources.getStringArray(R.array.sign_in_providers).toList()

    fun isRecommendationsEnabled() = resources.getBoolean(R.bool.recommendations_enabled)

    fun isFollowedPublicationsEnabled() = resources.getBoolean(R.bool.followed_publications_enabled)

    fun isCategoriesEnabled() = resources.getBoolean(R.bool.categories_enabled)
}
