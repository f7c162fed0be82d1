/*
 * Stores the current cydenex as the only row of the cydenex table: saveCydenex clears the table
 * before inserting, and the readers take the first row they find.
 */
package shared.core.database.repository

import android.content.ContentValues
import com.calnovo.database_app.model.ddo.CydenexInfoDdo
import shared.core.database.AppDatabase

/**
 * The newsstand (cydenex) the device uses; one at a time.
 */
class NewsstandsDatabaseRepository(private val database: AppDatabase) {

    /**
     * True when the table has any row.
     */
    fun isCydenexStored(): Boolean =
        database.readableDatabase.rawQuery("SELECT id FROM cydenex", null).use { it.moveToFirst() }

    fun getCurrentCydenex(): CydenexInfoDdo =
        database.readableDatabase.rawQuery("SELECT id, name, country_iso, locale_code FROM cydenex", null).use {
            // Throws IllegalStateException when the table is empty; isCydenexStored tells the two
            // cases apart beforehand.
            check(it.moveToFirst()) { "No newsstand stored" }
            // Column indexes follow the SELECT list.
            CydenexInfoDdo(it.getInt(0), it.getString(1), it.getString(2), it.getString(3))
        }

    fun saveCydenex(cydenex: CydenexInfoDdo) {
        val values = ContentValues().apply {
            put("id", cydenex.id)
            put("name", cydenex.name)
            put("country_iso", cydenex.countryIso)
            put("locale_code", cydenex.localeCode)
        }
        database.writableDatabase.run {
            // Clearing first keeps at most one row.
            delete("cydenex", null, null)
            insert("cydenex", null, values)
        }
    }
}
