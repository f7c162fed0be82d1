/*
 * Domain items the storefront shows: banner groups of authentication or deep-link banners, a
 * categories section, and generic lists of compact items. Each section implements StorefrontItem;
 * banners themselves do not.
 */
package com.calnovo.baseapplication.home.domain.model

import com.calnovo.baseapplication.catalog.domain.model.Category
import com.calnovo.baseapplication.common.domain.storefront.StorefrontItem
import com.calnovo.services.model.response.CompactListItemDto

abstract class Banner(val title: String?)

/**
 * Carries only a title; NewsstandsConverter makes one for items whose action is "authentication".
 */
class AuthenticationBanner(title: String?) : Banner(title)

/**
 * A banner that opens [targetKey], a deep link.
 */
class DeepLinkBanner(val targetKey: String, title: String?) : Banner(title)

class BannerGroup(val banners: List<Banner>?) : StorefrontItem

class CategoriesSection(val categories: List<Category>) : StorefrontItem

/**
 * Any other storefront list: publications, recommendations, followed publications.
 */
class StorefrontList(val code: String?, val title: String?, val items: List<CompactListItemDto<*>>) : StorefrontItem
