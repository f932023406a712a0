/*
 * Builds the SQL for one table's insert, update and delete from its table name, column list and
 * key columns. Each statement is paired with a Room adapter that binds an item through the
 * caller's Binder. Every write is a suspend call through CoroutinesRoom.execute, run in a
 * transaction. The static query, list and execute helpers bind plain String and Number arguments,
 * and the cursor helpers read a column by name. A DAO implementation builds one instance in its
 * constructor, and TableDao forwards its writes to it.
 */
package com.velvetro.game.data.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What the hand-written DAO implementations of the databases share: the BaseDao writes of one
 * table (INSERT OR IGNORE, so that BaseDao.insertOrUpdate updates the rows whose insert returned
 * -1; UPDATE OR ABORT and DELETE by primary key; each in its own transaction), and queries whose
 * arguments are bound as parameters.
 */
public final class DaoSupport<T> {
  /** Binds the values of an item from position start on. */
  public interface Binder<T> {
    /**
     * start is 1 for an insert. An update calls the row binder at 1 and then calls the key binder
     * just after the last column.
     */
    void bind(SupportSQLiteStatement stmt, T value, int start);
  }

  /** Builds one result from the current row of a cursor. */
  public interface RowReader<R> {
    R read(Cursor cursor);
  }

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<T> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<T> __updateAdapter;

  private final EntityDeletionOrUpdateAdapter<T> __deletionAdapter;

  public DaoSupport(RoomDatabase db, String table, String[] columns, String[] keys, Binder<T> row, Binder<T> key) {
    this.__db = db;
    // For keys {"id"} this gives " WHERE `id` = ?"; for {"a","b"} it gives " WHERE `a` = ? AND `b`
    // = ?". The key binder must bind the keys in that order.
    final String _where = " WHERE " + String.join(" = ? AND ", quoted(keys)) + " = ?";
    this.__insertionAdapter = new EntityInsertionAdapter<T>(db) {
      @Override
      public String createQuery() {
        // For table t with columns a and b this gives INSERT OR IGNORE INTO `t` (`a`,`b`) VALUES
        // (?,?), with one placeholder per column.
        return "INSERT OR IGNORE INTO `" + table + "` (" + String.join(",", quoted(columns)) + ") VALUES ("
            + String.join(",", java.util.Collections.nCopies(columns.length, "?")) + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        row.bind(stmt, value, 1);
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<T>(db) {
      @Override
      public String createQuery() {
        // For columns a, b and key a this gives UPDATE OR ABORT `t` SET `a` = ?,`b` = ? WHERE `a`
        // = ?, so every column is rewritten, the key included.
        return "UPDATE OR ABORT `" + table + "` SET " + String.join(" = ?,", quoted(columns)) + " = ?" + _where;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        row.bind(stmt, value, 1);
        // Key placeholders come after the SET list, so with seven columns the first key is bound
        // at position 8.
        key.bind(stmt, value, columns.length + 1);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<T>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `" + table + "`" + _where;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        // The DELETE has only the WHERE placeholders, so the keys start at position 1.
        key.bind(stmt, value, 1);
      }
    };
  }

  public RoomDatabase db() {
    return __db;
  }

  /**
   * Each name is quoted in backticks, so a column whose name is an SQL keyword still parses.
   */
  private static String[] quoted(String[] names) {
    final String[] _result = new String[names.length];
    for (int _i = 0; _i < names.length; _i++) {
      _result[_i] = "`" + names[_i] + "`";
    }
    return _result;
  }

  public Object insert(final T item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> __db.runInTransaction(() -> __insertionAdapter.insertAndReturnId(item)), $completion);
  }

  public Object insert(final List<? extends T> items, Continuation<? super List<Long>> $completion) {
    // Returns one id per item, in the order of items, with -1 for each row that was ignored.
    return CoroutinesRoom.execute(__db, true, () -> __db.runInTransaction(() -> __insertionAdapter.insertAndReturnIdsList(items)), $completion);
  }

  public Object update(final T item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.runInTransaction(() -> __updateAdapter.handle(item));
      return Unit.INSTANCE;
    }, $completion);
  }

  /** An update that returns the number of rows changed. */
  public Object updateCount(final T item, Continuation<? super Integer> $completion) {
    // handle returns the number of rows the UPDATE changed, which is 0 when no row matches the
    // key.
    return CoroutinesRoom.execute(__db, true, () -> __db.runInTransaction(() -> __updateAdapter.handle(item)), $completion);
  }

  public Object update(final List<? extends T> items, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The counts from handleMultiple are dropped. An item whose key has no row changes nothing
      // and raises no error.
      __db.runInTransaction(() -> __updateAdapter.handleMultiple(items));
      return Unit.INSTANCE;
    }, $completion);
  }

  public Object delete(final T item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.runInTransaction(() -> __deletionAdapter.handle(item));
      return Unit.INSTANCE;
    }, $completion);
  }

  /** Binds String and Number arguments in order. */
  private static void bind(SupportSQLiteProgram program, Object[] args) {
    // Positions are 1-based, so args[0] binds to the first ?. Any Number is bound as a long, so
    // Integer 5 becomes 5L. Anything else is cast to String, which throws ClassCastException for
    // other types.
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] instanceof Number) {
        program.bindLong(_i + 1, ((Number) args[_i]).longValue());
      } else {
        program.bindString(_i + 1, (String) args[_i]);
      }
    }
  }

  /** The rows of a query, each built by the reader. String and Number arguments are bound in order. */
  public static <R> List<R> list(RoomDatabase db, String sql, Object[] args, RowReader<R> reader) {
    // acquire takes a pooled query sized for args.length parameters; release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    // The cursor is read directly, not copied, and is closed in finally, so a RowReader must not
    // keep it.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The list is sized by the row count; an empty result gives an empty list, not null.
      final List<R> _result = new ArrayList<R>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static <R> Object query(RoomDatabase db, String sql, Object[] args, RowReader<R> reader,
      Continuation<? super List<R>> $completion) {
    // false marks a read, so Room runs it outside a transaction and the caller suspends until
    // every row is built.
    return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), () -> list(db, sql, args, reader), $completion);
  }

  /** Runs an UPDATE or DELETE in a transaction. String and Number arguments are bound in order. */
  public static Object execute(RoomDatabase db, Continuation<? super Unit> $completion, String sql, Object... args) {
    return CoroutinesRoom.execute(db, true, () -> {
      db.runInTransaction(() -> {
        // The count from executeUpdateDelete is dropped. The statement is closed even when binding
        // or executing throws, and that exception rolls back the transaction.
        final SupportSQLiteStatement _stmt = db.compileStatement(sql);
        try {
          bind(_stmt, args);
          return _stmt.executeUpdateDelete();
        } finally {
          _stmt.close();
        }
      });
      return Unit.INSTANCE;
    }, $completion);
  }

  public static String string(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    // Returns null for SQL NULL instead of calling getString on it.
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  public static int integer(Cursor cursor, String column) {
    // Like string and number, throws IllegalArgumentException when the column is not in the
    // result.
    return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  public static long number(Cursor cursor, String column) {
    return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }
}
