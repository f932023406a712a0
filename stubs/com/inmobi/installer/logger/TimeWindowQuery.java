// Stand-in for a transport-runtime internal (a private lambda of SQLiteEventStore, which the copied
// code names TimeWindowQuery): the metrics window from the last metrics upload to the given time.
package com.inmobi.installer.logger;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class TimeWindowQuery implements SqliteEventStore.Function<SQLiteDatabase, TimeWindow> {
    private final long endMs;

    public TimeWindowQuery(long endMs, int kind) {
        this.endMs = endMs;
    }

    @Override
    public TimeWindow apply(SQLiteDatabase db) {
        long startMs = SqliteEventStore.tryWithCursor(
                db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                (Cursor cursor) -> cursor.moveToNext() ? cursor.getLong(0) : 0L);
        return TimeWindow.newBuilder().setStartMs(startMs).setEndMs(endMs).build();
    }
}
