// Stand-in for sqlite-framework's OpenHelper.getWrappedDb (private there): returns the wrapper held
// by the reference when it wraps this database, else a new wrapper that the reference then holds.
package com.inmobi.installer.logger;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class WrappedDbFactory {
    private WrappedDbFactory() {
    }

    public static SupportSQLiteDatabase getWrappedDb(DbReference ref, SQLiteDatabase sqLiteDatabase) {
        FrameworkSQLiteDatabase db = ref.db;
        if (db == null || !db.isDelegate(sqLiteDatabase)) {
            db = new FrameworkSQLiteDatabase(sqLiteDatabase);
            ref.db = db;
        }
        return db;
    }
}
