/*
 * Builds typed Retrofit proxies for the backend's interfaces, all sharing one Retrofit instance,
 * its base URL and its Gson JSON converter.
 */
package app.data.cydenex

import com.calnovo.services.api.NewsstandsApi
import platform.core.recommendations.RecommendationsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.core.services.AuthenticationService
import shared.core.services.SettingsService

/**
 * Builds the backend's APIs on one Retrofit instance over [baseUrl].
 */
class ServiceAdapter(baseUrl: String) {

    /**
     * Retrofit requires baseUrl to end in "/", and the API's relative paths are resolved beneath
     * it.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each call creates a new proxy over the same Retrofit instance.
     */
    fun newsstandsApi(): NewsstandsApi = retrofit.create(NewsstandsApi::class.java)

    fun settingsService(): SettingsService = retrofit.create(SettingsService::class.java)

    fun authenticationService(): AuthenticationService = retrofit.create(AuthenticationService::class.java)

    fun recommendationsRepository(): RecommendationsRepository =
        retrofit.create(RecommendationsRepository::class.java)
}
