/*
 * Adapts BaseDao to DaoSupport. A subclass supplies its table's DaoSupport through support(), and
 * the plain insert, update and delete calls go straight to it. insertOrUpdate instead opens a Room
 * transaction and hands the item or list to DaoCallDispatcher with the kind the subclass
 * registered. baseInsertOrUpdate still reaches BaseDao's own insertOrUpdate, which this class
 * overrides.
 */
package com.velvetro.game.data.database;

import androidx.room.RoomDatabaseKt;

import com.inmobi.installer.logger.DaoCallDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A BaseDao whose writes run through the DaoSupport of its table; insertOrUpdate runs in one
 * transaction, through the DaoCallDispatcher kinds that the implementation sets.
 */
public abstract class TableDao<T> extends BaseDao<T> {
  /**
   * Both kinds stay 0 until dispatchKinds runs; the implementations here call it in their
   * constructors.
   */
  private int itemKind;
  private int listKind;

  /**
   * Must be called before any insertOrUpdate. itemKind is used for single items and listKind for
   * lists.
   */
  protected final void dispatchKinds(int itemKind, int listKind) {
    this.itemKind = itemKind;
    this.listKind = listKind;
  }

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
    // withTransaction wraps the dispatcher's work in one transaction, so the writes made during it
    // commit or roll back together.
    return RoomDatabaseKt.withTransaction(support().db(), new DaoCallDispatcher(this, item, itemKind), $completion);
  }

  @Override
  public Object insertOrUpdate(List<? extends T> items, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(support().db(), new DaoCallDispatcher(this, items, listKind), $completion);
  }

  /** BaseDao's insert-or-update, outside a transaction of its own. */
  public Object baseInsertOrUpdate(T item, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(item, $completion);
  }

  public Object baseInsertOrUpdate(List<? extends T> items, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(items, $completion);
  }
}
