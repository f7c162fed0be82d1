package com.calnovo.baseapplication.storefront

import android.util.SparseArray
import com.calnovo.baseapplication.common.domain.storefront.StorefrontItem

interface StorefrontInteractor {

    /**
     * Get storefront from server. First collect cydenex id from database. Then get the storefront dto
     * from the api, and transform it to storefront use classes
     * @return List<StorefrontItem>
     */
    suspend fun getStorefront(): List<StorefrontItem>

    /**
     * Each tracking method reports one click with a property id and string parameters keyed by int
     * in a SparseArray.
     */
    fun trackOnViewAllClicked(trackingProperty: Int, params: SparseArray<String>)

    fun trackOnCategoryClicked(trackingProperty: Int, params: SparseArray<String>)

    fun trackOnFavoritesClicked(trackingProperty: Int, params: SparseArray<String>)
}
