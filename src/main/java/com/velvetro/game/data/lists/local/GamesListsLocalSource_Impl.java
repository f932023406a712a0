/*
 * Reads and writes list entries through a DaoSupport built in the constructor from the games_list
 * table name, its three columns, the listName and gameId key pair, and two binders. Deleting and
 * reading go by listName. A read joins games on gameId and fills each entry and its game from the
 * same cursor row. Single and batch writes both go through baseInsertOrUpdate.
 */
package com.velvetro.game.data.lists.local;

import static com.velvetro.game.data.database.DaoSupport.integer;
import static com.velvetro.game.data.database.DaoSupport.string;

import androidx.room.RoomDatabase;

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
    dispatchKinds(11, 12);
    // Binders write by offset in the order of the column arrays: listName at i, gameId at i + 1,
    // sortOrder at i + 2. The key binder fills only listName and gameId, matching the second
    // array.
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
    // Removes every entry of the named list in one statement; a name with no entries deletes
    // nothing.
    return DaoSupport.execute(__db, $completion, "DELETE FROM games_list WHERE listName = ?", listName);
  }

  @Override
  public Object getGamesListWithGameData(String listName,
      Continuation<? super List<RoomGameListItemWithGameData>> $completion) {
    // SELECT * over the join puts the games_list and games columns in one row. The entry is read
    // by column name, and readGame reads the games columns from that same row.
    return DaoSupport.query(__db,
        "SELECT * FROM games_list INNER JOIN games ON games.id = games_list.gameId WHERE listName = ? ORDER BY sortOrder",
        new Object[] {listName},
        cursor -> new RoomGameListItemWithGameData(
            new RoomGamesListItem(string(cursor, "listName"), string(cursor, "gameId"), integer(cursor, "sortOrder")),
            GamesLocalSource_Impl.readGame(cursor)),
        $completion);
  }

  @Override
  protected DaoSupport<RoomGamesListItem> support() {
    return __dao;
  }

  public static Object insertOrUpdateItem(GamesListsLocalSource_Impl impl, RoomGamesListItem item,
      Continuation<? super Unit> $completion) {
    return impl.baseInsertOrUpdate(item, $completion);
  }

  public static Object insertOrUpdateItems(GamesListsLocalSource_Impl impl, List<? extends RoomGamesListItem> items,
      Continuation<? super Unit> $completion) {
    return impl.baseInsertOrUpdate(items, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, since every column is bound as a String or a long.
    return Collections.emptyList();
  }
}
