// Stand-in for transport-runtime's SQLiteEventStore internals (served, but these members are private
// there; the copied code names the class SqliteEventStore): the event store's database, settings and
// clocks, and its helpers for cursors, transactions, dropped-event counts and context ids.
package com.inmobi.installer.logger;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class SqliteEventStore {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    private final SQLiteOpenHelper helper;
    public final Clock wallClock;
    public final EventStoreConfig config;
    public final Provider<String> packageName;

    public SqliteEventStore(SQLiteOpenHelper helper, Clock wallClock, EventStoreConfig config, Provider<String> packageName) {
        this.helper = helper;
        this.wallClock = wallClock;
        this.config = config;
        this.packageName = packageName;
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    /**
     * Opens the database at once; transport-runtime retries a locked database until its configured
     * timeout and then throws.
     */
    public SQLiteDatabase getDb() {
        return helper.getWritableDatabase();
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public <T> T inTransaction(Function<SQLiteDatabase, T> function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            T result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Adds count to the dropped events of the log source for the reason. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        inTransaction(db -> {
            String[] args = {logSource, Integer.toString(reason.getNumber())};
            boolean known = tryWithCursor(db.rawQuery(
                    "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args), Cursor::moveToNext);
            if (known) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.getNumber()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }

    /** The id of the context's row, or null when it has none. */
    public Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> args = new ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        return tryWithCursor(db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null), cursor -> cursor.moveToNext() ? cursor.getLong(0) : null);
    }
}
