package com.inmobi.analyticsrepo

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Events and user attributes kept while they could not be sent, for MainViewModel to replay: one
 * table, rows of name, parameters (a JSON map) and time; attributes are rows named USER_ATTRIBUTE.
 */
class AnalyticsRepository private constructor(context: Context) :
    SQLiteOpenHelper(context, "folder_analytics.db", null, 1) {

    data class StoredEvent(val eventName: String, val eventParams: String, val timeStamp: Long)

    companion object {
        private const val USER_ATTRIBUTE = "USER_ATTRIBUTE"

        @Volatile
        private var instance: AnalyticsRepository? = null

        fun build(context: Context): AnalyticsRepository = instance ?: synchronized(this) {
            instance ?: AnalyticsRepository(context.applicationContext).also { instance = it }
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (eventName TEXT NOT NULL, eventParams TEXT NOT NULL, timeStamp INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    private fun query(where: String): List<StoredEvent> =
        readableDatabase.rawQuery("SELECT eventName, eventParams, timeStamp FROM events WHERE $where ORDER BY timeStamp", arrayOf(USER_ATTRIBUTE)).use { c ->
            generateSequence { if (c.moveToNext()) StoredEvent(c.getString(0), c.getString(1), c.getLong(2)) else null }.toList()
        }

    fun fetchAllEvents(): List<StoredEvent> = query("eventName != ?")

    fun fetchAllUserAttributes(): List<StoredEvent> = query("eventName = ?")

    /** Clears the stored events; attributes stay. */
    fun clearAllEvents() {
        writableDatabase.delete("events", "eventName != ?", arrayOf(USER_ATTRIBUTE))
    }
}
