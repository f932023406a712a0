/*
 * Caches recommended apps in folder_recommendations.db, one row per category and package, each
 * with a selected flag. replaceRecommendedApps swaps out a category's whole list in one
 * transaction while carrying over the user's picks. getRecommendedApps reads a category back in
 * insert order, and updateAppSelection sets the flag by package. getDatabase shares one helper per
 * process.
 */
package com.inmobi.recommendationRepo.model.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.inmobi.installer.logger.DaoCallDispatcher
import com.inmobi.recommendationRepo.model.domain.model.entities.RecommendedAppEntity
import kotlin.coroutines.Continuation

/** The cached recommendations, one row per category and package. */
class RecommendedAppsDao_Impl private constructor(context: Context) :
    SQLiteOpenHelper(context, "folder_recommendations.db", null, 1) {

    companion object {
        @Volatile
        private var instance: RecommendedAppsDao_Impl? = null

        fun getDatabase(context: Context): RecommendedAppsDao_Impl = instance ?: synchronized(this) {
            instance ?: RecommendedAppsDao_Impl(context.applicationContext).also { instance = it }
        }

        /** The insert of [replaceRecommendedApps], run in its transaction. */
        @JvmStatic
        fun runInTransaction(impl: RecommendedAppsDao_Impl, apps: List<RecommendedAppEntity>, cont: Continuation<Unit>): Any {
            // Because inserts replace on conflict, a package listed twice in one batch keeps only
            // its last entry. The replaced row gets a new rowid, so it sorts at that later
            // position.
            apps.forEach { app ->
                impl.writableDatabase.insertWithOnConflict("recommended_apps", null, ContentValues().apply {
                    put("packageName", app.packageName)
                    put("appName", app.appName)
                    put("iconUrl", app.iconUrl)
                    put("category", app.category)
                    put("selected", if (app.selected) 1 else 0)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            return Unit
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE recommended_apps (packageName TEXT NOT NULL, appName TEXT NOT NULL, iconUrl TEXT, " +
                "category TEXT NOT NULL, selected INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (category, packageName))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** A category's apps in the order that the service gave them (the order of their insert). */
    fun getRecommendedApps(category: String): List<RecommendedAppEntity> =
        readableDatabase.rawQuery(
            "SELECT packageName, appName, iconUrl, category, selected FROM recommended_apps WHERE category = ? ORDER BY rowid",
            arrayOf(category)
        ).use { c ->
            generateSequence {
                // Columns are read by their position in the SELECT, and only a stored 1 reads as
                // selected.
                if (c.moveToNext()) RecommendedAppEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4) == 1)
                else null
            }.toList()
        }

    /** Replaces a category's list; the apps the user had selected stay selected. */
    @Suppress("UNCHECKED_CAST")
    suspend fun replaceRecommendedApps(category: String, apps: List<RecommendedAppEntity>) {
        // This is read before the delete below, so the user's picks survive it. For example, if A
        // was selected and the new list is A, B, the rows become A selected and B not.
        val selected = getRecommendedApps(category).filter { it.selected }.map { it.packageName }.toSet()
        // Each row is forced into the given category, whatever category the service sent, and a
        // selection that came with the new data is kept.
        val rows = apps.map { it.copy(category = category, selected = it.selected || it.packageName in selected) }
        val db = writableDatabase
        db.beginTransaction()
        try {
            // The delete and the insert share one transaction, so a failed insert restores the old
            // list instead of leaving the category empty.
            db.delete("recommended_apps", "category = ?", arrayOf(category))
            (DaoCallDispatcher(this, rows, 4) as suspend () -> Any?)()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun updateAppSelection(selected: Boolean, packageName: String) {
        // Rows are matched by package alone, so the flag changes in every category that lists the
        // package.
        writableDatabase.update(
            "recommended_apps", ContentValues().apply { put("selected", if (selected) 1 else 0) },
            "packageName = ?", arrayOf(packageName)
        )
    }
}
