/*
 * Declares the paged recommendations call: rows, page and origin become query parameters of GET
 * recommendations, and the reply is read as a list of RecommendedIssue.
 */
package platform.core.recommendations

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's recommended issues; Retrofit implements it (see ServiceAdapter).
 */
interface RecommendationsRepository {

    @GET("recommendations")
    suspend fun getRecommendations(
        @Query("rows") rows: Int,
        @Query("page") page: Int,
        @Query("origin") origin: String
    ): List<RecommendedIssue>
}

data class RecommendedIssue(
    val id: Int,
    val name: String?,
    val coverImage: String?,
    val publicationId: Int,
    val publicationName: String?
)
