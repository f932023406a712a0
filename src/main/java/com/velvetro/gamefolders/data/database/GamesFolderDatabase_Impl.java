package com.velvetro.gamefolders.data.database;

import androidx.annotation.NonNull;

import com.inmobi.installer.logger.ChangeTracker;
import com.inmobi.installer.logger.DatabaseConfig;
import com.inmobi.installer.logger.DbUtils;
import com.inmobi.installer.logger.ItemDao;
import com.inmobi.installer.logger.MigrationSpec;
import com.inmobi.installer.logger.OpenHelperCallback;
import com.inmobi.installer.logger.Repository;
import com.inmobi.installer.logger.SchemaMigration;
import com.inmobi.installer.logger.SqlDatabase;
import com.inmobi.installer.logger.SqliteCallbacks;
import com.inmobi.installer.logger.TableSchema;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class GamesFolderDatabase_Impl extends GamesFolderDatabase {
  public volatile Repository _enrichLocalSource;

  @Override
  public ChangeTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only games_enrich is observed. There are no shadow tables or views to map.
    return new ChangeTracker(this, _shadowTablesMap, _viewTables, "games_enrich");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SqlDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only games_enrich is cleared. The master table keeps its hash row, so the schema still
      // validates on the next open.
      _db.execSQL("DELETE FROM `games_enrich`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction so the delete is already committed when
      // the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SqliteCallbacks createOpenHelper(DatabaseConfig config) {
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new OpenHelperCallback.SchemaDelegate(1) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games_enrich` (`gameId` TEXT NOT NULL, `gameName` TEXT NOT NULL, `gameLink` TEXT NOT NULL, `cardImage` TEXT NOT NULL, `gameZipUrl` TEXT NOT NULL, `isDownloadable` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `rating` REAL NOT NULL, `iconImage` TEXT NOT NULL, `description` TEXT NOT NULL, `bannerImage` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first hash passed after the delegate below. The
        // stored row is what later opens are checked against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7aa4b1b0339d7ec22038547e1554d58e')");
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `games_enrich`");
        // Callbacks are optional. Each is told after the table is dropped, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        // The database is stored before the tracker is set up and callbacks run, so both see an
        // open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqlDatabase _db) {
        DbUtils.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
      }

      @Override
      public OpenHelperCallback.ValidationResult onValidateSchema(SqlDatabase _db) {
        final HashMap<String, TableSchema.Column> _columnsRoomEnrich = new HashMap<String, TableSchema.Column>(13);
        // Only gameId carries 1 here, matching PRIMARY KEY(gameId). Every other column carries 0.
        _columnsRoomEnrich.put("gameId", new TableSchema.Column("gameId", "TEXT", true, 1, null, 1));
        _columnsRoomEnrich.put("gameName", new TableSchema.Column("gameName", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("gameLink", new TableSchema.Column("gameLink", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("cardImage", new TableSchema.Column("cardImage", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("gameZipUrl", new TableSchema.Column("gameZipUrl", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("isDownloadable", new TableSchema.Column("isDownloadable", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("type", new TableSchema.Column("type", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("category", new TableSchema.Column("category", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("rating", new TableSchema.Column("rating", "REAL", true, 0, null, 1));
        _columnsRoomEnrich.put("iconImage", new TableSchema.Column("iconImage", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("description", new TableSchema.Column("description", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("bannerImage", new TableSchema.Column("bannerImage", "TEXT", true, 0, null, 1));
        _columnsRoomEnrich.put("score", new TableSchema.Column("score", "INTEGER", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysRoomEnrich = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesRoomEnrich = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoRoomEnrich = new TableSchema("games_enrich", _columnsRoomEnrich, _foreignKeysRoomEnrich, _indicesRoomEnrich);
        final TableSchema _existingRoomEnrich = TableSchema.read(_db, "games_enrich");
        // Any difference between the expected and found columns fails validation. Edit this map
        // together with the CREATE statement, and raise the version passed to SchemaDelegate.
        if (!_infoRoomEnrich.equals(_existingRoomEnrich)) {
          return new OpenHelperCallback.ValidationResult(false, "games_enrich(com.velvetro.gamefolders.data.enrich.local.RoomEnrich).\n"
                  + " Expected:\n" + _infoRoomEnrich + "\n"
                  + " Found:\n" + _existingRoomEnrich);
        }
        return new OpenHelperCallback.ValidationResult(true, null);
      }
    }, "7aa4b1b0339d7ec22038547e1554d58e", "227fd3eb220bb8affd342433f6457688");
    final SqliteCallbacks.Configuration _sqliteConfig = SqliteCallbacks.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SqliteCallbacks _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<SchemaMigration> getAutoMigrations(
      @NonNull Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so no migration specs are required either.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends MigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters Repository needs are registered under ItemDao, the type it is returned as.
    _typeConvertersMap.put(ItemDao.class, Repository.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ItemDao getEnrichLocalSource() {
    // The volatile read skips the lock once the field is set. The second check inside the lock
    // keeps one Repository per database instance.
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
