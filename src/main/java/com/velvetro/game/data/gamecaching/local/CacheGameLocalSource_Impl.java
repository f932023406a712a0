/*
 * Implements the cached-game DAO by hand on top of DaoSupport, for the cached_games table keyed by
 * id. isCached is written as 1 or 0 and read back as nonzero-is-true, so no type converter is
 * needed. Both queries share one row reader, updateCacheGame reports how many rows changed, and
 * insertOrUpdate goes through TableDao with kinds 7 and 8.
 */
package com.velvetro.game.data.gamecaching.local;

import static com.velvetro.game.data.database.DaoSupport.string;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.velvetro.game.data.database.DaoSupport;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores and reads RoomCacheGame rows in the `cached_games` table.
 */
public final class CacheGameLocalSource_Impl extends CacheGameLocalSource {
  private final RoomDatabase __db;

  private final DaoSupport<RoomCacheGame> __dao;

  public CacheGameLocalSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    // TableDao.insertOrUpdate passes 7 for a single game and 8 for a list.
    dispatchKinds(7, 8);
    this.__dao = new DaoSupport<RoomCacheGame>(__db, "cached_games",
        new String[] {"id", "name", "gameLink", "isCached"},
        new String[] {"id"},
        (stmt, value, i) -> {
          stmt.bindString(i, value.getId());
          stmt.bindString(i + 1, value.getName());
          stmt.bindString(i + 2, value.getGameLink());
          // For the update the four columns take positions 1 to 4, and the key binder then binds
          // id again at 5.
          stmt.bindLong(i + 3, value.isCached() ? 1 : 0);
        },
        (stmt, value, i) -> stmt.bindString(i, value.getId()));
  }

  private static RoomCacheGame read(Cursor cursor) {
    // Any nonzero stored value reads as true, so a stored 2 still counts as cached.
    return new RoomCacheGame(string(cursor, "id"), string(cursor, "name"), string(cursor, "gameLink"),
        DaoSupport.integer(cursor, "isCached") != 0);
  }

  @Override
  public Object get(Continuation<? super List<RoomCacheGame>> $completion) {
    return DaoSupport.query(__db, "SELECT * FROM cached_games", new Object[0], CacheGameLocalSource_Impl::read, $completion);
  }

  @Override
  public Object getUnCachedGames(Continuation<? super List<RoomCacheGame>> $completion) {
    // Matches the rows written with isCached false, because the binder stores false as exactly 0.
    return DaoSupport.query(__db, "SELECT * FROM cached_games WHERE isCached = 0", new Object[0],
        CacheGameLocalSource_Impl::read, $completion);
  }

  @Override
  public Object updateCacheGame(RoomCacheGame game, Continuation<? super Integer> $completion) {
    // Uses updateCount rather than update, so a game whose id has no row returns 0 and inserts
    // nothing.
    return __dao.updateCount(game, $completion);
  }

  @Override
  protected DaoSupport<RoomCacheGame> support() {
    return __dao;
  }

  public static Object runInsertOrUpdateGame(CacheGameLocalSource_Impl impl, RoomCacheGame item,
      Continuation<? super Unit> $completion) {
    // Calls BaseDao's insert-or-update directly, skipping TableDao's dispatcher route.
    return impl.baseInsertOrUpdate(item, $completion);
  }

  public static Object runInsertOrUpdateList(CacheGameLocalSource_Impl impl, List<? extends RoomCacheGame> items,
      Continuation<? super Unit> $completion) {
    return impl.baseInsertOrUpdate(items, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
