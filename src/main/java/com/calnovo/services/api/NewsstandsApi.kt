/*
 * Declares the newsstand backend's endpoints for Retrofit, which turns each suspending function
 * into an HTTP request relative to ServiceAdapter's base URL. Path placeholders are filled from
 * @Path arguments, and every @Query argument becomes a query parameter, with Retrofit leaving out
 * any whose value is null. Most calls return Response, so a non-2xx answer does not throw and the
 * caller must check it, for example with unwrap(). Gson decodes the bodies.
 */
package com.calnovo.services.api

import com.calnovo.services.model.request.SignUpRequestDto
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.CategoryDto
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.CountryRestrictionsDto
import com.calnovo.services.model.response.CydenexInfoDto
import com.calnovo.services.model.response.EntitlementVerificationDto
import com.calnovo.services.model.response.GenericResourceDto
import com.calnovo.services.model.response.GenericResourceRequestDto
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.IssueTocInformationDto
import com.calnovo.services.model.response.LibraryIssueItemDto
import com.calnovo.services.model.response.ProductDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.SearchPublicationDto
import com.calnovo.services.model.response.SearchStoryDto
import com.calnovo.services.model.response.SignUpResponseDto
import com.calnovo.services.model.response.StorefrontDto
import com.calnovo.services.model.response.UserPaymentProfileDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The newsstand backend's REST API. `app_id` is the application the catalogue is asked for.
 */
@Suppress("TooManyFunctions", "LongParameterList")
interface NewsstandsApi {

    /**
     * The path names the entity, and the JSON array body lists the resources to follow.
     */
    @POST("follows/{entityTypeId}/{entityId}")
    suspend fun addFollowedItem(
        @Path("entityTypeId") entityTypeId: Int,
        @Path("entityId") entityId: Long,
        @Body body: List<GenericResourceRequestDto>
    ): Response<List<GenericResourceDto>>

