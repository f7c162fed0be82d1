/*
 * Assembles the storefront shown on the home screen and forwards storefront click tracking to
 * analytics. getStorefront reads the current cydenex from the database and fetches its storefront
 * DTO. Depending on configuration flags, it splices a recommendations list and a
 * followed-publications list into the DTO's lists. It then converts the DTO to StorefrontItems,
 * may insert a categories section, and finally strips banners that make no sense for a logged-in
 * user. The three tracking methods all pass their arguments unchanged to the same trackClick call.
 */
package com.calnovo.baseapplication.storefront

import android.util.SparseArray
import com.passagemaker.magazine.R
import com.calnovo.analytics.domain.repository.AnalyticsRepository
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.catalog.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.catalog.domain.model.Category
import com.calnovo.baseapplication.common.domain.storefront.StorefrontItem
import com.calnovo.baseapplication.home.domain.model.AuthenticationBanner
import com.calnovo.baseapplication.home.domain.model.Banner
import com.calnovo.baseapplication.home.domain.model.BannerGroup
import com.calnovo.baseapplication.home.domain.model.CategoriesSection
import com.calnovo.baseapplication.home.domain.model.DeepLinkBanner
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.PublicationDto
import shared.core.data.domain.repository.ConfigurationRepository
import shared.core.data.domain.repository.resources.ResourcesRepository
import shared.core.data.domain.repository.user.UserManagerRepository
import shared.core.database.repository.NewsstandsDatabaseRepository
import app.data.cydenex.NewsstandsService
import platform.core.recommendations.RecommendationsRepository

