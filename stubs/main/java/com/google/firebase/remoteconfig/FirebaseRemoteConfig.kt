// Stand-in for Firebase Remote Config (not served here): keeps the settings it is given and
// activates nothing, as no remote values can be fetched.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {

    var settings: FirebaseRemoteConfigSettings? = null
        private set

    /**
     * Applies at once, returning nothing where Firebase returns a Task.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        this.settings = settings
    }

    /**
     * Returns whether fetched values were activated: never, here.
     */
    fun fetchAndActivate(): Boolean = false

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
