/*
 * Keeps the folder_packages.db SQLite database, which has two tables of the same shape,
 * filtered_apps and popular_apps, each keyed by package name. getDatabase hands out one shared
 * helper per process. insertApps writes rows into either table with replace-on-conflict, so a
 * package already present is overwritten rather than duplicated. insertFilteredApps wraps a
 * dispatched insert in a transaction.
 */
package com.inmobi.packagesRepo.filteredApps

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.inmobi.installer.logger.DaoCallDispatcher
import kotlin.coroutines.Continuation

/** The apps placed in the folders, one row per package; the database also holds the popular apps. */
class FolderFilteredAppsDao_Impl private constructor(context: Context) :
    SQLiteOpenHelper(context, "folder_packages.db", null, 1) {

    companion object {
        @Volatile
        private var instance: FolderFilteredAppsDao_Impl? = null

        fun getDatabase(context: Context): FolderFilteredAppsDao_Impl = instance ?: synchronized(this) {
            instance ?: FolderFilteredAppsDao_Impl(context.applicationContext).also { instance = it }
        }

        /** The body of [insertFilteredApps], run in its transaction. */
        @JvmStatic
        fun runInTransaction(impl: FolderFilteredAppsDao_Impl, apps: List<FolderFilteredApps>, cont: Continuation<Unit>): Any {
            // This goes through the same helper's writableDatabase, which is the connection the
            // caller's transaction was opened on, so the inserts join that transaction.
            impl.insertApps("filtered_apps", apps)
            return Unit
        }
    }

    /** Writes the apps into one of the two app tables (filtered_apps, popular_apps), one row per package. */
    internal fun insertApps(table: String, apps: List<FolderFilteredApps>) = apps.forEach { app ->
        writableDatabase.insertWithOnConflict(table, null, ContentValues().apply {
            put("packageName", app.packageName)
            put("appName", app.appName)
            put("folderCategory", app.folderCategory)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE filtered_apps (packageName TEXT PRIMARY KEY, appName TEXT NOT NULL, folderCategory TEXT NOT NULL)")
        db.execSQL("CREATE TABLE popular_apps (packageName TEXT PRIMARY KEY, appName TEXT NOT NULL, folderCategory TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    @Suppress("UNCHECKED_CAST")
    suspend fun insertFilteredApps(apps: List<FolderFilteredApps>) {
        val db = writableDatabase
        // The dispatched write runs between beginTransaction and setTransactionSuccessful. If it
        // throws, endTransaction in the finally block rolls back, so a failed batch leaves no
        // partial rows.
        db.beginTransaction()
        try {
            (DaoCallDispatcher(this, apps, 1) as suspend () -> Any?)()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
