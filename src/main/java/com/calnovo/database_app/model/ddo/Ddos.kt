/*
 * Ddo models for newsstand info and categories, filled from the response Dtos.
 */
package com.calnovo.database_app.model.ddo

data class CydenexInfoDdo(val id: Int, val name: String?, val countryIso: String?, val localeCode: String?)

data class CategoryDdo(val id: Int, val name: String)
