package com.velvetro.game.data.database;

import androidx.annotation.NonNull;

import com.inmobi.installer.logger.DatabaseConfig;
import com.inmobi.installer.logger.DbUtils;
import com.inmobi.installer.logger.MigrationSpec;
import com.inmobi.installer.logger.SchemaMigration;
import com.inmobi.installer.logger.SchemaOpenHelper;
import com.inmobi.installer.logger.SqlDatabase;
import com.inmobi.installer.logger.SqlHelpers;
import com.inmobi.installer.logger.SqlOpenHelper;
import com.inmobi.installer.logger.TableInvalidationTracker;
import com.inmobi.installer.logger.TableSchema;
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

/**
 * Concrete database for GamesDatabase. It creates and checks eight tables (category, stories,
 * games, games_list, games_recently_played, RoomAchievement, RoomMission, cached_games) and lazily
 * builds one data-access object per accessor. A table added or changed here must also be changed
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, or those steps fall out of step.
 */
public final class GamesDatabase_Impl extends GamesDatabase {
  /**
   * Each accessor field stays null until its getter first runs. It is volatile so the unlocked
   * first check in the getters sees an instance that was fully built under the lock.
   */
  private volatile CategoryLocalSource _categoryLocalSource;

  private volatile StoriesLocalSource _storiesLocalSource;

  private volatile GamesLocalSource _gamesLocalSource;

  private volatile GamesListsLocalSource _gamesListsLocalSource;

  private volatile RecentlyPlayedGamesLocalSource _recentlyPlayedGamesLocalSource;

  private volatile AchievementsDao _achievementsDao;

  private volatile CacheGameLocalSource _cacheGameLocalSource;

  @Override
  public SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
    // Schema version 6 and the two hash strings passed at the end of this call belong together.
    // The first hash is the same literal written into room_master_table in createAllTables, so a
    // schema change must update both places.
    final SchemaOpenHelper _openCallback = new SchemaOpenHelper(configuration, new SchemaOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        // CREATE TABLE IF NOT EXISTS lets this run against a file that already has some of the
        // tables without failing. A table whose columns differ is left as it is, and only
        // onValidateSchema reports it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `predominantColor` TEXT NOT NULL, `portraitIconUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `gameId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // onValidateSchema expects exactly these 21 columns with these types and NOT NULL flags.
        // Adding, renaming or retyping a column here without changing the checks there makes every
        // open fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `score` INTEGER NOT NULL, `rating` REAL NOT NULL, `iconImage` TEXT NOT NULL, `bannerImage` TEXT NOT NULL, `cardThumbnailImage` TEXT NOT NULL, `storyThumbnailImage` TEXT NOT NULL, `cardFullImage` TEXT NOT NULL, `storyFullImage` TEXT NOT NULL, `players` TEXT NOT NULL, `gameLink` TEXT NOT NULL, `storyFullScreenMedia` TEXT NOT NULL, `cardFullScreenMedia` TEXT NOT NULL, `storyThumbnailMedia` TEXT NOT NULL, `predominantColor` TEXT NOT NULL, `squareRoundedIconImage` TEXT NOT NULL, `squareCircularCardThumbnail` TEXT NOT NULL, `bingeStoryFull326x605` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key orders listName before gameId. The validation gives them primary-key
        // positions 1 and 2, so swapping the order breaks the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games_list` (`listName` TEXT NOT NULL, `gameId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`listName`, `gameId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games_recently_played` (`gameId` TEXT NOT NULL, `recentlyPlayedAt` INTEGER NOT NULL, `level` INTEGER NOT NULL, `highScore` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        // achievementName and achievementImageUrl have no NOT NULL. The validation marks both with
        // false in the third Column argument, so these two places must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomAchievement` (`achievementId` TEXT NOT NULL, `achievementName` TEXT, `achievementNumber` INTEGER NOT NULL, `achievementImageUrl` TEXT, PRIMARY KEY(`achievementId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomMission` (`missionId` TEXT NOT NULL, `achId` TEXT NOT NULL, `gameId` TEXT NOT NULL, `gameName` TEXT, `imageUrl` TEXT, `incompleteBgImageUrl` TEXT, `completeBgImageUrl` TEXT, `missionName` TEXT, `levelNumber` INTEGER NOT NULL, `missionNumber` INTEGER NOT NULL, `message` TEXT, `currentState` TEXT, PRIMARY KEY(`missionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cached_games` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `gameLink` TEXT NOT NULL, `isCached` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table sits outside the entity tables. dropAllTables and clearAllTables never
        // touch it, so the stored hash survives a destructive reset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again replaces
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ed95a06a64a10d8f388cb37aac2d980')");
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        // Only entity tables are dropped, never room_master_table. Callbacks are told about the
        // destructive migration only after all eight drops have run.
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `stories`");
        _db.execSQL("DROP TABLE IF EXISTS `games`");
        _db.execSQL("DROP TABLE IF EXISTS `games_list`");
        _db.execSQL("DROP TABLE IF EXISTS `games_recently_played`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomAchievement`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomMission`");
        _db.execSQL("DROP TABLE IF EXISTS `cached_games`");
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
        // mDatabase is assigned before the invalidation tracker is set up and before any callback
        // runs. Both the tracker and user onOpen callbacks can then use the open database.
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
        // The tracker's shadow-table map is empty, so this schema declares no FTS tables. The
        // trigger drop still runs before every migration.
        DbUtils.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
      }

