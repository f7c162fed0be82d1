/*
 * Reads the installed app's versionName from the package manager on every access, giving "" when
 * none is set.
 */
package com.calnovo.baseapplication.appinfo.repository

import android.content.Context

class AppInformationRepository(private val context: Context) {

    /**
     * The app's versionName from its manifest.
     */
    val coreVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
