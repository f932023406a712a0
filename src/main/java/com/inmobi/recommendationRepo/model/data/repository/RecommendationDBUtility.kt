package com.inmobi.recommendationRepo.model.data.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.inmobi.recommendationRepo.model.domain.model.entities.RecommendedAppEntity

/** The cached recommendations, one row per category and package. */
class RecommendationDBUtility private constructor(context: Context) :
    SQLiteOpenHelper(context, "folder_recommendations.db", null, 1) {

    companion object {
        @Volatile
        private var instance: RecommendationDBUtility? = null

        fun getDatabase(context: Context): RecommendationDBUtility = instance ?: synchronized(this) {
            instance ?: RecommendationDBUtility(context.applicationContext).also { instance = it }
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE recommended_apps (packageName TEXT NOT NULL, appName TEXT NOT NULL, iconUrl TEXT, " +
                "category TEXT NOT NULL, selected INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (category, packageName))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getRecommendedApps(category: String): List<RecommendedAppEntity> =
        readableDatabase.rawQuery(
            "SELECT packageName, appName, iconUrl, category, selected FROM recommended_apps WHERE category = ?", arrayOf(category)
        ).use { c ->
            generateSequence {
                if (c.moveToNext()) RecommendedAppEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4) == 1)
                else null
            }.toList()
        }

    /** Replaces a category's list; the apps the user had selected stay selected. */
    fun replaceRecommendedApps(category: String, apps: List<RecommendedAppEntity>) {
        val selected = getRecommendedApps(category).filter { it.selected }.map { it.packageName }.toSet()
        val db = writableDatabase
        db.beginTransaction()
        try {
            db.delete("recommended_apps", "category = ?", arrayOf(category))
            apps.forEach { app ->
                db.insertWithOnConflict("recommended_apps", null, ContentValues().apply {
                    put("packageName", app.packageName)
                    put("appName", app.appName)
                    put("iconUrl", app.iconUrl)
                    put("category", category)
                    put("selected", if (app.selected || app.packageName in selected) 1 else 0)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun updateAppSelection(selected: Boolean, packageName: String) {
        writableDatabase.update(
            "recommended_apps", ContentValues().apply { put("selected", if (selected) 1 else 0) },
            "packageName = ?", arrayOf(packageName)
        )
    }
}
