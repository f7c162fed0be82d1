/*
 * Declares the account calls that Retrofit turns into HTTP requests. Path and query annotations
 * place each argument in the URL, and syncExternalUser sends its four values as a form body.
 */
package shared.core.services

import com.calnovo.services.model.response.UserResponseDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's user account API; Retrofit implements it (see ServiceAdapter).
 */
interface AuthenticationService {

    /**
     * SplashInteractorTest sees en_GB recorded for user 42 after a start under Locale.UK.
     */
    @PUT("projects/{projectId}/users/{userId}/locale")
    suspend fun sendUserLocale(@Path("projectId") projectId: Int, @Path("userId") userId: Long, @Query("locale") locale: String)

    @GET("users/{userId}/info")
    suspend fun userInfo(@Path("userId") userId: Long): UserResponseDto

    @FormUrlEncoded
    @POST("users/sync")
    suspend fun syncExternalUser(
        @Field("email") email: String,
        @Field("user_id") userId: String,
        @Field("token") authToken: String,
        @Field("secret") authSecret: String
    )

    /**
     * Moves the guest user's entitlements to [userId]; [origin] is the screen that asked.
     */
    @POST("users/{userId}/merge")
    suspend fun mergeGuestUser(
        @Path("userId") userId: Long,
        @Query("guest_id") guestUserId: Long,
        @Query("origin") origin: String
    )
}
