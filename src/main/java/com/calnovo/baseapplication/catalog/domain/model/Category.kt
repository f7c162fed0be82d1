/*
 * The catalogue's domain category: a backend id plus a name.
 */
package com.calnovo.baseapplication.catalog.domain.model

data class Category(val id: Int, val name: String)
