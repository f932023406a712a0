// Stand-in for a transport-runtime internal (a private lambda of SQLiteEventStore, which the copied
// code names StoreCursorAction): reads the rows (count, transport name) of events that reached the
// attempt limit and records them as dropped.
package com.inmobi.installer.logger;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class StoreCursorAction implements SqliteEventStore.Function<Cursor, Object> {
    private final SqliteEventStore store;

    public StoreCursorAction(SqliteEventStore store, int kind) {
        this.store = store;
    }

    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }
}
