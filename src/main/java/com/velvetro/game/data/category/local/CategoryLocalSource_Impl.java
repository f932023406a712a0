/*
 * Implements the category DAO by hand on top of DaoSupport. The constructor describes the table
 * once: its seven columns, the id key, and how a RoomCategory binds. Every TableDao write then
 * runs through that DaoSupport. The read goes through DaoSupport.query and builds each
 * RoomCategory by column name, so the column order in the table does not matter.
 */
package com.velvetro.game.data.category.local;

import static com.velvetro.game.data.database.DaoSupport.integer;
import static com.velvetro.game.data.database.DaoSupport.string;

import androidx.room.RoomDatabase;

import com.velvetro.game.data.database.DaoSupport;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores and reads RoomCategory rows in the `category` table.
 */
public final class CategoryLocalSource_Impl extends CategoryLocalSource {
  private final RoomDatabase __db;

  private final DaoSupport<RoomCategory> __dao;

  public CategoryLocalSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Must run before any insertOrUpdate. TableDao hands 5 to DaoCallDispatcher for a single
    // category and 6 for a list.
    dispatchKinds(5, 6);
    this.__dao = new DaoSupport<RoomCategory>(__db, "category",
        new String[] {"id", "name", "description", "iconUrl", "sortOrder", "predominantColor", "portraitIconUrl"},
        new String[] {"id"},
        (stmt, value, i) -> {
          // Positions follow the column array. For the insert i is 1, so id is bound at 1 and
          // portraitIconUrl at 7; for the update the key binder then binds id again at 8.
          stmt.bindString(i, value.getId());
          stmt.bindString(i + 1, value.getName());
          stmt.bindString(i + 2, value.getDescription());
          stmt.bindString(i + 3, value.getIconUrl());
          stmt.bindLong(i + 4, value.getSortOrder());
          stmt.bindString(i + 5, value.getPredominantColor());
          stmt.bindString(i + 6, value.getPortraitIconUrl());
        },
        (stmt, value, i) -> stmt.bindString(i, value.getId()));
  }

  @Override
  public Object get(Continuation<? super List<RoomCategory>> $completion) {
    return DaoSupport.query(__db, "SELECT * FROM category", new Object[0], cursor -> new RoomCategory(
        string(cursor, "id"), string(cursor, "name"), string(cursor, "description"), string(cursor, "iconUrl"),
        integer(cursor, "sortOrder"), string(cursor, "predominantColor"), string(cursor, "portraitIconUrl")), $completion);
  }

  @Override
  protected DaoSupport<RoomCategory> support() {
    return __dao;
  }

  public static Object invokeInsertOrUpdateEntity(CategoryLocalSource_Impl impl, RoomCategory item,
      Continuation<? super Unit> $completion) {
    // Calls BaseDao's insert-or-update rather than TableDao's override, so it does not go back
    // through DaoCallDispatcher.
    return impl.baseInsertOrUpdate(item, $completion);
  }

  public static Object invokeInsertOrUpdateList(CategoryLocalSource_Impl impl, List<? extends RoomCategory> items,
      Continuation<? super Unit> $completion) {
    return impl.baseInsertOrUpdate(items, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The category table needs no converters, because every column is bound as a string or a long.
    return Collections.emptyList();
  }
}
