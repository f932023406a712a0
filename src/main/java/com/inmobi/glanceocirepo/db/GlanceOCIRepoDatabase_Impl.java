/*
 * Builds the open helper that creates, checks and opens the one-table database, and hands out its
 * single DAO. When the file is opened, RoomOpenHelper compares the stored identity hash with this
 * one. createAllTables runs on a fresh file, dropAllTables and createAllTables serve a destructive
 * migration, and onValidateSchema compares the table on disk with the expected columns.
 * clearAllTables empties the table and shrinks the file.
 */
package com.inmobi.glanceocirepo.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for GlanceOCIRepoDatabase (version 2, one table OCIAppEntity), written as
 * Room's generator writes one. The identity hash in createAllTables and in the RoomOpenHelper call
 * belong together.
 */
public final class GlanceOCIRepoDatabase_Impl extends GlanceOCIRepoDatabase {
  /**
   * The same value is written into room_master_table on create and given to RoomOpenHelper. A
   * stored hash that differs makes RoomOpenHelper refuse to open the file.
   */
  private static final String IDENTITY_HASH = "5d0c8f3ab2e14c6f9a7b0e21d4c3f8a6";

  private volatile OCIAppsDao _oCIAppsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The file's user_version is compared with 2 to decide whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types, NOT NULL flags and primary key here must match the TableInfo built in
        // onValidateSchema, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OCIAppEntity` (`packageName` TEXT NOT NULL, `ociTime` INTEGER NOT NULL, `ociDeeplink` TEXT, `ociRetryCount` INTEGER NOT NULL, `folderCategory` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running this again rewrites the
        // hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Used for destructive migration: the table is dropped and each registered callback is told,
      // after which the tables are created again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `OCIAppEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is recorded as open before the invalidation tracker is set up and before
        // user callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops full-text-search sync triggers before migrations; it has an effect only if such
      // triggers exist in the file.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The third Column argument is true where the column is NOT NULL, the fourth its position
        // in the primary key (0: not in it).
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
        _columns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("ociTime", new TableInfo.Column("ociTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("ociDeeplink", new TableInfo.Column("ociDeeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("ociRetryCount", new TableInfo.Column("ociRetryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("folderCategory", new TableInfo.Column("folderCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("OCIAppEntity", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "OCIAppEntity");
        // Equality compares the columns (name, type affinity, NOT NULL, key position), the foreign
        // keys and the indices. Any difference fails opening with both descriptions.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "OCIAppEntity(com.inmobi.glanceocirepo.db.OCIAppEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only OCIAppEntity is tracked, with no shadow or view tables, so observers hear only of
    // changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OCIAppEntity");
  }

  /**
   * Must run off the main thread. The delete runs in a transaction. A full WAL checkpoint then
   * moves the log into the main file, and VACUUM shrinks it. VACUUM is skipped while the caller
   * still holds an outer transaction, since it cannot run inside one.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OCIAppEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the converters the DAO needs from outside; the DAO returns none, since it creates its
    // own CategoryConverter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OCIAppsDao.class, OCIAppsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Lazy creation with a double check: the volatile field lets later calls skip the lock, and the
   * lock keeps it to one DAO per database.
   */
  @Override
  public OCIAppsDao ociDao() {
    if (_oCIAppsDao != null) {
      return _oCIAppsDao;
    } else {
      synchronized(this) {
        if(_oCIAppsDao == null) {
          _oCIAppsDao = new OCIAppsDao_Impl(this);
        }
        return _oCIAppsDao;
      }
    }
  }
}
