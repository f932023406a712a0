/*
 * Keeps one row per game in games_recently_played, holding its last play time, level and high
 * score. Joined reads use a LEFT JOIN with games, so an entry survives when its game is absent and
 * gets a null game. The suspend methods run their statement once per call. Updates change only
 * rows that exist; new rows go through the inherited insert-or-update helpers.
 */
package com.velvetro.game.data.recentlyplayed.local;

import static com.velvetro.game.data.database.DaoSupport.integer;
import static com.velvetro.game.data.database.DaoSupport.string;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.velvetro.game.data.database.DaoSupport;
import com.velvetro.game.data.games.local.GamesLocalSource_Impl;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Stores and reads RoomRecentlyPlayed rows in the `games_recently_played` table, most recent first,
 * each read with its row of `games`.
 */
public final class RecentlyPlayedGamesLocalSource_Impl extends RecentlyPlayedGamesLocalSource {
  private final RoomDatabase __db;

  private final DaoSupport<RoomRecentlyPlayed> __dao;

  public RecentlyPlayedGamesLocalSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    dispatchKinds(14, 13);
    // Binder offsets follow the column array: gameId at i, recentlyPlayedAt at i + 1, level at i +
    // 2, highScore at i + 3. The key binder fills gameId alone.
    this.__dao = new DaoSupport<RoomRecentlyPlayed>(__db, "games_recently_played",
        new String[] {"gameId", "recentlyPlayedAt", "level", "highScore"},
        new String[] {"gameId"},
        (stmt, value, i) -> {
          stmt.bindString(i, value.getGameId());
          stmt.bindLong(i + 1, value.getRecentlyPlayedAt());
          stmt.bindLong(i + 2, value.getLevel());
          stmt.bindLong(i + 3, value.getHighScore());
        },
        (stmt, value, i) -> stmt.bindString(i, value.getGameId()));
  }

  /**
   * Shared by get() and getLastPlayedGame. Because the newest play comes first, appending LIMIT 1
   * keeps only the latest entry.
   */
  private static final String __sqlWithGames =
      "SELECT * FROM games_recently_played LEFT JOIN games ON games.id = games_recently_played.gameId ORDER BY recentlyPlayedAt DESC";

  /**
   * Reads only the games_recently_played columns, by name, so it works on plain rows and joined
   * rows alike.
   */
  private static RoomRecentlyPlayed read(Cursor cursor) {
    return new RoomRecentlyPlayed(string(cursor, "gameId"), DaoSupport.number(cursor, "recentlyPlayedAt"),
        integer(cursor, "level"), integer(cursor, "highScore"));
  }

  private static RoomRecentlyPlayedGame readWithGame(Cursor cursor) {
    // A LEFT JOIN row with no matching game has a null id. In that case readGame is skipped and
    // the game stays null.
    return new RoomRecentlyPlayedGame(read(cursor), string(cursor, "id") == null ? null : GamesLocalSource_Impl.readGame(cursor));
  }

  @Override
  public Flow<List<RoomRecentlyPlayedGame>> get() {
    // The second argument, false, runs the list query without wrapping it in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"games_recently_played", "games"},
        () -> DaoSupport.list(__db, __sqlWithGames, new Object[0], RecentlyPlayedGamesLocalSource_Impl::readWithGame));
  }

  @Override
  public Object getAllGames(Continuation<? super List<RoomRecentlyPlayed>> $completion) {
    // There is no join here, so entries come back even when their game is not stored.
    return DaoSupport.query(__db, "SELECT * FROM games_recently_played ORDER BY recentlyPlayedAt DESC", new Object[0],
        RecentlyPlayedGamesLocalSource_Impl::read, $completion);
  }

  @Override
  public Object getLastPlayedGame(Continuation<? super List<RoomRecentlyPlayedGame>> $completion) {
    // If two entries share the same recentlyPlayedAt, SQLite decides which of them comes first.
    return DaoSupport.query(__db, __sqlWithGames + " LIMIT 1", new Object[0],
        RecentlyPlayedGamesLocalSource_Impl::readWithGame, $completion);
  }

  @Override
  public Object updaterRecentlyPlayedAtTime(String gameId, long playedAt, Continuation<? super Unit> $completion) {
    // A gameId with no row changes nothing; this statement never creates the entry.
    return DaoSupport.execute(__db, $completion,
        "UPDATE games_recently_played SET recentlyPlayedAt = ? WHERE gameId = ?", playedAt, gameId);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    // Clears every entry; rows of games stay untouched.
    return DaoSupport.execute(__db, $completion, "DELETE FROM games_recently_played");
  }

  @Override
  public Object updateHighScore(String gameId, int score, Continuation<? super Unit> $completion) {
    // Overwrites the value rather than keeping the maximum: a stored 500 and a score of 300 leave
    // 300.
    return DaoSupport.execute(__db, $completion, "UPDATE games_recently_played SET highScore = ? WHERE gameId = ?",
        score, gameId);
  }

  @Override
  public Object updateLevel(String gameId, int level, Continuation<? super Unit> $completion) {
    return DaoSupport.execute(__db, $completion, "UPDATE games_recently_played SET level = ? WHERE gameId = ?",
        level, gameId);
  }

  @Override
  protected DaoSupport<RoomRecentlyPlayed> support() {
    return __dao;
  }

  public static Object insertOrUpdateItem(RecentlyPlayedGamesLocalSource_Impl impl, RoomRecentlyPlayed item,
      Continuation<? super Unit> $completion) {
    return impl.baseInsertOrUpdate(item, $completion);
  }

  public static Object insertOrUpdateItems(RecentlyPlayedGamesLocalSource_Impl impl, List<? extends RoomRecentlyPlayed> items,
      Continuation<? super Unit> $completion) {
    return impl.baseInsertOrUpdate(items, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
