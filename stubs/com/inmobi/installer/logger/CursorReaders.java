// Stand-in for a transport-runtime internal (a private lambda of SQLiteEventStore, which the copied
// code names CursorReaders): joins the chunks of a payload (column 0, in row order) into one array.
package com.inmobi.installer.logger;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

public final class CursorReaders {
    private CursorReaders() {
    }

    public static final SqliteEventStore.Function<Cursor, byte[]> READ_PAYLOAD_BYTES = cursor -> {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    };
}
