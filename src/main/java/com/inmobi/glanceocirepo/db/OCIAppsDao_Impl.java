/*
 * Implements both DAO calls on the database it is given. insert binds an entity's fields into a
 * prepared INSERT OR REPLACE inside a transaction. getApps binds the category name and maps each
 * cursor row back to an entity. Both use the same CategoryConverter, so the text written for a
 * category is the text matched on reading.
 */
package com.inmobi.glanceocirepo.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.inmobi.utilmodule.commonEntities.FolderCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data-access object of GlanceOCIRepoDatabase, written as Room's generator writes one. The
 * category is stored through the database's CategoryConverter.
 */
public final class OCIAppsDao_Impl implements OCIAppsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OCIAppEntity> __insertionAdapterOfOCIAppEntity;

  private final CategoryConverter __categoryConverter = new CategoryConverter();

  public OCIAppsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter holds the insert statement for reuse; bind fills its five placeholders in column
    // order.
    this.__insertionAdapterOfOCIAppEntity = new EntityInsertionAdapter<OCIAppEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `OCIAppEntity` (`packageName`,`ociTime`,`ociDeeplink`,`ociRetryCount`,`folderCategory`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OCIAppEntity entity) {
        statement.bindString(1, entity.getPackageName());
        statement.bindLong(2, entity.getOciTime());
        // ociDeeplink is the only nullable column, so a null value is bound as SQL NULL rather
        // than passed to bindString.
        if (entity.getOciDeeplink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOciDeeplink());
        }
        statement.bindLong(4, entity.getOciRetryCount());
        statement.bindString(5, __categoryConverter.fromCategory(entity.getFolderCategory()));
      }
    };
  }

  @Override
  public void insert(final OCIAppEntity app) {
    __db.assertNotSuspendingTransaction();
    // endTransaction without setTransactionSuccessful rolls back, so an insert that throws leaves
    // nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOCIAppEntity.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OCIAppEntity> getApps(final FolderCategory category) {
    // The query object comes from Room's pool with one argument slot and is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OCIAppEntity WHERE folderCategory = ?", 1);
    _statement.bindString(1, __categoryConverter.fromCategory(category));
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfOciTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ociTime");
      final int _cursorIndexOfOciDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "ociDeeplink");
      final int _cursorIndexOfOciRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ociRetryCount");
      final int _cursorIndexOfFolderCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "folderCategory");
      final List<OCIAppEntity> _result = new ArrayList<OCIAppEntity>(_cursor.getCount());
      // No matching rows gives an empty list. Stored text that names no category, such as 'null',
      // reads back as UNDEFINED.
      while (_cursor.moveToNext()) {
        _result.add(new OCIAppEntity(
            _cursor.getString(_cursorIndexOfPackageName),
            _cursor.getLong(_cursorIndexOfOciTime),
            _cursor.isNull(_cursorIndexOfOciDeeplink) ? null : _cursor.getString(_cursorIndexOfOciDeeplink),
            _cursor.getInt(_cursorIndexOfOciRetryCount),
            __categoryConverter.toCategory(_cursor.getString(_cursorIndexOfFolderCategory))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
