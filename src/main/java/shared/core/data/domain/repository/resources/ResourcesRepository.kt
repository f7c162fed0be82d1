/*
 * Resolves string resource ids through the given context for callers without one.
 */
package shared.core.data.domain.repository.resources

import android.content.Context

class ResourcesRepository(private val context: Context) {

    fun getString(resId: Int): String = context.getString(resId)
}
