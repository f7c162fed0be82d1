/*
 * Supplies analytics: each repository() call builds a new LogAnalyticsRepository over the
 * context's resources.
 */
package app.analytics.di

import android.content.Context
import com.calnovo.analytics.data.repository.LogAnalyticsRepository
import com.calnovo.analytics.domain.repository.AnalyticsRepository

class AnalyticsModule(private val context: Context) {

    fun repository(): AnalyticsRepository = LogAnalyticsRepository(context.resources)
}
