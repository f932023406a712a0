/*
 * Saves stories in the stories table, keyed by id, each with its title and the id of its game. It
 * declares no queries of its own, so single and batch writes both go through baseInsertOrUpdate
 * with the DaoSupport built here.
 */
package com.velvetro.game.data.stories.local;

import androidx.room.RoomDatabase;

import com.velvetro.game.data.database.DaoSupport;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores RoomGameStory rows in the `stories` table.
 */
public final class StoriesLocalSource_Impl extends StoriesLocalSource {
  private final DaoSupport<RoomGameStory> __dao;

  public StoriesLocalSource_Impl(RoomDatabase __db) {
    dispatchKinds(15, 16);
    // Binder offsets follow the column array: id at i, title at i + 1, gameId at i + 2. The key
    // binder fills id alone.
    this.__dao = new DaoSupport<RoomGameStory>(__db, "stories",
        new String[] {"id", "title", "gameId"},
        new String[] {"id"},
        (stmt, value, i) -> {
          stmt.bindString(i, value.getId());
          stmt.bindString(i + 1, value.getTitle());
          stmt.bindString(i + 2, value.getGameId());
        },
        (stmt, value, i) -> stmt.bindString(i, value.getId()));
  }

  @Override
  protected DaoSupport<RoomGameStory> support() {
    return __dao;
  }

  public static Object insertOrUpdateItem(StoriesLocalSource_Impl impl, RoomGameStory item,
      Continuation<? super Unit> $completion) {
    return impl.baseInsertOrUpdate(item, $completion);
  }

  public static Object insertOrUpdateItems(StoriesLocalSource_Impl impl, List<? extends RoomGameStory> items,
      Continuation<? super Unit> $completion) {
    return impl.baseInsertOrUpdate(items, $completion);
  }

  /**
   * No converters are needed, since every column is bound as a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
