/*
 * Shapes a storefront response into ordered storefront items, one per backend list in the
 * response's order. A null lists field yields an empty result, and null items yield an empty group
 * or list.
 */
package com.calnovo.baseapplication.base.presentation.mapping

import com.calnovo.baseapplication.common.domain.storefront.StorefrontItem
import com.calnovo.baseapplication.home.domain.model.AuthenticationBanner
import com.calnovo.baseapplication.home.domain.model.BannerGroup
import com.calnovo.baseapplication.home.domain.model.DeepLinkBanner
import com.calnovo.baseapplication.home.domain.model.StorefrontList
import com.calnovo.services.model.response.StorefrontDto

class NewsstandsConverter {

    /**
     * A list of type banner becomes a [BannerGroup]; every other list a [StorefrontList].
     */
    fun transform(storefront: StorefrontDto): List<StorefrontItem> =
        storefront.lists.orEmpty().map { list ->
            val items = list.items.orEmpty()
            // The type match is exact and case-sensitive, so a list typed "Banner" becomes a plain
            // StorefrontList.
            if (list.type == BANNER) {
                BannerGroup(items.map {
                    // Any other action, null included, gives a DeepLinkBanner whose target falls
                    // back to "" when absent.
                    if (it.action == AUTHENTICATION) AuthenticationBanner(it.title)
                    else DeepLinkBanner(it.target.orEmpty(), it.title)
                })
            } else {
                StorefrontList(list.code, list.title, items)
            }
        }

    companion object {
        private const val BANNER = "banner"
        private const val AUTHENTICATION = "authentication"
    }
}
