package com.inmobi.packagesRepo

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps

/** The apps placed in the folders, one row per package. */
class PackagesDBUtility private constructor(context: Context) :
    SQLiteOpenHelper(context, "folder_packages.db", null, 1) {

    companion object {
        @Volatile
        private var instance: PackagesDBUtility? = null

        fun getDatabase(context: Context): PackagesDBUtility = instance ?: synchronized(this) {
            instance ?: PackagesDBUtility(context.applicationContext).also { instance = it }
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE filtered_apps (packageName TEXT PRIMARY KEY, appName TEXT NOT NULL, folderCategory TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insertFilteredApps(apps: List<FolderFilteredApps>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            apps.forEach { app ->
                db.insertWithOnConflict("filtered_apps", null, ContentValues().apply {
                    put("packageName", app.packageName)
                    put("appName", app.appName)
                    put("folderCategory", app.folderCategory)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
