/*
 * Implements the newsstands service as a thin layer over the API that the adapter supplies. Each
 * override forwards its arguments to one endpoint, adds fixed paging, sort and filter values, and
 * unwraps the response. Most calls run through safeCall, some unwrapping inside its block and some
 * after it, while a few call the API directly. The constructor's cydenexId is added to several
 * requests, and countryId and languageId are read only when signUp builds its request. Category
 * and newsstand responses are converted to database models by NewsstandsApiConverter; every other
 * call returns its DTO.
 */
package cydenex.service

import app.data.core.network.calls.safeCall
import app.data.cydenex.NewsstandsService
import app.data.cydenex.ServiceAdapter
import com.calnovo.core.data.model.unwrap
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.database_app.model.ddo.CategoryDdo
import com.calnovo.database_app.model.ddo.CydenexInfoDdo
import com.calnovo.services.api.NewsstandsApi
import com.calnovo.services.model.mapper.NewsstandsApiConverter
import com.calnovo.services.model.request.SignUpRequestDto
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.CountryRestrictionsDto
import com.calnovo.services.model.response.EntitlementVerificationDto
import com.calnovo.services.model.response.GenericResourceDto
import com.calnovo.services.model.response.GenericResourceRequestDto
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.IssueTocInformationDto
import com.calnovo.services.model.response.LibraryIssueItemDto
import com.calnovo.services.model.response.CydenexInfoDto
import com.calnovo.services.model.response.ProductDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.SearchPublicationDto
import com.calnovo.services.model.response.SearchStoryDto
import com.calnovo.services.model.response.SignUpResponseDto
import com.calnovo.services.model.response.StorefrontDto
import com.calnovo.services.model.response.UserPaymentProfileDto
import java.util.Locale

/**
 * Implementation of [NewsstandsService] backed by [NewsstandsApi],
 * using the given cydenex, country and language details.
 */
