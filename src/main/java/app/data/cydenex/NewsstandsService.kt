/*
 * Declares the suspending calls the app makes to the newsstand backend, taking plain values and
 * returning decoded bodies rather than Retrofit Responses. Each call matches an endpoint of
 * NewsstandsApi, but values that the API also needs, such as app_id, flavor_id, sort or page size,
 * are not parameters here. Categories and newsstand info come back as Ddo models, the rest as
 * response Dtos. MagazineApplication creates one NewsstandsServiceImpl with the cydenex, country
 * and language ids and hands that same instance to the splash and storefront interactors.
 */
package app.data.cydenex

import com.calnovo.database_app.model.ddo.CategoryDdo
import com.calnovo.database_app.model.ddo.CydenexInfoDdo
import com.calnovo.services.model.response.ArchiveIssueDto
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

/**
 * The app's client of the newsstand backend.
 */
@Suppress("TooManyFunctions", "LongParameterList")
interface NewsstandsService {

    /**
     * Follows each resource listed in body under the entity entityTypeId/entityId, and returns the
     * resulting follow records.
     */
    suspend fun addFollowedItem(
        entityTypeId: Int,
        entityId: Long,
        body: List<GenericResourceRequestDto>
    ): List<GenericResourceDto>

    /**
     * Payment profiles under paymentProfileReferenceId; NewsstandsApi's counterpart also takes a
     * flavor_id, which callers do not pass here.
     */
    suspend fun checkMatchCountry(paymentProfileReferenceId: String): List<UserPaymentProfileDto>

    /**
     * Removes the given user/issue pairs from the archive and answers with issue details.
     */
    suspend fun deleteArchived(archivedItems: List<ArchiveIssueDto>): List<IssueDetailsDto>

    /**
     * Unfollows by follow record ids (GenericResourceDto.id) under the entity; returns a Boolean,
     * whereas NewsstandsApi.deleteFollowedItem returns no body.
     */
    suspend fun deleteFollowedItem(entityTypeId: Int, entityId: Long, genericResourceIds: List<String>): Boolean

    /**
     * Stories of one publication matching textFilter; the API's filter, page, page size and app id
     * are not parameters here.
     */
    suspend fun searchStories(publicationId: Int, textFilter: String): List<SearchStoryDto>

    suspend fun getCompactList(
        listId: Int,
        businessRuleId: String,
        pageNumber: Int,
        limit: Int,
        filter: String,
        lang: String,
        ownerUserId: Long
    ): CompactListItemDto<List<CompactListItemDto<Any>>>

    /**
     * The first [page] of the user's followed publications: the compact list whose business rule
     * is [listCode], owned by [userId].
     */
    suspend fun getFollowedPublications(
        cydeNexId: Int,
        listCode: String,
        page: Int,
        limit: Int,
        userId: Long
    ): CompactListItemDto<List<CompactListItemDto<Any>>>

    /**
     * Follow records for the entity; the API's offset and limit are nullable as well, and Retrofit
     * leaves a null query value out of the request.
     */
    suspend fun getFollowedItems(fromEntityId: Int, toEntityId: Long, offset: Int?, limit: Int?): List<GenericResourceDto>

    suspend fun getIssue(
        publicationId: Int,
        issueId: Int,
        pinUp: Int,
        lang: String,
        order: String,
        channel: String,
        platform: String
    ): IssueDetailsDto

    /**
     * The table of contents of one issue; the page size is given here, but the page number is not.
     */
    suspend fun getIssueTocInformationList(publicationId: Int, issueId: Int, pageSize: Int): List<IssueTocInformationDto>

    suspend fun searchPublications(
        languageId: Int,
        publicationId: Int,
        pageSize: Int,
        searchKeyword: String,
        channel: String,
        countryIso: String,
        sortCriteria: Int?
    ): List<SearchPublicationDto>

    /**
     * Categories in languageId, returned as CategoryDdo although the API itself answers with
     * CategoryDto.
     */
    suspend fun getCategories(languageId: Int): List<CategoryDdo>

    suspend fun getLibraryIssues(userId: Int, filter: Long?, pageNumber: Int, searchKeyword: String): List<LibraryIssueItemDto>

    /**
     * Newsstand info for a country iso as a Ddo, whereas getCydenexAssociatedCountry returns the
     * raw Dto.
     */
    suspend fun getCydenexInfo(iso: String): CydenexInfoDdo

    suspend fun getNewsstands(): List<CydenexInfoDdo>

    suspend fun getCydenexAssociatedCountry(iso: String): CydenexInfoDto

    suspend fun getProductPrice(
        resourceId: Int,
        productId: Long,
        locale: String,
        channel: String,
        format: String,
        platform: String
    ): ProductDetailsDto

    suspend fun getPublicationIssues(
        publicationId: Int,
        token: String,
        approach: Int,
        pageNumber: Int,
        limit: Int
    ): List<IssueItemDto>

    suspend fun getUserVerification(userId: Long?, userCountry: Int, roleId: Int): EntitlementVerificationDto?

    suspend fun getPublication(
        publicationId: Int,
        pageSize: Int,
        pageNumber: Int,
        token: String,
        language: String,
        include: String,
        channel: String
    ): PublicationDetailsDto

    suspend fun getStorefront(languageId: Int): StorefrontDto

    /**
     * Adds the given user/issue pairs to the archive; deleteArchived takes the same pairs to
     * remove them.
     */
    suspend fun putArchived(requestBody: List<ArchiveIssueDto>): List<IssueDetailsDto>

    /**
     * Registers a user; firstName may be null, which SignUpRequestDto accepts.
     */
    suspend fun signUp(
        emailReferenceType: Int,
        localOrErpId: String,
        lastName: String,
        firstName: String?,
        emailSubscription: Boolean
    ): SignUpResponseDto

    suspend fun validateRegisteredEmail(emailReferenceId: Int, emailReferenceType: String): RemoteUserDto

    /**
     * Restrictions for ccnID in countryIso; the API also needs a resource_type, which is not a
     * parameter here.
     */
    suspend fun getCountryRestrictions(ccnID: Int, countryIso: String): List<CountryRestrictionsDto>
}