      @Override
      public SchemaOpenHelper.ValidationResult onValidateSchema(SqlDatabase _db) {
        // Each map's initial capacity equals the table's column count: 7 for category, 3 for
        // stories, 21 for games. The final column goes to SqlHelpers.putColumnAndCreateSet instead
        // of put, and that call's result serves as the table's foreign-key set.
        final HashMap<String, TableSchema.Column> _columnsCategory = new HashMap<String, TableSchema.Column>(7);
        // The Column arguments follow the DDL. The third is true where the column is NOT NULL, and
        // the fourth is the column's position in the primary key, or 0 if it is not part of the
        // key.
        _columnsCategory.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("description", new TableSchema.Column("description", "TEXT", true, 0, null, 1));
        _columnsCategory.put("iconUrl", new TableSchema.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsCategory.put("sortOrder", new TableSchema.Column("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("predominantColor", new TableSchema.Column("predominantColor", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCategory = SqlHelpers.putColumnAndCreateSet(_columnsCategory, "portraitIconUrl", new TableSchema.Column("portraitIconUrl", "TEXT", true, 0, null, 1), 0);
        final HashSet<TableSchema.Index> _indicesCategory = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoCategory = new TableSchema("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableSchema _existingCategory = TableSchema.read(_db, "category");
        // Checking stops at the first mismatch, so only one table is reported per open. The
        // message names the table and its entity class, followed by the expected and the found
        // schema.
        if (!_infoCategory.equals(_existingCategory)) {
          return new SchemaOpenHelper.ValidationResult(false, SqlHelpers.concat("category(com.velvetro.game.data.category.local.RoomCategory).\n Expected:\n", _infoCategory,
                  "\n Found:\n", _existingCategory));
        }
        final HashMap<String, TableSchema.Column> _columnsStories = new HashMap<String, TableSchema.Column>(3);
        _columnsStories.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsStories.put("title", new TableSchema.Column("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysStories = SqlHelpers.putColumnAndCreateSet(_columnsStories, "gameId", new TableSchema.Column("gameId", "TEXT", true, 0, null, 1), 0);
        final HashSet<TableSchema.Index> _indicesStories = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoStories = new TableSchema("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableSchema _existingStories = TableSchema.read(_db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new SchemaOpenHelper.ValidationResult(false, SqlHelpers.concat("stories(com.velvetro.game.data.stories.local.RoomGameStory).\n Expected:\n", _infoStories,
                  "\n Found:\n", _existingStories));
        }
        final HashMap<String, TableSchema.Column> _columnsGames = new HashMap<String, TableSchema.Column>(21);
        _columnsGames.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsGames.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
        _columnsGames.put("description", new TableSchema.Column("description", "TEXT", true, 0, null, 1));
        _columnsGames.put("category", new TableSchema.Column("category", "TEXT", true, 0, null, 1));
        _columnsGames.put("score", new TableSchema.Column("score", "INTEGER", true, 0, null, 1));
        _columnsGames.put("rating", new TableSchema.Column("rating", "REAL", true, 0, null, 1));
        _columnsGames.put("iconImage", new TableSchema.Column("iconImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("bannerImage", new TableSchema.Column("bannerImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("cardThumbnailImage", new TableSchema.Column("cardThumbnailImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("storyThumbnailImage", new TableSchema.Column("storyThumbnailImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("cardFullImage", new TableSchema.Column("cardFullImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("storyFullImage", new TableSchema.Column("storyFullImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("players", new TableSchema.Column("players", "TEXT", true, 0, null, 1));
        _columnsGames.put("gameLink", new TableSchema.Column("gameLink", "TEXT", true, 0, null, 1));
        _columnsGames.put("storyFullScreenMedia", new TableSchema.Column("storyFullScreenMedia", "TEXT", true, 0, null, 1));
        _columnsGames.put("cardFullScreenMedia", new TableSchema.Column("cardFullScreenMedia", "TEXT", true, 0, null, 1));
        _columnsGames.put("storyThumbnailMedia", new TableSchema.Column("storyThumbnailMedia", "TEXT", true, 0, null, 1));
        _columnsGames.put("predominantColor", new TableSchema.Column("predominantColor", "TEXT", true, 0, null, 1));
        _columnsGames.put("squareRoundedIconImage", new TableSchema.Column("squareRoundedIconImage", "TEXT", true, 0, null, 1));
        _columnsGames.put("squareCircularCardThumbnail", new TableSchema.Column("squareCircularCardThumbnail", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysGames = SqlHelpers.putColumnAndCreateSet(_columnsGames, "bingeStoryFull326x605", new TableSchema.Column("bingeStoryFull326x605", "TEXT", true, 0, null, 1), 0);
        final HashSet<TableSchema.Index> _indicesGames = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoGames = new TableSchema("games", _columnsGames, _foreignKeysGames, _indicesGames);
        final TableSchema _existingGames = TableSchema.read(_db, "games");
        if (!_infoGames.equals(_existingGames)) {
          return new SchemaOpenHelper.ValidationResult(false, SqlHelpers.concat("games(com.velvetro.game.data.games.local.RoomSwishGame).\n Expected:\n", _infoGames,
                  "\n Found:\n", _existingGames));
        }
        final HashMap<String, TableSchema.Column> _columnsGamesList = new HashMap<String, TableSchema.Column>(3);
        _columnsGamesList.put("listName", new TableSchema.Column("listName", "TEXT", true, 1, null, 1));
        // Position 2 matches gameId's second place in PRIMARY KEY(`listName`, `gameId`). listName
        // above holds position 1.
        _columnsGamesList.put("gameId", new TableSchema.Column("gameId", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysGamesList = SqlHelpers.putColumnAndCreateSet(_columnsGamesList, "sortOrder", new TableSchema.Column("sortOrder", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableSchema.Index> _indicesGamesList = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoGamesList = new TableSchema("games_list", _columnsGamesList, _foreignKeysGamesList, _indicesGamesList);
        final TableSchema _existingGamesList = TableSchema.read(_db, "games_list");
        if (!_infoGamesList.equals(_existingGamesList)) {
          return new SchemaOpenHelper.ValidationResult(false, SqlHelpers.concat("games_list(com.velvetro.game.data.lists.local.RoomGamesListItem).\n Expected:\n", _infoGamesList,
                  "\n Found:\n", _existingGamesList));
        }
        final HashMap<String, TableSchema.Column> _columnsGamesRecentlyPlayed = new HashMap<String, TableSchema.Column>(4);
        _columnsGamesRecentlyPlayed.put("gameId", new TableSchema.Column("gameId", "TEXT", true, 1, null, 1));
        _columnsGamesRecentlyPlayed.put("recentlyPlayedAt", new TableSchema.Column("recentlyPlayedAt", "INTEGER", true, 0, null, 1));
        _columnsGamesRecentlyPlayed.put("level", new TableSchema.Column("level", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGamesRecentlyPlayed = SqlHelpers.putColumnAndCreateSet(_columnsGamesRecentlyPlayed, "highScore", new TableSchema.Column("highScore", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableSchema.Index> _indicesGamesRecentlyPlayed = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoGamesRecentlyPlayed = new TableSchema("games_recently_played", _columnsGamesRecentlyPlayed, _foreignKeysGamesRecentlyPlayed, _indicesGamesRecentlyPlayed);
        final TableSchema _existingGamesRecentlyPlayed = TableSchema.read(_db, "games_recently_played");
        if (!_infoGamesRecentlyPlayed.equals(_existingGamesRecentlyPlayed)) {
          return new SchemaOpenHelper.ValidationResult(false, SqlHelpers.concat("games_recently_played(com.velvetro.game.data.recentlyplayed.local.RoomRecentlyPlayed).\n Expected:\n",
                  _infoGamesRecentlyPlayed, "\n Found:\n", _existingGamesRecentlyPlayed));
        }
        final HashMap<String, TableSchema.Column> _columnsRoomAchievement = new HashMap<String, TableSchema.Column>(4);
        _columnsRoomAchievement.put("achievementId", new TableSchema.Column("achievementId", "TEXT", true, 1, null, 1));
        _columnsRoomAchievement.put("achievementName", new TableSchema.Column("achievementName", "TEXT", false, 0, null, 1));
        _columnsRoomAchievement.put("achievementNumber", new TableSchema.Column("achievementNumber", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRoomAchievement = SqlHelpers.putColumnAndCreateSet(_columnsRoomAchievement, "achievementImageUrl", new TableSchema.Column("achievementImageUrl", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableSchema.Index> _indicesRoomAchievement = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoRoomAchievement = new TableSchema("RoomAchievement", _columnsRoomAchievement, _foreignKeysRoomAchievement, _indicesRoomAchievement);
        final TableSchema _existingRoomAchievement = TableSchema.read(_db, "RoomAchievement");
        if (!_infoRoomAchievement.equals(_existingRoomAchievement)) {
          return new SchemaOpenHelper.ValidationResult(false, SqlHelpers.concat("RoomAchievement(com.velvetro.game.data.achievements.local.models.RoomAchievement).\n Expected:\n",
                  _infoRoomAchievement, "\n Found:\n", _existingRoomAchievement));
        }
        final HashMap<String, TableSchema.Column> _columnsRoomMission = new HashMap<String, TableSchema.Column>(12);
        _columnsRoomMission.put("missionId", new TableSchema.Column("missionId", "TEXT", true, 1, null, 1));
        _columnsRoomMission.put("achId", new TableSchema.Column("achId", "TEXT", true, 0, null, 1));
        _columnsRoomMission.put("gameId", new TableSchema.Column("gameId", "TEXT", true, 0, null, 1));
        _columnsRoomMission.put("gameName", new TableSchema.Column("gameName", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("imageUrl", new TableSchema.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("incompleteBgImageUrl", new TableSchema.Column("incompleteBgImageUrl", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("completeBgImageUrl", new TableSchema.Column("completeBgImageUrl", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("missionName", new TableSchema.Column("missionName", "TEXT", false, 0, null, 1));
        _columnsRoomMission.put("levelNumber", new TableSchema.Column("levelNumber", "INTEGER", true, 0, null, 1));
        _columnsRoomMission.put("missionNumber", new TableSchema.Column("missionNumber", "INTEGER", true, 0, null, 1));
        _columnsRoomMission.put("message", new TableSchema.Column("message", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysRoomMission = SqlHelpers.putColumnAndCreateSet(_columnsRoomMission, "currentState", new TableSchema.Column("currentState", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableSchema.Index> _indicesRoomMission = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoRoomMission = new TableSchema("RoomMission", _columnsRoomMission, _foreignKeysRoomMission, _indicesRoomMission);
        final TableSchema _existingRoomMission = TableSchema.read(_db, "RoomMission");
        if (!_infoRoomMission.equals(_existingRoomMission)) {
          return new SchemaOpenHelper.ValidationResult(false, SqlHelpers.concat("RoomMission(com.velvetro.game.data.achievements.local.models.RoomMission).\n Expected:\n",
                  _infoRoomMission, "\n Found:\n", _existingRoomMission));
        }
        final HashMap<String, TableSchema.Column> _columnsCachedGames = new HashMap<String, TableSchema.Column>(4);
        _columnsCachedGames.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsCachedGames.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
        _columnsCachedGames.put("gameLink", new TableSchema.Column("gameLink", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCachedGames = SqlHelpers.putColumnAndCreateSet(_columnsCachedGames, "isCached", new TableSchema.Column("isCached", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableSchema.Index> _indicesCachedGames = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoCachedGames = new TableSchema("cached_games", _columnsCachedGames, _foreignKeysCachedGames, _indicesCachedGames);
        final TableSchema _existingCachedGames = TableSchema.read(_db, "cached_games");
        if (!_infoCachedGames.equals(_existingCachedGames)) {
          return new SchemaOpenHelper.ValidationResult(false, SqlHelpers.concat("cached_games(com.velvetro.game.data.gamecaching.local.RoomCacheGame).\n Expected:\n",
                  _infoCachedGames, "\n Found:\n", _existingCachedGames));
        }
        // This is reached only after all eight tables match. A valid result carries no message.
        return new SchemaOpenHelper.ValidationResult(true, null);
      }
    }, "2ed95a06a64a10d8f388cb37aac2d980", "6445647926a873bf55962830becac6c3");
    final SqlOpenHelper.Configuration _sqliteConfig = SqlOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, and the database name comes from the
    // configuration. This class picks neither the storage nor the file.
    final SqlOpenHelper _helper = configuration.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TableInvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly, or writes to a missing table send no
    // change notifications.
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "category","stories","games","games_list","games_recently_played","RoomAchievement","RoomMission","cached_games");
  }

  @Override
  public void clearAllTables() {
    // clearAllTables writes to disk and must not be called from the main thread.
    super.assertNotMainThread();
    final SqlDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction. If any DELETE throws, setTransactionSuccessful
      // is skipped, and the finally block still ends the transaction.
      super.beginTransaction();
      // No table declares a FOREIGN KEY, so the order of these deletes is not bound by
      // constraints.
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
      // The checkpoint and the optional VACUUM run after endTransaction because SQLite refuses
      // VACUUM inside an open transaction. They run in the finally block, so they also follow a
      // failed delete. VACUUM runs only when the check on the checkpoint query returns false.
      if (!SqlHelpers.queryAndCheckInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // There is one entry per data-access interface, each keyed by its interface and listing the
    // converters its implementation reports. There are seven entries in all.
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
  public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<SchemaMigration> getAutoMigrations(
      @NonNull final Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list, so callers cannot add
    // migrations to it.
    final List<SchemaMigration> _autoMigrations = Arrays.asList(new SchemaMigration[0]);
    return _autoMigrations;
  }

  @Override
  public CategoryLocalSource getCategoryLocalSource() {
    // Double-checked lazy creation. The unlocked read serves the common case. Under the lock the
    // field is checked again, so two threads racing here still build only one
    // CategoryLocalSource_Impl per database. The same pattern repeats in each getter below.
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

  /**
   * This getter's name says GamesList while the field and type say GamesLists. The override fixes
   * the name, so renaming either side on its own breaks the match.
   */
  @Override
  public GamesListsLocalSource getGamesListLocalSource() {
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

  /**
   * It returns AchievementsDao under an accessor named for a local source. The name comes from the
   * override, not from the field.
   */
  @Override
  public AchievementsDao getAchievementLocalSource() {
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
