/*
 * Defines the concrete Room database behind GamesDatabase, with eight tables covering categories,
 * stories, games, game lists, recently played games, achievements, missions and cached games.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite open helper. That
 * delegate creates or drops the tables, stamps and checks the identity hash, and checks each
 * table's real shape against the expected one when the database opens. createInvalidationTracker
 * registers the same eight tables for change tracking, and clearAllTables empties them in a single
 * transaction. Each DAO getter builds its implementation lazily, once per database instance, and
 * every one of them shares this database's connection.
 */
package com.velvetro.game.data.database;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.inmobi.installer.logger.SqlHelpers;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import com.velvetro.game.data.achievements.local.AchievementsDao;
import com.velvetro.game.data.achievements.local.AchievementsDao_Impl;
import com.velvetro.game.data.category.local.CategoryLocalSource;
import com.velvetro.game.data.category.local.CategoryLocalSource_Impl;
import com.velvetro.game.data.gamecaching.local.CacheGameLocalSource;
import com.velvetro.game.data.gamecaching.local.CacheGameLocalSource_Impl;
import com.velvetro.game.data.games.local.GamesLocalSource;
import com.velvetro.game.data.games.local.GamesLocalSource_Impl;
import com.velvetro.game.data.lists.local.GamesListsLocalSource;
import com.velvetro.game.data.lists.local.GamesListsLocalSource_Impl;
import com.velvetro.game.data.recentlyplayed.local.RecentlyPlayedGamesLocalSource;
import com.velvetro.game.data.recentlyplayed.local.RecentlyPlayedGamesLocalSource_Impl;
import com.velvetro.game.data.stories.local.StoriesLocalSource;
import com.velvetro.game.data.stories.local.StoriesLocalSource_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GamesDatabase_Impl extends GamesDatabase {
  /**
   * Cached DAO instance, null until its getter first runs. It and the six fields below are
   * volatile so the getters' unlocked first read sees a fully built object that another thread
   * published inside the synchronized block.
   */
  private volatile CategoryLocalSource _categoryLocalSource;

  private volatile StoriesLocalSource _storiesLocalSource;

  private volatile GamesLocalSource _gamesLocalSource;

  private volatile GamesListsLocalSource _gamesListsLocalSource;

  private volatile RecentlyPlayedGamesLocalSource _recentlyPlayedGamesLocalSource;

  private volatile AchievementsDao _achievementsDao;

  private volatile CacheGameLocalSource _cacheGameLocalSource;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 6 goes to the delegate. The first hash passed after the delegate must equal
    // the one createAllTables writes into room_master_table, because RoomOpenHelper compares the
    // stored hash with it on open to decide whether the schema is the expected one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a brand-new database and after a destructive migration. IF NOT EXISTS keeps a
        // rerun from failing on a table that is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `predominantColor` TEXT NOT NULL, `portraitIconUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `gameId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `score` INTEGER NOT NULL, `rating` REAL NOT NULL, `iconImage` TEXT NOT NULL, `bannerImage` TEXT NOT NULL, `cardThumbnailImage` TEXT NOT NULL, `storyThumbnailImage` TEXT NOT NULL, `cardFullImage` TEXT NOT NULL, `storyFullImage` TEXT NOT NULL, `players` TEXT NOT NULL, `gameLink` TEXT NOT NULL, `storyFullScreenMedia` TEXT NOT NULL, `cardFullScreenMedia` TEXT NOT NULL, `storyThumbnailMedia` TEXT NOT NULL, `predominantColor` TEXT NOT NULL, `squareRoundedIconImage` TEXT NOT NULL, `squareCircularCardThumbnail` TEXT NOT NULL, `bingeStoryFull326x605` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key lets one game appear in many lists but only once in each list. A
        // second insert of the same listName and gameId pair conflicts instead of adding a
        // duplicate row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games_list` (`listName` TEXT NOT NULL, `gameId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`listName`, `gameId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games_recently_played` (`gameId` TEXT NOT NULL, `recentlyPlayedAt` INTEGER NOT NULL, `level` INTEGER NOT NULL, `highScore` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        // achievementName and achievementImageUrl have no NOT NULL, so they accept nulls.
        // onValidateSchema below marks them notNull false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomAchievement` (`achievementId` TEXT NOT NULL, `achievementName` TEXT, `achievementNumber` INTEGER NOT NULL, `achievementImageUrl` TEXT, PRIMARY KEY(`achievementId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomMission` (`missionId` TEXT NOT NULL, `achId` TEXT NOT NULL, `gameId` TEXT NOT NULL, `gameName` TEXT, `imageUrl` TEXT, `incompleteBgImageUrl` TEXT, `completeBgImageUrl` TEXT, `missionName` TEXT, `levelNumber` INTEGER NOT NULL, `missionNumber` INTEGER NOT NULL, `message` TEXT, `currentState` TEXT, PRIMARY KEY(`missionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cached_games` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `gameLink` TEXT NOT NULL, `isCached` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table and is not one of the app tables
        // tracked or cleared elsewhere in this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, so recreating the
        // tables overwrites the old stamp instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ed95a06a64a10d8f388cb37aac2d980')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the eight app tables but leaves room_master_table alone. The next createAllTables
        // call then refreshes its hash row in place.
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `stories`");
        _db.execSQL("DROP TABLE IF EXISTS `games`");
        _db.execSQL("DROP TABLE IF EXISTS `games_list`");
        _db.execSQL("DROP TABLE IF EXISTS `games_recently_played`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomAchievement`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomMission`");
        _db.execSQL("DROP TABLE IF EXISTS `cached_games`");
        // mCallbacks is null when no callbacks were added to the database builder. The index loop
        // reads the size once and notifies each callback that all data was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh database, so registered callbacks see the tables
        // already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so RoomDatabase methods can use it. Invalidation tracking
        // is set up on it before user onOpen callbacks run, so any writes those callbacks make are
        // tracked.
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
        // Called before migrations run. It drops Room's FTS sync triggers so a migration can
        // change tables without them firing; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after a migration, so this is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table and compares it with the live one read by
        // TableInfo.read, table by table. The first mismatch returns at once. Each Column is
        // (name, type, notNull, primary-key position, default, created-from), so ("id", "TEXT",
        // true, 1, null, 1) means a non-null text column that is the first primary-key column,
        // while a position of 0 means the column is not in the key.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCategory.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsCategory.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("predominantColor", new TableInfo.Column("predominantColor", "TEXT", true, 0, null, 1));
        // The table's last column is handed to SqlHelpers.putColumnAndCreateSet together with the
        // column map, and the set it returns is used as this table's foreign-key set. Each of the
        // other seven tables follows the same step with its own last column. The index set is
        // empty because no table declares indices.
        final HashSet _foreignKeysCategory = SqlHelpers.putColumnAndCreateSet(_columnsCategory, "portraitIconUrl", new TableInfo.Column("portraitIconUrl", "TEXT", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        // A failed result carries an Expected/Found text naming the table and its entity class.
        // RoomOpenHelper stops opening on such a result and reports that text, so any change to an
        // entity needs a matching schema version and migration.
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, SqlHelpers.concat("category(com.velvetro.game.data.category.local.RoomCategory).\n Expected:\n", _infoCategory,
                  "\n Found:\n", _existingCategory));
        }
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(3);
        _columnsStories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysStories = SqlHelpers.putColumnAndCreateSet(_columnsStories, "gameId", new TableInfo.Column("gameId", "TEXT", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(_db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, SqlHelpers.concat("stories(com.velvetro.game.data.stories.local.RoomGameStory).\n Expected:\n", _infoStories,
                  "\n Found:\n", _existingStories));
        }
        // The capacity of 21 equals the games table's column count. Adding a column here means
        // also adding it to the CREATE statement above, or the two shapes will not compare equal.
        final HashMap<String, TableInfo.Column> _columnsGames = new HashMap<String, TableInfo.Column>(21);
        _columnsGames.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGames.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsGames.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsGames.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsGames.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsGames.put("iconImage", new TableInfo.Column("iconImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("bannerImage", new TableInfo.Column("bannerImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("cardThumbnailImage", new TableInfo.Column("cardThumbnailImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("storyThumbnailImage", new TableInfo.Column("storyThumbnailImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("cardFullImage", new TableInfo.Column("cardFullImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("storyFullImage", new TableInfo.Column("storyFullImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("players", new TableInfo.Column("players", "TEXT", true, 0, null, 1));
        _columnsGames.put("gameLink", new TableInfo.Column("gameLink", "TEXT", true, 0, null, 1));
        _columnsGames.put("storyFullScreenMedia", new TableInfo.Column("storyFullScreenMedia", "TEXT", true, 0, null, 1));
        _columnsGames.put("cardFullScreenMedia", new TableInfo.Column("cardFullScreenMedia", "TEXT", true, 0, null, 1));
        _columnsGames.put("storyThumbnailMedia", new TableInfo.Column("storyThumbnailMedia", "TEXT", true, 0, null, 1));
        _columnsGames.put("predominantColor", new TableInfo.Column("predominantColor", "TEXT", true, 0, null, 1));
        _columnsGames.put("squareRoundedIconImage", new TableInfo.Column("squareRoundedIconImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("squareCircularCardThumbnail", new TableInfo.Column("squareCircularCardThumbnail", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysGames = SqlHelpers.putColumnAndCreateSet(_columnsGames, "bingeStoryFull326x605", new TableInfo.Column("bingeStoryFull326x605", "TEXT", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGames = new TableInfo("games", _columnsGames, _foreignKeysGames, _indicesGames);
        final TableInfo _existingGames = TableInfo.read(_db, "games");
        if (!_infoGames.equals(_existingGames)) {
          return new RoomOpenHelper.ValidationResult(false, SqlHelpers.concat("games(com.velvetro.game.data.games.local.RoomSwishGame).\n Expected:\n", _infoGames,
                  "\n Found:\n", _existingGames));
        }
        final HashMap<String, TableInfo.Column> _columnsGamesList = new HashMap<String, TableInfo.Column>(3);
        // Positions 1 and 2 mirror PRIMARY KEY(listName, gameId). Swapping them would describe a
        // different key and fail the comparison against the created table.
        _columnsGamesList.put("listName", new TableInfo.Column("listName", "TEXT", true, 1, null, 1));
        _columnsGamesList.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysGamesList = SqlHelpers.putColumnAndCreateSet(_columnsGamesList, "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesGamesList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamesList = new TableInfo("games_list", _columnsGamesList, _foreignKeysGamesList, _indicesGamesList);
        final TableInfo _existingGamesList = TableInfo.read(_db, "games_list");
        if (!_infoGamesList.equals(_existingGamesList)) {
          return new RoomOpenHelper.ValidationResult(false, SqlHelpers.concat("games_list(com.velvetro.game.data.lists.local.RoomGamesListItem).\n Expected:\n", _infoGamesList,
                  "\n Found:\n", _existingGamesList));
        }
        final HashMap<String, TableInfo.Column> _columnsGamesRecentlyPlayed = new HashMap<String, TableInfo.Column>(4);
        _columnsGamesRecentlyPlayed.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, 1));
        _columnsGamesRecentlyPlayed.put("recentlyPlayedAt", new TableInfo.Column("recentlyPlayedAt", "INTEGER", true, 0, null, 1));
        _columnsGamesRecentlyPlayed.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGamesRecentlyPlayed = SqlHelpers.putColumnAndCreateSet(_columnsGamesRecentlyPlayed, "highScore", new TableInfo.Column("highScore", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesGamesRecentlyPlayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamesRecentlyPlayed = new TableInfo("games_recently_played", _columnsGamesRecentlyPlayed, _foreignKeysGamesRecentlyPlayed, _indicesGamesRecentlyPlayed);
        final TableInfo _existingGamesRecentlyPlayed = TableInfo.read(_db, "games_recently_played");
        if (!_infoGamesRecentlyPlayed.equals(_existingGamesRecentlyPlayed)) {
          return new RoomOpenHelper.ValidationResult(false, SqlHelpers.concat("games_recently_played(com.velvetro.game.data.recentlyplayed.local.RoomRecentlyPlayed).\n Expected:\n",
                  _infoGamesRecentlyPlayed, "\n Found:\n", _existingGamesRecentlyPlayed));
        }
        final HashMap<String, TableInfo.Column> _columnsRoomAchievement = new HashMap<String, TableInfo.Column>(4);
        _columnsRoomAchievement.put("achievementId", new TableInfo.Column("achievementId", "TEXT", true, 1, null, 1));
        // notNull false is what separates these nullable columns from the NOT NULL ones. Marking
        // them true would fail validation against the table that CREATE builds.
        _columnsRoomAchievement.put("achievementName", new TableInfo.Column("achievementName", "TEXT", false, 0, null, 1));
        _columnsRoomAchievement.put("achievementNumber", new TableInfo.Column("achievementNumber", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRoomAchievement = SqlHelpers.putColumnAndCreateSet(_columnsRoomAchievement, "achievementImageUrl", new TableInfo.Column("achievementImageUrl", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesRoomAchievement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomAchievement = new TableInfo("RoomAchievement", _columnsRoomAchievement, _foreignKeysRoomAchievement, _indicesRoomAchievement);
        final TableInfo _existingRoomAchievement = TableInfo.read(_db, "RoomAchievement");
        if (!_infoRoomAchievement.equals(_existingRoomAchievement)) {
          return new RoomOpenHelper.ValidationResult(false, SqlHelpers.concat("RoomAchievement(com.velvetro.game.data.achievements.local.models.RoomAchievement).\n Expected:\n",
                  _infoRoomAchievement, "\n Found:\n", _existingRoomAchievement));
        }
        // RoomMission has 12 columns, and only missionId is in the key. achId and gameId are
        // required text but are not declared as foreign keys to the other tables.
        final HashMap<String, TableInfo.Column> _columnsRoomMission = new HashMap<String, TableInfo.Column>(12);
        _columnsRoomMission.put("missionId", new TableInfo.Column("missionId", "TEXT", true, 1, null, 1));
        _columnsRoomMission.put("achId", new TableInfo.Column("achId", "TEXT", true, 0, null, 1));
        _columnsRoomMission.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 0, null, 1));
        _columnsRoomMission.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("incompleteBgImageUrl", new TableInfo.Column("incompleteBgImageUrl", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("completeBgImageUrl", new TableInfo.Column("completeBgImageUrl", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("missionName", new TableInfo.Column("missionName", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("levelNumber", new TableInfo.Column("levelNumber", "INTEGER", true, 0, null, 1));
        _columnsRoomMission.put("missionNumber", new TableInfo.Column("missionNumber", "INTEGER", true, 0, null, 1));
        _columnsRoomMission.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysRoomMission = SqlHelpers.putColumnAndCreateSet(_columnsRoomMission, "currentState", new TableInfo.Column("currentState", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesRoomMission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomMission = new TableInfo("RoomMission", _columnsRoomMission, _foreignKeysRoomMission, _indicesRoomMission);
        final TableInfo _existingRoomMission = TableInfo.read(_db, "RoomMission");
        if (!_infoRoomMission.equals(_existingRoomMission)) {
          return new RoomOpenHelper.ValidationResult(false, SqlHelpers.concat("RoomMission(com.velvetro.game.data.achievements.local.models.RoomMission).\n Expected:\n",
                  _infoRoomMission, "\n Found:\n", _existingRoomMission));
        }
        final HashMap<String, TableInfo.Column> _columnsCachedGames = new HashMap<String, TableInfo.Column>(4);
        _columnsCachedGames.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCachedGames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCachedGames.put("gameLink", new TableInfo.Column("gameLink", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCachedGames = SqlHelpers.putColumnAndCreateSet(_columnsCachedGames, "isCached", new TableInfo.Column("isCached", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesCachedGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedGames = new TableInfo("cached_games", _columnsCachedGames, _foreignKeysCachedGames, _indicesCachedGames);
        final TableInfo _existingCachedGames = TableInfo.read(_db, "cached_games");
        if (!_infoCachedGames.equals(_existingCachedGames)) {
          return new RoomOpenHelper.ValidationResult(false, SqlHelpers.concat("cached_games(com.velvetro.game.data.gamecaching.local.RoomCacheGame).\n Expected:\n",
                  _infoCachedGames, "\n Found:\n", _existingCachedGames));
        }
        // The success result is reached only after all eight tables matched. A null message is
        // fine here because Room only reads the message on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2ed95a06a64a10d8f388cb37aac2d980", "6445647926a873bf55962830becac6c3");
    // Wraps the delegate in a SupportSQLiteOpenHelper configuration. It uses the app context and
    // the file name from the Room configuration, and the factory from that same configuration
    // builds the concrete open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Observers are
    // therefore invalidated only by writes to the eight listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category","stories","games","games_list","games_recently_played","RoomAchievement","RoomMission","cached_games");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because deleting every row can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, so no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `games`");
      _db.execSQL("DELETE FROM `games_list`");
      _db.execSQL("DELETE FROM `games_recently_played`");
      _db.execSQL("DELETE FROM `RoomAchievement`");
      _db.execSQL("DELETE FROM `RoomMission`");
      _db.execSQL("DELETE FROM `cached_games`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!SqlHelpers.queryAndCheckInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room checks
    // this map against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryLocalSource.class, CategoryLocalSource_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoriesLocalSource.class, StoriesLocalSource_Impl.getRequiredConverters());
    _typeConvertersMap.put(GamesLocalSource.class, GamesLocalSource_Impl.getRequiredConverters());
    _typeConvertersMap.put(GamesListsLocalSource.class, GamesListsLocalSource_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentlyPlayedGamesLocalSource.class, RecentlyPlayedGamesLocalSource_Impl.getRequiredConverters());
    _typeConvertersMap.put(AchievementsDao.class, AchievementsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheGameLocalSource.class, CacheGameLocalSource_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist, so schema upgrades rely on migrations added to the builder or on
    // destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CategoryLocalSource getCategoryLocalSource() {
    // Double-checked locking: the unlocked read serves every call after the first. The second null
    // check under the lock stops two racing threads from each building an instance, so each getter
    // returns one instance for the life of this database.
    if (_categoryLocalSource != null) {
      return _categoryLocalSource;
    } else {
      synchronized(this) {
        if(_categoryLocalSource == null) {
          _categoryLocalSource = new CategoryLocalSource_Impl(this);
        }
        return _categoryLocalSource;
      }
    }
  }

  @Override
  public StoriesLocalSource getStoriesLocalSource() {
    // Same lazy pattern. The StoriesLocalSource_Impl is bound to this database and shares its
    // connection and invalidation tracker.
    if (_storiesLocalSource != null) {
      return _storiesLocalSource;
    } else {
      synchronized(this) {
        if(_storiesLocalSource == null) {
          _storiesLocalSource = new StoriesLocalSource_Impl(this);
        }
        return _storiesLocalSource;
      }
    }
  }

  @Override
  public GamesLocalSource getGamesLocalSource() {
    // Same lazy pattern, returning the DAO over the games table.
    if (_gamesLocalSource != null) {
      return _gamesLocalSource;
    } else {
      synchronized(this) {
        if(_gamesLocalSource == null) {
          _gamesLocalSource = new GamesLocalSource_Impl(this);
        }
        return _gamesLocalSource;
      }
    }
  }

  @Override
  public GamesListsLocalSource getGamesListLocalSource() {
    // The getter name says List while the field and type say Lists. Callers reach the games_list
    // DAO only through this getGamesListLocalSource name.
    if (_gamesListsLocalSource != null) {
      return _gamesListsLocalSource;
    } else {
      synchronized(this) {
        if(_gamesListsLocalSource == null) {
          _gamesListsLocalSource = new GamesListsLocalSource_Impl(this);
        }
        return _gamesListsLocalSource;
      }
    }
  }

  @Override
  public RecentlyPlayedGamesLocalSource getRecentlyPlayedGamesLocalSource() {
    // Same lazy pattern. It holds the DAO for games_recently_played, whose key is gameId alone, so
    // each game has at most one row.
    if (_recentlyPlayedGamesLocalSource != null) {
      return _recentlyPlayedGamesLocalSource;
    } else {
      synchronized(this) {
        if(_recentlyPlayedGamesLocalSource == null) {
          _recentlyPlayedGamesLocalSource = new RecentlyPlayedGamesLocalSource_Impl(this);
        }
        return _recentlyPlayedGamesLocalSource;
      }
    }
  }

  @Override
  public AchievementsDao getAchievementLocalSource() {
    // The getter name says achievement local source but returns an AchievementsDao. One instance
    // serves both the RoomAchievement and RoomMission tables.
    if (_achievementsDao != null) {
      return _achievementsDao;
    } else {
      synchronized(this) {
        if(_achievementsDao == null) {
          _achievementsDao = new AchievementsDao_Impl(this);
        }
        return _achievementsDao;
      }
    }
  }

  @Override
  public CacheGameLocalSource getCacheGameLocalSource() {
    // Same lazy pattern for the cached_games DAO. Its instance is built on first call and then
    // reused.
    if (_cacheGameLocalSource != null) {
      return _cacheGameLocalSource;
    } else {
      synchronized(this) {
        if(_cacheGameLocalSource == null) {
          _cacheGameLocalSource = new CacheGameLocalSource_Impl(this);
        }
        return _cacheGameLocalSource;
      }
    }
  }
}
