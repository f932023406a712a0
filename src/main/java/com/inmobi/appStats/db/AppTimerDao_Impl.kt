package com.inmobi.appStats.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.inmobi.appStats.AppUsage
import kotlin.coroutines.Continuation

/** The app stats' timers: how long each app was in the foreground, one row per package. */
class AppTimerDao_Impl(context: Context) : SQLiteOpenHelper(context, "app_stats.db", null, 1) {

    companion object {
        /** Writes the timers, run in the caller's transaction. */
        @JvmStatic
        fun runInTransaction(impl: AppTimerDao_Impl, timers: ArrayList<AppUsage>, cont: Continuation<Unit>): Any {
            timers.forEach { timer ->
                impl.writableDatabase.insertWithOnConflict("app_timer", null, ContentValues().apply {
                    put("packageName", timer.packageName)
                    put("foregroundMillis", timer.foregroundMillis)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            return Unit
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE app_timer (packageName TEXT PRIMARY KEY, foregroundMillis INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