class NewsstandsServiceImpl internal constructor(
    retrofitAdapter: ServiceAdapter,
    private var cydenexId: Int,
    private var countryId: Int,
    private var languageId: Int
) : NewsstandsService {

    /**
     * Fetched once at construction; every method below uses this single instance.
     */
    private val newsstandsApi = retrofitAdapter.newsstandsApi()

    /**
     * The unwrap runs inside the safeCall block, so anything it throws happens within safeCall as
     * well.
     */
    override suspend fun addFollowedItem(
        entityTypeId: Int,
        entityId: Long,
        body: List<GenericResourceRequestDto>
    ): List<GenericResourceDto> =
        safeCall { newsstandsApi.addFollowedItem(entityTypeId, entityId, body).unwrap() }

    @Throws(CalnovoException::class)
    override suspend fun checkMatchCountry(paymentProfileReferenceId: String): List<UserPaymentProfileDto> =
        newsstandsApi.checkMatchCountry(paymentProfileReferenceId, cydenexId).unwrap()

    /**
     * Called without safeCall, as are putArchived, signUp, validateRegisteredEmail,
     * getProductPrice and getCydenexAssociatedCountry.
     */
    override suspend fun deleteArchived(archivedItems: List<ArchiveIssueDto>): List<IssueDetailsDto> =
        newsstandsApi.deleteArchived(archivedItems).unwrap()

    override suspend fun deleteFollowedItem(entityTypeId: Int, entityId: Long, genericResourceIds: List<String>): Boolean =
        safeCall {
            // The response is neither unwrapped nor inspected.
            newsstandsApi.deleteFollowedItem(entityTypeId, entityId, genericResourceIds)
            // The Boolean is true whenever the call returns inside safeCall, so it only signals
            // that the request completed.
            true
        }

    override suspend fun searchStories(publicationId: Int, textFilter: String): List<SearchStoryDto> =
        safeCall {
            // Only the publication and the text come from the caller; the filter string and the 1,
            // 100 and 15 arguments are fixed for every search.
            newsstandsApi.searchStories(publicationId, textFilter, "channel:tabletANDissue_status:1",
                1, 100, 15).unwrap()
        }

    /**
     * The API takes filter before limit, and unwrap is applied to safeCall's result. ownerUserId
     * goes through toOptionalId, so -1L is sent as null while 42L is sent as 42.
     */
    override suspend fun getCompactList(
        listId: Int,
        businessRuleId: String,
        pageNumber: Int,
        limit: Int,
        filter: String,
        lang: String,
        ownerUserId: Long
    ): CompactListItemDto<List<CompactListItemDto<Any>>> =
        safeCall { newsstandsApi.getCompactList(listId, businessRuleId, pageNumber,
            filter, limit, 15, lang, ownerUserId.toOptionalId()) }.unwrap()

    // Hands on to getCompactList: the list code is the business rule, the user the owner.
    override suspend fun getFollowedPublications(
        cydeNexId: Int,
        listCode: String,
        page: Int,
        limit: Int,
        userId: Long
    ) = getCompactList(cydeNexId, listCode, page, limit, "", Locale.getDefault().language, userId)

    /**
     * Nullable offset and limit are passed through unchanged.
     */
    override suspend fun getFollowedItems(
        fromEntityId: Int,
        toEntityId: Long,
        offset: Int?,
        limit: Int?
    ) = safeCall { newsstandsApi.getFollowedItems(fromEntityId, toEntityId, offset, limit).unwrap() }

    override suspend fun getIssue(
        publicationId: Int,
        issueId: Int,
        pinUp: Int,
        lang: String,
        order: String,
        channel: String,
        platform: String
    ): IssueDetailsDto = safeCall {
        // Every caller parameter is forwarded, with a fixed 15 inserted between channel and
        // platform.
        newsstandsApi.getIssue(publicationId, issueId, pinUp, lang, order, channel, 15, platform).unwrap()
    }

    override suspend fun getIssueTocInformationList(
        publicationId: Int,
        issueId: Int,
        pageSize: Int
    ):List<IssueTocInformationDto> = safeCall {
        // A fixed 1 is sent ahead of pageSize; publication and issue ids come from the caller.
        newsstandsApi.getIssueTocInformationList(publicationId, issueId, 1, pageSize).unwrap()
    }

    /**
     * The languageId parameter shadows the constructor field, so the caller's value is sent. The
     * keyword goes before publicationId, results are ordered by "-relevance", and a null
     * sortCriteria is forwarded as is.
     */
    override suspend fun searchPublications(
        languageId: Int,
        publicationId: Int,
        pageSize: Int,
        searchKeyword: String,
        channel: String,
        countryIso: String,
        sortCriteria: Int?
    ): List<SearchPublicationDto> =
        safeCall { newsstandsApi.searchPublications(languageId, searchKeyword, publicationId,
            pageSize, "-relevance", 15, channel, countryIso, sortCriteria).unwrap() }

    /**
     * The languageId parameter shadows the field; limit 100, "+name" ordering and 15 are fixed.
     */
    override suspend fun getCategories(languageId: Int): List<CategoryDdo> =
        safeCall { newsstandsApi
            .getCategories(languageId, 100, "+name", 15)
        }.unwrap().let {
            // The response is unwrapped after safeCall, then converted into CategoryDdo models.
            NewsstandsApiConverter.transformCategories(it)
        }

    override suspend fun getLibraryIssues(
        userId: Int,
        filter: Long?,
        pageNumber: Int,
        searchKeyword: String
    ): List<LibraryIssueItemDto> =
        safeCall {
            // A null filter is sent as 0L; ordering by "-entitled_at", the 100 and the trailing 1
            // are fixed.
            newsstandsApi.getLibraryIssues(userId, filter ?: 0L, pageNumber, "-entitled_at",
                100, searchKeyword, 1)
        }.unwrap()

    /**
     * The response is unwrapped after safeCall and then converted to CydenexInfoDdo.
     */
    override suspend fun getCydenexInfo(iso: String): CydenexInfoDdo =
        safeCall {
            // Only the ISO code comes from the caller; the cydenex id is the constructor field.
            newsstandsApi
                .getCydenexAssociatedCountry(cydenexId, iso)
        }.unwrap().let {
            NewsstandsApiConverter.transformCydenexInfo(it)
        }

    /**
     * Lists newsstands for the configured cydenexId with no country filter, capped at 100 per
     * request.
     */
    override suspend fun getNewsstands(): List<CydenexInfoDdo> =
        safeCall {
            newsstandsApi
                .getNewsstands(countryIso = null, flavorId = cydenexId, limit = 100)
        }.unwrap().let {
            NewsstandsApiConverter.transformCydenexInfo(it)
        }

    /**
     * Issues the same request as getCydenexInfo, but without safeCall, and returns the raw DTO
     * unconverted.
     */
    override suspend fun getCydenexAssociatedCountry(iso: String): CydenexInfoDto =
        newsstandsApi
            .getCydenexAssociatedCountry(cydenexId, iso).unwrap()

    /**
     * variationId is fixed at 1, and the other values are passed by name, so their order here need
     * not match the endpoint's.
     */
    override suspend fun getProductPrice(
        resourceId: Int,
        productId: Long,
        locale: String,
        channel: String,
        format: String,
        platform: String
    ): ProductDetailsDto =
        newsstandsApi
            .getProductPrice(resourceId, productId, variationId = 1, locale = locale, channel = channel,
                format = format, platform = platform).unwrap()

    override suspend fun getPublicationIssues(
        publicationId: Int,
        token: String,
        approach: Int,
        pageNumber: Int,
        limit: Int
    ): List<IssueItemDto> = safeCall {
        // Issues are ordered by "-cover_date", with 15 appended after the caller's page and limit.
        newsstandsApi.getPublicationIssueList(publicationId, token, approach,
        pageNumber, limit, "-cover_date", 15).unwrap()
    }

    override suspend fun getUserVerification(
        userId: Long?,
        userCountry: Int,
        roleId: Int
    ): EntitlementVerificationDto? {
        // No request is made for a missing or non-positive id. For example, null or 0 gives null,
        // while 7 queries with the configured cydenexId. The call is not wrapped in safeCall.
        return if (userId != null && userId > 0) {
            newsstandsApi.userVerification(userId, userCountry, roleId, cydenexId).unwrap()
        } else
            null
    }

    override suspend fun getPublication(
        publicationId: Int,
        pageSize: Int,
        pageNumber: Int,
        token: String,
        language: String,
        include: String,
        channel: String
    ): PublicationDetailsDto = safeCall {
        // Unwrapped after safeCall; a fixed 15 sits between include and channel.
        newsstandsApi.getPublication(publicationId, pageSize, pageNumber, token,
            language, include, 15, channel)
    }.unwrap()

    /**
     * The languageId parameter shadows the field; 15 and the "android" platform value are fixed.
     */
    override suspend fun getStorefront(languageId: Int): StorefrontDto =
        safeCall { newsstandsApi.getStorefront(languageId, 15, "android").unwrap() }

    override suspend fun putArchived(requestBody: List<ArchiveIssueDto>): List<IssueDetailsDto> =
        newsstandsApi.putArchived(requestBody).unwrap()

    override suspend fun signUp(
        emailReferenceType: Int,
        localOrErpId: String,
        lastName: String,
        firstName: String?,
        emailSubscription: Boolean
    ): SignUpResponseDto {
        // Two SignUpRequestDto constructors are used, and the one that takes a first name is
        // chosen only when firstName is non-null. Both receive cydenexId, countryId and languageId
        // from the constructor fields.
        val requestDto = if (firstName != null)
            SignUpRequestDto(
                cydenexId,
                countryId,
                localOrErpId,
                lastName,
                firstName,
                emailSubscription,
                languageId
            ) else
            SignUpRequestDto(
                cydenexId,
                countryId,
                localOrErpId,
                lastName,
                emailSubscription,
                languageId
            )
        // emailReferenceType travels as a separate API argument rather than inside the request
        // body.
        return newsstandsApi.signUp(emailReferenceType, requestDto).unwrap()
    }

    /**
     * Both values are forwarded unchanged; here emailReferenceType is a String, whereas signUp
     * takes it as an Int.
     */
    override suspend fun validateRegisteredEmail(
        emailReferenceId: Int,
        emailReferenceType: String
    ): RemoteUserDto =
        newsstandsApi.validateRegisteredEmail(emailReferenceId, emailReferenceType).unwrap()

    /**
     * A fixed 3 leads the call, with the caller's ccnID and country ISO after it; unwrap runs
     * inside safeCall.
     */
    override suspend fun getCountryRestrictions(
        ccnID: Int,
        countryIso: String
    ): List<CountryRestrictionsDto> =
        safeCall { newsstandsApi.getCountryRestrictions(3, ccnID, countryIso).unwrap() }

    // Treats the -1 sentinel as an absent id.
    private fun Long.toOptionalId(): Long? = if (this == -1L) null else this

}