    /**
     * Same path as addFollowedItem, read with GET; offset and limit are sent only when not null.
     */
    @GET("follows/{entityTypeId}/{entityId}")
    suspend fun getFollowedItems(
        @Path("entityTypeId") fromEntityId: Int,
        @Path("entityId") toEntityId: Long,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Response<List<GenericResourceDto>>

    /**
     * With no Response wrapper and no return value, Retrofit throws HttpException on a non-2xx
     * answer; each id in the list is sent as its own parameter, as in ids=a&ids=b.
     */
    @DELETE("follows/{entityTypeId}/{entityId}")
    suspend fun deleteFollowedItem(
        @Path("entityTypeId") entityTypeId: Int,
        @Path("entityId") entityId: Long,
        @Query("ids") genericResourceIds: List<String>
    )

    /**
     * The cydenex id is sent as flavor_id.
     */
    @GET("payment-profiles/{referenceId}")
    suspend fun checkMatchCountry(
        @Path("referenceId") paymentProfileReferenceId: String,
        @Query("flavor_id") cydenexId: Int
    ): Response<List<UserPaymentProfileDto>>

    /**
     * Adds the user/issue pairs in the JSON body to the archive.
     */
    @PUT("archive")
    suspend fun putArchived(@Body requestBody: List<ArchiveIssueDto>): Response<List<IssueDetailsDto>>

    @HTTP(method = "DELETE", path = "archive", hasBody = true)
    suspend fun deleteArchived(@Body archivedItems: List<ArchiveIssueDto>): Response<List<IssueDetailsDto>>

    /**
     * q carries the search text; filter, page, page_size and app_id are all required values.
     */
    @GET("publications/{publicationId}/stories")
    suspend fun searchStories(
        @Path("publicationId") publicationId: Int,
        @Query("q") textFilter: String,
        @Query("filter") filter: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("app_id") appId: Int
    ): Response<List<SearchStoryDto>>

    /**
     * sort_criteria is the only optional parameter and is dropped when null.
     */
    @GET("publications/search")
    suspend fun searchPublications(
        @Query("language_id") languageId: Int,
        @Query("q") searchKeyword: String,
        @Query("publication_id") publicationId: Int,
        @Query("page_size") pageSize: Int,
        @Query("sort") sort: String,
        @Query("app_id") appId: Int,
        @Query("channel") channel: String,
        @Query("country") countryIso: String,
        @Query("sort_criteria") sortCriteria: Int?
    ): Response<List<SearchPublicationDto>>

    /**
     * owner is dropped when null; the body is a list whose entries are compact items with untyped
     * contents, which Gson decodes as maps, lists, strings or numbers.
     */
    @GET("lists/{listId}")
    suspend fun getCompactList(
        @Path("listId") listId: Int,
        @Query("business_rule") businessRuleId: String,
        @Query("page") pageNumber: Int,
        @Query("filter") filter: String,
        @Query("limit") limit: Int,
        @Query("app_id") appId: Int,
        @Query("lang") lang: String,
        @Query("owner") ownerUserId: Long?
    ): Response<CompactListItemDto<List<CompactListItemDto<Any>>>>

    /**
     * Answers CategoryDto objects, which NewsstandsApiConverter.transformCategories turns into
     * CategoryDdo.
     */
    @GET("categories")
    suspend fun getCategories(
        @Query("language_id") languageId: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("app_id") appId: Int
    ): Response<List<CategoryDto>>

    /**
     * Publication details, where the issues list in the body may be null.
     */
    @GET("publications/{publicationId}")
    suspend fun getPublication(
        @Path("publicationId") publicationId: Int,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNumber: Int,
        @Query("token") token: String,
        @Query("lang") language: String,
        @Query("include") include: String,
        @Query("app_id") appId: Int,
        @Query("channel") channel: String
    ): Response<PublicationDetailsDto>

    /**
     * Pages through a publication's issues; the body decodes to IssueItemDto, whose defaults fill
     * any absent fields.
     */
    @GET("publications/{publicationId}/issues")
    suspend fun getPublicationIssueList(
        @Path("publicationId") publicationId: Int,
        @Query("token") token: String,
        @Query("approach") approach: Int,
        @Query("page") pageNumber: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("app_id") appId: Int
    ): Response<List<IssueItemDto>>

    @GET("publications/{publicationId}/issues/{issueId}")
    suspend fun getIssue(
        @Path("publicationId") publicationId: Int,
        @Path("issueId") issueId: Int,
        @Query("pin_up") pinUp: Int,
        @Query("lang") lang: String,
        @Query("order") order: String,
        @Query("channel") channel: String,
        @Query("app_id") appId: Int,
        @Query("platform") platform: String
    ): Response<IssueDetailsDto>

    /**
     * page and page_size are both required, so every request names its page explicitly.
     */
    @GET("publications/{publicationId}/issues/{issueId}/toc")
    suspend fun getIssueTocInformationList(
        @Path("publicationId") publicationId: Int,
        @Path("issueId") issueId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<List<IssueTocInformationDto>>

    /**
     * The body's lists field may be null, which NewsstandsConverter treats as an empty storefront.
     */
    @GET("storefront")
    suspend fun getStorefront(
        @Query("language_id") languageId: Int,
        @Query("app_id") appId: Int,
        @Query("platform") platform: String
    ): Response<StorefrontDto>

    /**
     * filter is not nullable here, so a value is always sent.
     */
    @GET("users/{userId}/library")
    suspend fun getLibraryIssues(
        @Path("userId") userId: Int,
        @Query("filter") filter: Long,
        @Query("page") pageNumber: Int,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("q") searchKeyword: String,
        @Query("status") status: Int
    ): Response<List<LibraryIssueItemDto>>

    /**
     * The cydenex id goes out as flavor_id, next to the user's country and role.
     */
    @GET("users/{userId}/verification")
    suspend fun userVerification(
        @Path("userId") userId: Long,
        @Query("country") userCountry: Int,
        @Query("role_id") roleId: Int,
        @Query("flavor_id") cydenexId: Int
    ): Response<EntitlementVerificationDto>

    /**
     * The flavor id and the country iso both form the path, and the answer is a single
     * CydenexInfoDto.
     */
    @GET("flavors/{flavorId}/countries/{iso}")
    suspend fun getCydenexAssociatedCountry(
        @Path("flavorId") cydenexId: Int,
        @Path("iso") iso: String
    ): Response<CydenexInfoDto>

    /**
     * A null country is left out of the query.
     */
    @GET("newsstands")
    suspend fun getNewsstands(
        @Query("country") countryIso: String?,
        @Query("flavor_id") flavorId: Int,
        @Query("limit") limit: Int
    ): Response<List<CydenexInfoDto>>

    /**
     * variation_id is required here, though NewsstandsService.getProductPrice takes none.
     */
    @GET("resources/{resourceId}/products/{productId}/price")
    suspend fun getProductPrice(
        @Path("resourceId") resourceId: Int,
        @Path("productId") productId: Long,
        @Query("variation_id") variationId: Int,
        @Query("locale") locale: String,
        @Query("channel") channel: String,
        @Query("format") format: String,
        @Query("platform") platform: String
    ): Response<ProductDetailsDto>

    /**
     * Needs resource_type, which NewsstandsService.getCountryRestrictions does not take.
     */
    @GET("restrictions")
    suspend fun getCountryRestrictions(
        @Query("resource_type") resourceTypeId: Int,
        @Query("ccn_id") ccnID: Int,
        @Query("country") countryIso: String
    ): Response<List<CountryRestrictionsDto>>

    /**
     * email_reference_type goes in the query and the sign-up details in a JSON body built from
     * SignUpRequestDto.
     */
    @POST("users")
    suspend fun signUp(
        @Query("email_reference_type") emailReferenceType: Int,
        @Body requestDto: SignUpRequestDto
    ): Response<SignUpResponseDto>

    /**
     * The email reference id is a path segment; type is a String here, whereas signUp sends its
     * reference type as an Int.
     */
    @GET("emails/{emailReferenceId}")
    suspend fun validateRegisteredEmail(
        @Path("emailReferenceId") emailReferenceId: Int,
        @Query("type") emailReferenceType: String
    ): Response<RemoteUserDto>
}
