/*
 * Reads and writes the user's session and device choices in the private user SharedPreferences
 * file, one key per value. Getters return an empty string or -1 when a key is absent. Every write
 * goes through apply, so later reads see the new value at once while the disk write happens in the
 * background.
 */
package shared.core.data.domain.repository.user

import android.content.Context

/**
 * The signed-in user and the device's choices, kept in SharedPreferences. A user is logged in
 * while a user id is stored.
 */
@Suppress("TooManyFunctions")
class UserManagerRepository(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * True as soon as USER_ID exists, whatever its value.
     */
    fun isUserLogged() = preferences.contains(USER_ID)

    /**
     * Returns -1 when no user is stored; the value is read as a Long, so it has to be written with
     * putLong.
     */
    fun getUserId() = preferences.getLong(USER_ID, NO_ID)

    fun getUserEmail() = string(USER_EMAIL)

    fun getUserToken() = string(USER_TOKEN)

    fun getUserSecret() = string(USER_SECRET)

    fun getUserCountry() = string(USER_COUNTRY)

    fun setUserCountry(country: String) = put(USER_COUNTRY, country)

    fun getUserRegion() = string(USER_REGION)

    fun setUserRegion(region: String) = put(USER_REGION, region)

    fun hasSeenOnboarding() = preferences.getBoolean(SEEN_ONBOARDING, false)

    fun setCydenexId(cydenexId: Int) = preferences.edit().putInt(CYDENEX_ID, cydenexId).apply()

    fun setLocaleCode(localeCode: String) = put(LOCALE_CODE, localeCode)

    /**
     * Answers from the REMOTE_ID_UPDATED flag, which only markRemoteIdUpdated sets; setRemoteId
     * alone leaves it false.
     */
    fun hasRemoteId() = preferences.getBoolean(REMOTE_ID_UPDATED, false)

    fun setRemoteId(remoteId: String) = put(REMOTE_ID, remoteId)

    fun markRemoteIdUpdated() = preferences.edit().putBoolean(REMOTE_ID_UPDATED, true).apply()

    fun getGuestUserId() = preferences.getLong(GUEST_USER_ID, NO_ID)

    fun clearGuestUserId() = preferences.edit().remove(GUEST_USER_ID).apply()

    /**
     * Turns an absent key into an empty string.
     */
    private fun string(key: String) = preferences.getString(key, "") ?: ""

    private fun put(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /**
     * Public, so the tests can seed the same file and keys.
     */
    companion object {
        const val PREFERENCES = "user"
        const val USER_ID = "user_id"
        const val USER_EMAIL = "user_email"
        const val USER_TOKEN = "user_token"
        const val USER_SECRET = "user_secret"
        const val USER_COUNTRY = "user_country"
        const val USER_REGION = "user_region"
        const val SEEN_ONBOARDING = "seen_onboarding"
        const val CYDENEX_ID = "cydenex_id"
        const val LOCALE_CODE = "locale_code"
        const val REMOTE_ID = "remote_id"
        const val REMOTE_ID_UPDATED = "remote_id_updated"
        const val GUEST_USER_ID = "guest_user_id"
        private const val NO_ID = -1L
    }
}
