package com.velvetro.game.data.database;

import androidx.room.RoomDatabaseKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A BaseDao whose writes run through the DaoSupport of its table; insertOrUpdate runs in one
 * transaction.
 */
public abstract class TableDao<T> extends BaseDao<T> {
  protected abstract DaoSupport<T> support();

  @Override
  public Object insert(T item, Continuation<? super Long> $completion) {
    return support().insert(item, $completion);
  }

  @Override
  public Object insert(List<? extends T> items, Continuation<? super List<Long>> $completion) {
    return support().insert(items, $completion);
  }

  @Override
  public Object update(T item, Continuation<? super Unit> $completion) {
    return support().update(item, $completion);
  }

  @Override
  public Object update(List<? extends T> items, Continuation<? super Unit> $completion) {
    return support().update(items, $completion);
  }

  @Override
  public Object delete(T item, Continuation<? super Unit> $completion) {
    return support().delete(item, $completion);
  }

  @Override
  public Object insertOrUpdate(T item, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(support().db(), (__cont) -> baseInsertOrUpdate(item, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(List<? extends T> items, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(support().db(), (__cont) -> baseInsertOrUpdate(items, __cont), $completion);
  }

  /** BaseDao's insert-or-update, outside a transaction of its own. */
  public Object baseInsertOrUpdate(T item, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(item, $completion);
  }

  public Object baseInsertOrUpdate(List<? extends T> items, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(items, $completion);
  }
}
