/*
 * Lists the installed apps that have a launcher activity as FolderFilteredApps rows, querying the
 * package manager on the IO dispatcher.
 */
package com.inmobi.packagesRepo

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps
import com.inmobi.utilmodule.commonEntities.FolderCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The apps installed on the device that have a launcher entry, each with its folder category. */
class PackagesRepoSDK(context: Context) {
    private val context = context.applicationContext

    suspend fun getDeviceInstalledApps(): List<FolderFilteredApps> = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities yields one row after distinctBy, and this app
        // itself is left out. For example, a game with two launcher activities gives a single row
        // with category Games, and every other app gets UNDEFINED, stored as the enum's name.
        pm.queryIntentActivities(launcher, 0).map { it.activityInfo.applicationInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .map { info ->
                val category = if (info.category == ApplicationInfo.CATEGORY_GAME) FolderCategory.Games
                else FolderCategory.UNDEFINED
                FolderFilteredApps(info.packageName, pm.getApplicationLabel(info).toString(), category.name)
            }
    }
}
