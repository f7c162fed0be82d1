/*
 * Writes a project's fetched settings into project_configuration, one row per setting name, inside
 * one transaction.
 */
package shared.core.database.repository

import android.content.ContentValues
import com.calnovo.services.model.response.ProjectConfigurationDto
import shared.core.database.AppDatabase

class ProjectConfigurationRepository(private val database: AppDatabase) {

    /**
     * Replaces the stored settings of the configuration's project.
     */
    fun saveProjectConfiguration(configuration: ProjectConfigurationDto) {
        database.writableDatabase.run {
            beginTransaction()
            try {
                // Only this project's rows are removed, and rows of other projects stay; null
                // settings leave the project with no rows.
                delete("project_configuration", "project_id = ?", arrayOf(configuration.projectId.toString()))
                configuration.settings.orEmpty().forEach { (name, value) ->
                    insert("project_configuration", null, ContentValues().apply {
                        put("project_id", configuration.projectId)
                        put("name", name)
                        put("value", value)
                    })
                }
                // Without this call endTransaction rolls back, so an exception thrown before here
                // keeps the previous settings.
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }
}
