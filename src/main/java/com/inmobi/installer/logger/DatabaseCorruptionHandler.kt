/*
 * Adapts platform database corruption reports to a SupportSQLiteOpenHelper.Callback, which
 * receives the damaged SQLiteDatabase only after it is wrapped together with the stored reference.
 */
package com.inmobi.installer.logger

import androidx.sqlite.db.SupportSQLiteOpenHelper

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

internal class DatabaseCorruptionHandler(
    private val callback: SupportSQLiteOpenHelper.Callback,
    private val dbRef: DbReference
) : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase) {
        callback.onCorruption(WrappedDbFactory.getWrappedDb(dbRef, dbObj))
    }
}
