/*
 * Opens magazine.db through SQLiteOpenHelper, creating both tables the first time the database is
 * opened. The cydenex table is keyed by id, and project_configuration by project and setting name,
 * so each name holds one value per project.
 */
package shared.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's one database: the current newsstand and the project's configuration.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE cydenex (id INTEGER PRIMARY KEY, name TEXT, country_iso TEXT, locale_code TEXT)")
        db.execSQL("CREATE TABLE project_configuration (project_id INTEGER, name TEXT, value TEXT, PRIMARY KEY (project_id, name))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    companion object {
        private const val NAME = "magazine.db"
        private const val VERSION = 1
    }
}
