package com.velvetro.game.data.lists.local;

import static com.velvetro.game.data.database.DaoSupport.integer;
import static com.velvetro.game.data.database.DaoSupport.string;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.velvetro.game.data.database.DaoSupport;
import com.velvetro.game.data.games.local.GamesLocalSource_Impl;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores and reads RoomGamesListItem rows in the `games_list` table; the games come from `games`.
 */
public final class GamesListsLocalSource_Impl extends GamesListsLocalSource {
  private final RoomDatabase __db;

  private final DaoSupport<RoomGamesListItem> __dao;

  public GamesListsLocalSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__dao = new DaoSupport<RoomGamesListItem>(__db, "games_list",
        new String[] {"listName", "gameId", "sortOrder"},
        new String[] {"listName", "gameId"},
        (stmt, value, i) -> {
          stmt.bindString(i, value.getListName());
          stmt.bindString(i + 1, value.getGameId());
          stmt.bindLong(i + 2, value.getSortOrder());
        },
        (stmt, value, i) -> {
          stmt.bindString(i, value.getListName());
          stmt.bindString(i + 1, value.getGameId());
        });
  }

  @Override
  public Object deleteGamesList(String listName, Continuation<? super Unit> $completion) {
    return DaoSupport.execute(__db, $completion, "DELETE FROM games_list WHERE listName = ?", listName);
  }

  @Override
  public Object getGamesListWithGameData(String listName,
      Continuation<? super List<RoomGameListItemWithGameData>> $completion) {
    return DaoSupport.query(__db,
        "SELECT * FROM games_list INNER JOIN games ON games.id = games_list.gameId WHERE listName = ? ORDER BY sortOrder",
        new Object[] {listName},
        cursor -> new RoomGameListItemWithGameData(
            new RoomGamesListItem(string(cursor, "listName"), string(cursor, "gameId"), integer(cursor, "sortOrder")),
            GamesLocalSource_Impl.readGame(cursor)),
        $completion);
  }

  @Override
  public Object insert(RoomGamesListItem item, Continuation<? super Long> $completion) {
    return __dao.insert(item, $completion);
  }

  @Override
  public Object insert(List<? extends RoomGamesListItem> items, Continuation<? super List<Long>> $completion) {
    return __dao.insert(items, $completion);
  }

  @Override
  public Object update(RoomGamesListItem item, Continuation<? super Unit> $completion) {
    return __dao.update(item, $completion);
  }

  @Override
  public Object update(List<? extends RoomGamesListItem> items, Continuation<? super Unit> $completion) {
    return __dao.update(items, $completion);
  }

  @Override
  public Object delete(RoomGamesListItem item, Continuation<? super Unit> $completion) {
    return __dao.delete(item, $completion);
  }

  // Runs the base class's insert-or-update within one transaction
  @Override
  public Object insertOrUpdate(RoomGamesListItem item, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> insertOrUpdateItem(this, item, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(List<? extends RoomGamesListItem> items, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> insertOrUpdateItems(this, items, __cont), $completion);
  }

  public static Object insertOrUpdateItem(GamesListsLocalSource_Impl impl, RoomGamesListItem item,
      Continuation<? super Unit> $completion) {
    return impl.__insertOrUpdate(item, $completion);
  }

  public static Object insertOrUpdateItems(GamesListsLocalSource_Impl impl, List<? extends RoomGamesListItem> items,
      Continuation<? super Unit> $completion) {
    return impl.__insertOrUpdate(items, $completion);
  }

  private Object __insertOrUpdate(RoomGamesListItem item, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(item, $completion);
  }

  private Object __insertOrUpdate(List<? extends RoomGamesListItem> items, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(items, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
