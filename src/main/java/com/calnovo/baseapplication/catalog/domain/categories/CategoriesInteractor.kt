/*
 * Loads categories in the configured language through NewsstandsService, mapping each CategoryDdo
 * to a domain Category by id and name.
 */
package com.calnovo.baseapplication.catalog.domain.categories

import app.data.cydenex.NewsstandsService
import com.calnovo.baseapplication.catalog.domain.model.Category

class CategoriesInteractor(
    private val newsstandsService: NewsstandsService,
    private val languageId: Int
) {

    suspend fun getCategories(): List<Category> =
        newsstandsService.getCategories(languageId).map { Category(it.id, it.name) }
}
