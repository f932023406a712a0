package com.inmobi.packagesRepo.popularApps

import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps
import com.inmobi.packagesRepo.filteredApps.FolderFilteredAppsDao_Impl
import kotlin.coroutines.Continuation

/** The popular apps of the folders, on the packages database, one row per package. */
class PopularAppsDao_Impl(private val database: FolderFilteredAppsDao_Impl) {

    companion object {
        /** Writes the apps, run in the caller's transaction. */
        @JvmStatic
        fun runInTransaction(impl: PopularAppsDao_Impl, apps: List<FolderFilteredApps>, cont: Continuation<Unit>): Any {
            impl.database.insertApps("popular_apps", apps)
            return Unit
        }
    }
}
