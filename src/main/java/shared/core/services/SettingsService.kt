/*
 * Declares the two settings reads; each suspend call returns the parsed body, or throws when the
 * request fails.
 */
package shared.core.services

import com.calnovo.services.model.response.ProjectConfigurationDto
import com.calnovo.services.model.response.VersionDto
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The backend's settings API; Retrofit implements it (see ServiceAdapter).
 */
interface SettingsService {

    /**
     * Checked against the app's own version during the start.
     */
    @GET("settings/min-core-version")
    suspend fun getMinCoreVersion(): VersionDto

    @GET("projects/{projectId}/configuration")
    suspend fun getProjectConfiguration(@Path("projectId") projectId: Int): ProjectConfigurationDto
}
