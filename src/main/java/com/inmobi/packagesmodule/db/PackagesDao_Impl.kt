package com.inmobi.packagesmodule.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlin.coroutines.Continuation

/**
 * The packages module's database ("PackageDatabase"): the apps the user selected (packages) and the stubs synced
 * (stub_syncs), which CoreModuleSDK reads when it moves them into the current stores.
 */
class PackagesDao_Impl(context: Context) : SQLiteOpenHelper(context, "PackageDatabase", null, 1) {

    companion object {
        /** Marks the packages selected, run in the caller's transaction. */
        @JvmStatic
        fun runInTransaction(impl: PackagesDao_Impl, packageNames: ArrayList<String>, cont: Continuation<Unit>): Any {
            packageNames.forEach { name ->
                impl.writableDatabase.insertWithOnConflict("packages", null, ContentValues().apply {
                    put("packageName", name)
                    put("selected", 1)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            return Unit
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE packages (packageName TEXT PRIMARY KEY, selected INTEGER NOT NULL DEFAULT 0)")
        db.execSQL("CREATE TABLE stub_syncs (packageName TEXT PRIMARY KEY)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
