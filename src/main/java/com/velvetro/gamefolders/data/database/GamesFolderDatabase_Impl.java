/*
 * Room's implementation of GamesFolderDatabase for a single table, games_enrich, at schema version
 * 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates
 * that table, and Room calls it as the database file is opened or upgraded. The invalidation
 * tracker watches the same table, and clearAllTables empties it. getEnrichLocalSource lazily
 * builds one Repository and hands that same instance to every later caller.
 */
package com.velvetro.gamefolders.data.database;

import androidx.annotation.NonNull;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import com.inmobi.installer.logger.ItemDao;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.RoomOpenHelper;
import com.inmobi.installer.logger.Repository;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class GamesFolderDatabase_Impl extends GamesFolderDatabase {
  /**
   * Written only under the lock in getEnrichLocalSource; volatile lets the unlocked first read see
   * a fully built Repository.
   */
  public volatile Repository _enrichLocalSource;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so observers are
    // tracked only on games_enrich.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "games_enrich");
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk work, so it refuses to run on the main thread before the writable
    // database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `games_enrich`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended so it can fold the WAL into the main
      // file; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so if the caller still holds an outer transaction
      // it is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version that Room compares with the version stored in the file to decide
    // between create, open and migrate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games_enrich` (`gameId` TEXT NOT NULL, `gameName` TEXT NOT NULL, `gameLink` TEXT NOT NULL, `cardImage` TEXT NOT NULL, `gameZipUrl` TEXT NOT NULL, `isDownloadable` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `rating` REAL NOT NULL, `iconImage` TEXT NOT NULL, `description` TEXT NOT NULL, `bannerImage` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Id 42 is the single row Room reads back, and its hash must equal the first hash passed
        // to RoomOpenHelper, or opening fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7aa4b1b0339d7ec22038547e1554d58e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `games_enrich`");
        // Callbacks registered on the builder are told only after the table is gone, so they see
        // the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker set up before user callbacks
        // run, so an onOpen callback can already query and observe.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run; this schema declares no FTS tables,
        // and onPostMigrate adds nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRoomEnrich = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are the name, SQL type, not-null flag, primary-key position (1 for
        // gameId, 0 elsewhere), default value and where the column came from, so only gameId forms
        // the key.
        _columnsRoomEnrich.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, 1));
        _columnsRoomEnrich.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("gameLink", new TableInfo.Column("gameLink", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("cardImage", new TableInfo.Column("cardImage", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("gameZipUrl", new TableInfo.Column("gameZipUrl", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("isDownloadable", new TableInfo.Column("isDownloadable", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsRoomEnrich.put("iconImage", new TableInfo.Column("iconImage", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("bannerImage", new TableInfo.Column("bannerImage", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomEnrich = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomEnrich = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomEnrich = new TableInfo("games_enrich", _columnsRoomEnrich, _foreignKeysRoomEnrich, _indicesRoomEnrich);
        // Reads the table as it currently stands in the file, so it can be compared with the
        // expected shape built above.
        final TableInfo _existingRoomEnrich = TableInfo.read(_db, "games_enrich");
        // Any difference between the expected and found columns fails validation. Edit this map
        // together with the CREATE statement, and raise the version passed to Delegate.
        if (!_infoRoomEnrich.equals(_existingRoomEnrich)) {
          // For example, a file whose rating column is INTEGER instead of REAL fails here, and the
          // message prints both table descriptions side by side to show the difference.
          return new RoomOpenHelper.ValidationResult(false, "games_enrich(com.velvetro.gamefolders.data.enrich.local.RoomEnrich).\n"
                  + " Expected:\n" + _infoRoomEnrich + "\n"
                  + " Found:\n" + _existingRoomEnrich);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7aa4b1b0339d7ec22038547e1554d58e", "227fd3eb220bb8affd342433f6457688");
    // The factory from the configuration builds the actual SQLite helper, using the configured
    // file name and the callback defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the spec map goes unused and an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps ItemDao to the converter classes that Repository reports, letting Room match them
    // against converters added to the builder.
    _typeConvertersMap.put(ItemDao.class, Repository.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ItemDao getEnrichLocalSource() {
    // Double-checked locking: the fast path skips the lock once the instance exists, and the
    // second null test inside the lock stops two racing threads from each building a Repository.
    if (_enrichLocalSource != null) {
      return _enrichLocalSource;
    } else {
      synchronized(this) {
        if(_enrichLocalSource == null) {
          _enrichLocalSource = new Repository(this);
        }
        return _enrichLocalSource;
      }
    }
  }
}
