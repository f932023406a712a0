package com.inmobi.installer.logger;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Steps of GamesDatabase_Impl's schema check and table clearing.
 */
public final class SqlHelpers {
  private SqlHelpers() {
  }

  /** Puts the table's last column and returns the (empty) foreign-key set of the table. */
  public static HashSet putColumnAndCreateSet(HashMap<String, TableInfo.Column> columns, String name,
      TableInfo.Column column, int capacity) {
    columns.put(name, column);
    return new HashSet<TableInfo.ForeignKey>(capacity);
  }

  public static String concat(Object... parts) {
    final StringBuilder _builder = new StringBuilder();
    for (Object _part : parts) {
      _builder.append(_part);
    }
    return _builder.toString();
  }

  /** Runs the query, closes its cursor and tells whether a transaction is still open. */
  public static boolean queryAndCheckInTransaction(SupportSQLiteDatabase db, String sql) {
    db.query(sql).close();
    return db.inTransaction();
  }
}
