/*
 * Checks that the analytics repository built from AnalyticsModule logs clicks, with the click name
 * and parameters resolved from their string resources and the cydenex id appended.
 */
package com.passagemaker.magazine

import android.util.SparseArray
import app.analytics.di.AnalyticsModule
import app.analytics.di.AnalyticsRepositoryProvider
import com.calnovo.analytics.data.repository.LogAnalyticsRepository
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsRepositoryProviderTest {

    @Test
    fun providedRepositoryLogsClicksWithParamsAndCydenexId() {
        val module = AnalyticsModule(RuntimeEnvironment.getApplication())
        val repository = AnalyticsRepositoryProvider.create(module).get()
        // The provider must hand out the logging repository, whose output the test reads back from
        // ShadowLog.
        assertTrue(repository is LogAnalyticsRepository)

        repository.setCydenexId(101)
        repository.trackClick(R.string.an_click_view_all, SparseArray<String>().apply { put(R.string.an_param_list, "popular") })

        val logged = ShadowLog.getLogsForTag(LogAnalyticsRepository.TAG).last().msg
        // startsWith is used because more fields follow the cydenex id; the logged line doubles as
        // the failure message.
        assertTrue(logged, logged.startsWith("click storefront_view_all {list=popular} cydenexId=101 "))
    }
}
