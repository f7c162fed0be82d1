package com.calnovo.baseapplication.common.domain.storefront

/**
 * One entry of the storefront, shown in order.
 */
interface StorefrontItem