@SuppressWarnings("TooManyFunctions")
class StorefrontInteractorImpl(
    private val newsstandsService: NewsstandsService,
    private val recommendationsRepository: RecommendationsRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val userManagerRepository: UserManagerRepository,
    private val calnovoAnalyticsRepository: AnalyticsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsConverter: NewsstandsConverter,
    private val categoriesInteractor: CategoriesInteractor
) : StorefrontInteractor {

    /**
     * Insertion order matters: recommendations go in at index 1 before followed publications go in
     * at index 2, so with both enabled the order is original[0], recommendations, followed, then
     * the rest. With only followed enabled, followed lands after the first two original lists. A
     * null lists skips both inserts, and add(index) throws when the list is shorter than the
     * index.
     */
    override suspend fun getStorefront(): List<StorefrontItem> {
        val cydenex = newsstandsDatabaseRepository.getCurrentCydenex()
        val cydenexStorefrontDto = newsstandsService.getStorefront(cydenex.id)
        if (configurationRepository.isRecommendationsEnabled()) {
            val recommendedPubs = transformRecommendationsToCompactListDto(getRecommendations())
            cydenexStorefrontDto.lists?.add(1, recommendedPubs)
        }
        // Shown only when the feature is enabled and the user is logged in. The service response's
        // type, code and title are overwritten so the converter treats it as a publication list.
        if (configurationRepository.isFollowedPublicationsEnabled() && userManagerRepository.isUserLogged()) {
            val favPubs = getFollowedPublicationList()
            favPubs.type = "publication"
            favPubs.code = "followed_publications"
            favPubs.title = resourcesRepository.getString(R.string.storefront_favorites_issues)
            cydenexStorefrontDto.lists?.add(2, favPubs)
        }
        val storefrontItemList = mutableListOf<StorefrontItem>()

        storefrontItemList.addAll(newsstandsConverter.transform(cydenexStorefrontDto))

        // With categories disabled, the category fetch is skipped entirely and only banner
        // filtering runs.
        if (!configurationRepository.isCategoriesEnabled()) {
            return filterAvailableBanners(storefrontItemList)
        }
        val storefrontCategories = getStorefrontCategoriesSorted()
        // The position depends on whether any BannerGroup exists anywhere, not only at the head.
        // For example, [BannerGroup, listA, listB] becomes [BannerGroup, Categories, listA,
        // listB], while [listA, listB] becomes [Categories, listA, listB].
        val categoriesSectionPosition = if (storefrontItemList.any { it is BannerGroup }) 1 else 0
        storefrontItemList.add(categoriesSectionPosition, CategoriesSection(storefrontCategories))
        return filterAvailableBanners(storefrontItemList)
    }

    /**
     * Keeps item order. For a logged-in user, each BannerGroup is rebuilt holding only its allowed
     * banners, and a group with null banners or with none left is dropped. Anonymous users get
     * every item unchanged.
     */
    private fun filterAvailableBanners(storefrontItemList: List<StorefrontItem>): List<StorefrontItem> {
        val availableStorefrontItems = mutableListOf<StorefrontItem>()
        if (userManagerRepository.isUserLogged()) {
            storefrontItemList.forEach { item ->
                when (item) {
                    is BannerGroup -> item.banners?.filter { bannerIsAvailableForLoggedUser(it) }
                        ?.let { availableBanners ->
                            if (availableBanners.isNotEmpty()) {
                                availableStorefrontItems.add(BannerGroup(availableBanners))
                            }
                        }
                    else -> availableStorefrontItems.add(item)
                }
            }
        } else {
            availableStorefrontItems.addAll(storefrontItemList)
        }
        return availableStorefrontItems
    }

    private fun bannerIsAvailableForLoggedUser(
        banner: Banner
    ) = banner !is AuthenticationBanner && !isAuthenticationDeepLinkBanner(banner)

    /**
     * Case-sensitive substring match on the target key, so a key ending in "/SIGNUP" is not
     * treated as an authentication link, while one containing "/signUp" is.
     */
    private fun isAuthenticationDeepLinkBanner(banner: Banner): Boolean {
        if (banner !is DeepLinkBanner) return false
        val deepLink = banner.targetKey
        return deepLink.contains("/signup") || deepLink.contains("/signUp") || deepLink.contains("/fhSignUp")
    }

    /**
     * Wraps recommended issues as a synthetic compact list with id 0. Each issue becomes a
     * publication entry: the title is the publication name, the subtitle is the issue name, id is
     * the publication id, and actionObjectId is the issue id as text, used with the
     * view_publication action.
     */
    private fun transformRecommendationsToCompactListDto(
        recommendations: List<IssueItemDto>
    ): CompactListItemDto<List<CompactListItemDto<*>>> {
        val itemList = mutableListOf<CompactListItemDto<*>>()
        val compactListItemDto = CompactListItemDto<List<CompactListItemDto<*>>>()
        compactListItemDto.code = "storefront_list_09"
        compactListItemDto.title = resourcesRepository.getString(R.string.storefront_recommended_issues)
        compactListItemDto.id = 0
        compactListItemDto.type = "recommendation"
        recommendations.forEach { issue ->
            val recommendedIssue = CompactListItemDto<IssueItemDto>()
            recommendedIssue.action = "view_publication"
            recommendedIssue.image = issue.coverImage
            recommendedIssue.type = "publication"
            recommendedIssue.title = issue.publication.name
            recommendedIssue.subtitle = issue.name
            recommendedIssue.id = issue.publicationId
            recommendedIssue.actionObjectId = issue.id.toString()
            itemList.add(recommendedIssue)
        }
        compactListItemDto.items = itemList
        return compactListItemDto
    }

    /**
     * Requests the first page, at most 25 entries, of the current user's followed publications for
     * the current cydenex. The result is cast unchecked to the nested list type used by the
     * converter.
     */
    internal suspend fun getFollowedPublicationList(): CompactListItemDto<List<CompactListItemDto<*>>> {
        val cydenex = newsstandsDatabaseRepository.getCurrentCydenex()
        return newsstandsService.getFollowedPublications(
            cydeNexId = cydenex.id,
            listCode = "followed_publications",
            page = 1,
            limit = 25,
            userId = userManagerRepository.getUserId()
        ) as CompactListItemDto<List<CompactListItemDto<*>>>
    }

    /**
     * Fetches the first 25 recommendations and keeps only the fields that
     * transformRecommendationsToCompactListDto reads.
     */
    internal suspend fun getRecommendations(): List<IssueItemDto> =
        recommendationsRepository.getRecommendations(
            rows = 25,
            page = 1,
            origin = "A_MAIN_RECO"
        ).map {
            IssueItemDto(
                coverImage = it.coverImage,
                name = it.name,
                publicationId = it.publicationId,
                id = it.id,
                publication = PublicationDto(
                    name = it.publicationName
                )
            )
        }

    /**
     * Ids missing from sortOrder are dropped, and ids in sortOrder that are absent from the
     * categories are skipped.
     */
    internal suspend fun getStorefrontCategoriesSorted(): List<Category> {
        val sortedCategories = ArrayList<Category>()
        val categories = categoriesInteractor.getCategories()
        // Category ids in the order they are shown on the storefront
        val sortOrder = listOf(
            113,
            123,
            111,
            105,
            117,
            102,
            124,
            104,
            110,
            121,
            112,
            125,
            103,
            119,
            120,
            106,
            107,
            122,
            114,
            108,
            118,
            116,
            109,
            115,
            3009
        )

        // The output follows sortOrder, not the source order: categories with ids 105 and 113 come
        // out as [113, 105]. If two categories share an id, find returns only the first.
        sortOrder.forEach { categoryId ->
            categories.find { category -> category.id == categoryId }?.let { sortedCategories.add(it) }
        }
        return sortedCategories
    }

    /**
     * This and the two methods below make an identical call and differ only by name.
     */
    override fun trackOnViewAllClicked(trackingProperty: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackClick(trackingProperty, params)

    override fun trackOnCategoryClicked(trackingProperty: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackClick(trackingProperty, params)

    override fun trackOnFavoritesClicked(trackingProperty: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackClick(trackingProperty, params)
}
