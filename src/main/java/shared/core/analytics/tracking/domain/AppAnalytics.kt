/*
 * Keeps one shared, mutable map of default event properties; setDefaultTrackProperties overwrites
 * its three keys with values read at call time, such as locale en_GB.
 */
package shared.core.analytics.tracking.domain

import android.os.Build
import java.util.Locale

/**
 * The properties sent with every analytics event.
 */
object AppAnalytics {

    val defaultTrackProperties = mutableMapOf<String, String>()

    fun setDefaultTrackProperties() {
        defaultTrackProperties["platform"] = "android"
        defaultTrackProperties["os_version"] = Build.VERSION.RELEASE
        defaultTrackProperties["locale"] = Locale.getDefault().toString()
    }
}
