package com.velvetro.game.data.stories.local;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.velvetro.game.data.database.DaoSupport;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores RoomGameStory rows in the `stories` table.
 */
public final class StoriesLocalSource_Impl extends StoriesLocalSource {
  private final RoomDatabase __db;

  private final DaoSupport<RoomGameStory> __dao;

  public StoriesLocalSource_Impl(RoomDatabase __db) {
    this.__db = __db;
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
  public Object insert(RoomGameStory item, Continuation<? super Long> $completion) {
    return __dao.insert(item, $completion);
  }

  @Override
  public Object insert(List<? extends RoomGameStory> items, Continuation<? super List<Long>> $completion) {
    return __dao.insert(items, $completion);
  }

  @Override
  public Object update(RoomGameStory item, Continuation<? super Unit> $completion) {
    return __dao.update(item, $completion);
  }

  @Override
  public Object update(List<? extends RoomGameStory> items, Continuation<? super Unit> $completion) {
    return __dao.update(items, $completion);
  }

  @Override
  public Object delete(RoomGameStory item, Continuation<? super Unit> $completion) {
    return __dao.delete(item, $completion);
  }

  // Runs the base class's insert-or-update within one transaction
  @Override
  public Object insertOrUpdate(RoomGameStory item, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> insertOrUpdateItem(this, item, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(List<? extends RoomGameStory> items, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> insertOrUpdateItems(this, items, __cont), $completion);
  }

  public static Object insertOrUpdateItem(StoriesLocalSource_Impl impl, RoomGameStory item,
      Continuation<? super Unit> $completion) {
    return impl.__insertOrUpdate(item, $completion);
  }

  public static Object insertOrUpdateItems(StoriesLocalSource_Impl impl, List<? extends RoomGameStory> items,
      Continuation<? super Unit> $completion) {
    return impl.__insertOrUpdate(items, $completion);
  }

  private Object __insertOrUpdate(RoomGameStory item, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(item, $completion);
  }

  private Object __insertOrUpdate(List<? extends RoomGameStory> items, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(items, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
