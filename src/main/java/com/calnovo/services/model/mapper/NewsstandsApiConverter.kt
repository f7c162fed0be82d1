/*
 * Maps response Dtos into Ddo models field by field, for categories and newsstand info.
 */
package com.calnovo.services.model.mapper

import com.calnovo.database_app.model.ddo.CategoryDdo
import com.calnovo.database_app.model.ddo.CydenexInfoDdo
import com.calnovo.services.model.response.CategoryDto
import com.calnovo.services.model.response.CydenexInfoDto

object NewsstandsApiConverter {

    fun transformCategories(categories: List<CategoryDto>): List<CategoryDdo> =
        categories.map { CategoryDdo(it.id, it.name) }

    fun transformCydenexInfo(info: CydenexInfoDto): CydenexInfoDdo =
        CydenexInfoDdo(info.id, info.name, info.countryIso, info.localeCode)

    /**
     * The list overload passes each element to the single-item one, keeping the order; an empty
     * list gives an empty list.
     */
    fun transformCydenexInfo(infos: List<CydenexInfoDto>): List<CydenexInfoDdo> =
        infos.map { transformCydenexInfo(it) }
}
