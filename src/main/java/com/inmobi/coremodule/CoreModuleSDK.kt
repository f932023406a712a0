/*
 * Opens the legacy package database read-only, and only when its file exists, then runs fixed
 * queries through one shared helper. Packages and Stubs each wrap one query, and Packages also
 * turns package names into folder entries labelled by the package manager.
 */
package com.inmobi.coremodule

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps
import com.inmobi.utilmodule.commonEntities.FolderCategory

/**
 * Reads the legacy package database ("PackageDatabase") that older versions kept: the apps the user
 * selected for the folder (table packages) and the recommended stubs they synced (table stub_syncs).
 */
class CoreModuleSDK private constructor(private val context: Context) {

    companion object {
        /**
         * Only the application context is kept, so an activity passed in is not held by this
         * object.
         */
        fun build(context: Context): CoreModuleSDK = CoreModuleSDK(context.applicationContext)
    }

    data class StubSync(val packageName: String)

    /**
     * Returns null when the database file is absent, and otherwise every row mapped by row. Both
     * use blocks close the database and the cursor, even when the query throws.
     */
    private fun <T> read(sql: String, row: (android.database.Cursor) -> T): List<T>? {
        val file = context.getDatabasePath("PackageDatabase")
        if (!file.exists()) return null
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }
        }
    }

    val packages = Packages()
    val stubs = Stubs()

    inner class Packages {
        /** The package names the user selected. */
        fun getSelectedAppsValue(): List<*>? =
            read("SELECT packageName FROM packages WHERE selected = 1") { it.getString(0) }

        fun fromPackagesToFilteredApps(packages: List<*>, folderCategory: FolderCategory): List<FolderFilteredApps>? {
            val pm = context.packageManager
            // Only String entries are used. A package that is no longer installed makes
            // getApplicationInfo throw, and that app is dropped instead of failing the whole list.
            return packages.filterIsInstance<String>().mapNotNull { name ->
                try {
                    val label = pm.getApplicationLabel(pm.getApplicationInfo(name, 0)).toString()
                    FolderFilteredApps(name, label, folderCategory.name)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    inner class Stubs {
        fun getStubSyncs(): List<StubSync>? = read("SELECT packageName FROM stub_syncs") { StubSync(it.getString(0)) }
    }
}
