/*
 * Implements ItemDao's storage of Model rows on Room. The constructor gives a DaoSupport the
 * table's thirteen columns, its gameId key and two binders, and the insert, update and delete
 * calls go through that helper, while get and deleteAll run raw SQL through DaoSupport's static
 * calls. Each suspend method takes a Continuation and returns Object, which is how Kotlin suspend
 * functions look from Java. insertOrUpdate runs the base class's own insertOrUpdate inside a Room
 * transaction, reached through the static runInTransaction and the private __insertOrUpdate.
 */
package com.inmobi.installer.logger;

import static com.velvetro.game.data.database.DaoSupport.integer;
import static com.velvetro.game.data.database.DaoSupport.string;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;

import com.velvetro.game.data.database.DaoSupport;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DAO of GamesFolderDatabase: stores and reads Model rows in the `games_enrich` table.
 */
public final class Repository extends ItemDao {
  private final RoomDatabase __db;

  private final DaoSupport<Model> __dao;

  public Repository(RoomDatabase __db) {
    this.__db = __db;
    this.__dao = new DaoSupport<Model>(__db, "games_enrich",
        new String[] {"gameId", "gameName", "gameLink", "cardImage", "gameZipUrl", "isDownloadable", "type", "category",
            "rating", "iconImage", "description", "bannerImage", "score"},
        new String[] {"gameId"},
        (stmt, value, i) -> {
          // The full-row binder fills thirteen parameters from index i on, at offsets 0 to 12 in
          // the order of the column array above, so a new column goes into both at the same
          // position.
          stmt.bindString(i, value.getGameId());
          stmt.bindString(i + 1, value.getGameName());
          stmt.bindString(i + 2, value.getGameLink());
          stmt.bindString(i + 3, value.getCardImage());
          stmt.bindString(i + 4, value.getGameZipUrl());
          // Kotlin names this getter isDownloadable(); the value is the feed's text, stored as a
          // string.
          stmt.bindString(i + 5, value.isDownloadable());
          stmt.bindString(i + 6, value.getType());
          stmt.bindString(i + 7, value.getCategory());
          stmt.bindDouble(i + 8, value.getRating());
          stmt.bindString(i + 9, value.getIconImage());
          stmt.bindString(i + 10, value.getDescription());
          stmt.bindString(i + 11, value.getBannerImage());
          stmt.bindLong(i + 12, value.getScore());
        },
        (stmt, value, i) -> stmt.bindString(i, value.getGameId()));
  }

  /**
   * Columns are looked up by name, so the column order of SELECT * does not matter; a missing
   * column makes getColumnIndexOrThrow throw.
   */
  private static Model read(Cursor cursor) {
    return new Model(string(cursor, "gameId"), string(cursor, "gameName"), string(cursor, "gameLink"),
        string(cursor, "cardImage"), string(cursor, "gameZipUrl"), string(cursor, "isDownloadable"),
        string(cursor, "type"), string(cursor, "category"),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "rating")), string(cursor, "iconImage"),
        string(cursor, "description"), string(cursor, "bannerImage"), integer(cursor, "score"));
  }

  @Override
  public Object get(Continuation<? super List<Model>> $completion) {
    // There is no filter or ORDER BY, so every row comes back in whatever order SQLite returns it.
    return DaoSupport.query(__db, "SELECT * FROM games_enrich", new Object[0], Repository::read, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return DaoSupport.execute(__db, $completion, "DELETE FROM games_enrich");
  }

  @Override
  public Object insert(Model item, Continuation<? super Long> $completion) {
    return __dao.insert(item, $completion);
  }

  @Override
  public Object insert(List<? extends Model> items, Continuation<? super List<Long>> $completion) {
    return __dao.insert(items, $completion);
  }

  @Override
  public Object update(Model item, Continuation<? super Unit> $completion) {
    return __dao.update(item, $completion);
  }

  @Override
  public Object update(List<? extends Model> items, Continuation<? super Unit> $completion) {
    return __dao.update(items, $completion);
  }

  @Override
  public Object delete(Model item, Continuation<? super Unit> $completion) {
    return __dao.delete(item, $completion);
  }

  // Runs the base class's insert-or-update within one transaction
  @Override
  public Object insertOrUpdate(Model item, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new DaoCallDispatcher(this, item, 17), $completion);
  }

  public static Object runInTransaction(Repository impl, Model item, Continuation<? super Unit> $completion) {
    return impl.__insertOrUpdate(item, $completion);
  }

  private Object __insertOrUpdate(Model item, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(item, $completion);
  }

  /**
   * No type converters are needed, because every column is text, a double or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
