/*
 * Implements the achievements data-access interface on Room over two tables, RoomAchievement and
 * RoomMission. A mission belongs to an achievement when its achId equals that achievement's
 * achievementId. The constructor builds the insertion, update and delete statements once, and each
 * write then runs in its own transaction on a coroutine. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, map each cursor row field by field into a model object, then return the query
 * to the pool. Reads that pair rows across the two tables load the parent rows first, gather their
 * link keys, fetch the related rows with one IN query per batch of up to 999 keys, and join the
 * two in memory; Flow-returning reads re-run whenever a table they watch changes.
 */
package com.velvetro.game.data.achievements.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import com.velvetro.game.data.achievements.local.models.CurrentState;
import com.velvetro.game.data.achievements.local.models.RoomAchievement;
import com.velvetro.game.data.achievements.local.models.RoomAchievementWithMissions;
import com.velvetro.game.data.achievements.local.models.RoomMission;
import com.velvetro.game.data.achievements.local.models.RoomMissionWithAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every member works on the one RoomDatabase passed to the constructor. The adapters and shared
 * statements are created once and reused by every call, so one instance serves all calls on that
 * database.
 */
public final class AchievementsDao_Impl implements AchievementsDao {
  /**
   * Database that every query, statement and transaction here runs on; each adapter below is bound
   * to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every batch insert of achievements: its INSERT OR REPLACE is compiled once and
   * rebound for each row.
   */
  private final EntityInsertionAdapter<RoomAchievement> __insertionAdapterOfRoomAchievement;

  /**
   * Reused for every batch insert of missions, in the same way as the achievement adapter.
   */
  private final EntityInsertionAdapter<RoomMission> __insertionAdapterOfRoomMission;

  /**
   * Writes only the missionId and currentState columns of a RoomMission row from a CurrentState
   * object; every other mission column keeps its stored value.
   */
  private final EntityDeletionOrUpdateAdapter<CurrentState> __updateAdapterOfCurrentStateAsRoomMission;

  /**
   * Shared DELETE that empties RoomAchievement. Each use is bracketed by acquire and release so
   * the same compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAchievements;

  /**
   * Shared DELETE that empties RoomMission, used with the same acquire and release pattern.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMissions;

  /**
   * Only builds adapter and statement objects. Each one compiles its SQL when it is first
   * acquired, so constructing this class does no database work.
   */
  public AchievementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomAchievement = new EntityInsertionAdapter<RoomAchievement>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an achievement clashing with an existing row on a unique or
        // primary key deletes that row and stores this one, so re-inserting the same data updates
        // it instead of failing.
        return "INSERT OR REPLACE INTO `RoomAchievement` (`achievementId`,`achievementName`,`achievementNumber`,`achievementImageUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomAchievement entity) {
        // Placeholders are 1-based and follow the column list above: 1 id, 2 name, 3 number, 4
        // image URL. A null string is bound as SQL NULL instead of throwing.
        if (entity.getAchievementId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAchievementId());
        }
        if (entity.getAchievementName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAchievementName());
        }
        // The number is a primitive int, so it is always bound and needs no null branch; bindLong
        // widens it to long.
        statement.bindLong(3, entity.getAchievementNumber());
        if (entity.getAchievementImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAchievementImageUrl());
        }
      }
    };
    this.__insertionAdapterOfRoomMission = new EntityInsertionAdapter<RoomMission>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns in a fixed order. The bind method below must fill placeholders 1 to 12 in
        // exactly this order, so adding or moving a column means changing both.
        return "INSERT OR REPLACE INTO `RoomMission` (`missionId`,`achId`,`gameId`,`gameName`,`imageUrl`,`incompleteBgImageUrl`,`completeBgImageUrl`,`missionName`,`levelNumber`,`missionNumber`,`message`,`currentState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomMission entity) {
        // Each nullable string is bound as NULL or as its value. A mission stored with a NULL
        // achId is never matched by the achId = ? or achId IN (...) queries in this class, because
        // NULL never equals anything in SQL.
        if (entity.getMissionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMissionId());
        }
        if (entity.getAchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAchId());
        }
        if (entity.getGameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGameId());
        }
        if (entity.getGameName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGameName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getIncompleteBgImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIncompleteBgImageUrl());
        }
        if (entity.getCompleteBgImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCompleteBgImageUrl());
        }
        if (entity.getMissionName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMissionName());
        }
        // Level and mission numbers are primitive ints, so they are always bound as integers at
        // positions 9 and 10, with no null case.
        statement.bindLong(9, entity.getLevelNumber());
        statement.bindLong(10, entity.getMissionNumber());
        if (entity.getMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMessage());
        }
        if (entity.getCurrentState() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCurrentState());
        }
      }
    };
    this.__updateAdapterOfCurrentStateAsRoomMission = new EntityDeletionOrUpdateAdapter<CurrentState>(__db) {
      @Override
      public String createQuery() {
        // Sets missionId to the same value it is matched on, so the key never moves and only
        // currentState really changes. OR ABORT makes a constraint clash undo this statement and
        // raise an error.
        return "UPDATE OR ABORT `RoomMission` SET `missionId` = ?,`currentState` = ? WHERE `missionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CurrentState entity) {
        // missionId is bound twice: at position 1 for the SET clause and at position 3 for the
        // WHERE clause, with currentState at 2. A null missionId binds NULL into the WHERE, which
        // matches no row, so the update changes nothing and counts 0.
        if (entity.getMissionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMissionId());
        }
        if (entity.getCurrentState() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCurrentState());
        }
        if (entity.getMissionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMissionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAchievements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every achievement row is removed. This statement does not touch
        // mission rows.
        final String _query = "DELETE FROM RoomAchievement";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every mission row is removed, whatever achievement it belongs to.
        final String _query = "DELETE FROM RoomMission";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every row is stored or, if any insert
   * throws, none are. An empty list still opens and commits a transaction that writes nothing.
   */
  @Override
  public Object insertAllAchievements(final List<RoomAchievement> achievements,
      final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the block on the database's transaction dispatcher.
    // The begin and end below mark the transaction that the success flag commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin before inserting and end in finally. If setTransactionSuccessful is not reached,
        // endTransaction rolls back every row inserted so far.
        __db.beginTransaction();
        try {
          // insert loops over the list with the one compiled statement, rebinding it for each
          // element. A failure on any element throws out of the try and skips the success flag.
          __insertionAdapterOfRoomAchievement.insert(achievements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same all-or-nothing batch as the achievement insert, applied to missions. A mission that
   * clashes with a stored one on a unique or primary key replaces it and is not duplicated.
   */
  @Override
  public Object insertAllMissions(final List<RoomMission> missions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Missions are written in list order. If two missions in the same list clash on a key,
          // the later one replaces the earlier, so the last one wins.
          __insertionAdapterOfRoomMission.insert(missions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Completes with the number of rows the UPDATE changed: the count of rows whose missionId
   * matched, so 0 when none exists or the id is null. Example: one stored mission with that
   * missionId and a state of 'CLEARED' gives 1, and that row's currentState becomes 'CLEARED'.
   */
  @Override
  public Object updateMissionCurrentState(final CurrentState missionState,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity, runs the UPDATE and returns how many rows it touched.
          int _total = __updateAdapterOfCurrentStateAsRoomMission.handle(missionState);
          // Success is set only after handle returns, so an OR ABORT failure leaves the
          // transaction to be rolled back in finally.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties the achievement table in a transaction and completes with Unit. Flows that watch
   * RoomAchievement re-run once the change is committed.
   */
  @Override
  public Object deleteAllAchievements(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAchievements.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were deleted; this method discards the
          // count.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAchievements.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the mission table in a transaction and completes with Unit. Flows that watch
   * RoomMission re-run once the change is committed.
   */
  @Override
  public Object deleteAllMissions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and handed back in finally, so the next call can reuse
        // the compiled DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMissions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMissions.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up one achievement by id and completes with it, or with null when no row matches. A null
   * id binds NULL, which '=' never matches, so it also gives null.
   */
  @Override
  public Object getAchievement(final String achievementID,
      final Continuation<? super RoomAchievement> continuation) {
    final String _sql = "SELECT * FROM RoomAchievement WHERE achievementId = ?";
    // Takes a pooled query sized for one argument. It must be released, which the finally inside
    // the callable does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (achievementID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, achievementID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single SELECT needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomAchievement>() {
      @Override
      public RoomAchievement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a change in the column order of SELECT *
          // does not break the mapping. A missing column throws here instead of reading the wrong
          // slot.
          final int _cursorIndexOfAchievementId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementId");
          final int _cursorIndexOfAchievementName = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementName");
          final int _cursorIndexOfAchievementNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementNumber");
          final int _cursorIndexOfAchievementImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementImageUrl");
          final RoomAchievement _result;
          // Only the first row is mapped, and any further rows are ignored. An empty cursor leaves
          // the result null.
          if (_cursor.moveToFirst()) {
            final String _tmpAchievementId;
            if (_cursor.isNull(_cursorIndexOfAchievementId)) {
              _tmpAchievementId = null;
            } else {
              _tmpAchievementId = _cursor.getString(_cursorIndexOfAchievementId);
            }
            final String _tmpAchievementName;
            if (_cursor.isNull(_cursorIndexOfAchievementName)) {
              _tmpAchievementName = null;
            } else {
              _tmpAchievementName = _cursor.getString(_cursorIndexOfAchievementName);
            }
            final int _tmpAchievementNumber;
            _tmpAchievementNumber = _cursor.getInt(_cursorIndexOfAchievementNumber);
            final String _tmpAchievementImageUrl;
            if (_cursor.isNull(_cursorIndexOfAchievementImageUrl)) {
              _tmpAchievementImageUrl = null;
            } else {
              _tmpAchievementImageUrl = _cursor.getString(_cursorIndexOfAchievementImageUrl);
            }
            _result = new RoomAchievement(_tmpAchievementId,_tmpAchievementName,_tmpAchievementNumber,_tmpAchievementImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Close the cursor and return the pooled query on every path, including when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Completes with every achievement paired with its missions. The achievement read and the
   * mission read run inside one transaction, so no write can land between them. An empty
   * achievement table skips the mission query and gives an empty list.
   */
  @Override
  public Object getAchievementsWithMissions(
      final Continuation<? super List<RoomAchievementWithMissions>> continuation) {
    final String _sql = "SELECT * FROM RoomAchievement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true: this read spans two queries, so it runs on the transaction dispatcher and opens its
    // own transaction below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RoomAchievementWithMissions>>() {
      @Override
      public List<RoomAchievementWithMissions> call() throws Exception {
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the cursor into memory when it does not fit in one window,
          // because the rows are walked twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAchievementId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementId");
            final int _cursorIndexOfAchievementName = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementName");
            final int _cursorIndexOfAchievementNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementNumber");
            final int _cursorIndexOfAchievementImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementImageUrl");
            // Maps each distinct achievementId to the list that its missions will be added to.
            final ArrayMap<String, ArrayList<RoomMission>> _collectionAchIdMissions = new ArrayMap<String, ArrayList<RoomMission>>();
            // First pass collects keys only. A null achievementId becomes a null key, which the IN
            // query cannot match, so that achievement ends up with an empty mission list.
            while (_cursor.moveToNext()) {
              final String _key;
              if (_cursor.isNull(_cursorIndexOfAchievementId)) {
                _key = null;
              } else {
                _key = _cursor.getString(_cursorIndexOfAchievementId);
              }
              // Keys already present are skipped, so a repeated id keeps the first list and all
              // its rows share it.
              if (_collectionAchIdMissions.get(_key) == null) {
                _collectionAchIdMissions.put(_key, new ArrayList<RoomMission>());
              }
            }
            // Rewind to before the first row so that the second pass starts at row 0. Without
            // this, moveToNext would find no more rows and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills every list in the map, in place, with the missions whose achId is one of the
            // keys.
            __fetchRelationshipRoomMissionAscomSwishGameDataAchievementsLocalModelsRoomMission(_collectionAchIdMissions);
            // Sized to the row count, so the list never has to grow during the second pass.
            final List<RoomAchievementWithMissions> _result = new ArrayList<RoomAchievementWithMissions>(_cursor.getCount());
            // Second pass builds one result entry per achievement row, in the order the SELECT
            // returns them; the query has no ORDER BY.
            while (_cursor.moveToNext()) {
              final RoomAchievement _tmpRoomAchievement;
              // The achievement is null only when all four columns are NULL. Any row with at least
              // one non-NULL column builds a RoomAchievement, with its null strings kept as null.
              if ((_cursor.isNull(_cursorIndexOfAchievementId) && _cursor.isNull(_cursorIndexOfAchievementName) && _cursor.isNull(_cursorIndexOfAchievementNumber) && _cursor.isNull(_cursorIndexOfAchievementImageUrl))) {
                _tmpRoomAchievement = null;
              } else {
                final String _tmpAchievementId;
                if (_cursor.isNull(_cursorIndexOfAchievementId)) {
                  _tmpAchievementId = null;
                } else {
                  _tmpAchievementId = _cursor.getString(_cursorIndexOfAchievementId);
                }
                final String _tmpAchievementName;
                if (_cursor.isNull(_cursorIndexOfAchievementName)) {
                  _tmpAchievementName = null;
                } else {
                  _tmpAchievementName = _cursor.getString(_cursorIndexOfAchievementName);
                }
                final int _tmpAchievementNumber;
                _tmpAchievementNumber = _cursor.getInt(_cursorIndexOfAchievementNumber);
                final String _tmpAchievementImageUrl;
                if (_cursor.isNull(_cursorIndexOfAchievementImageUrl)) {
                  _tmpAchievementImageUrl = null;
                } else {
                  _tmpAchievementImageUrl = _cursor.getString(_cursorIndexOfAchievementImageUrl);
                }
                _tmpRoomAchievement = new RoomAchievement(_tmpAchievementId,_tmpAchievementName,_tmpAchievementNumber,_tmpAchievementImageUrl);
              }
              final ArrayList<RoomMission> _tmpMissionsCollection;
              final String _key_1;
              if (_cursor.isNull(_cursorIndexOfAchievementId)) {
                _key_1 = null;
              } else {
                _key_1 = _cursor.getString(_cursorIndexOfAchievementId);
              }
              // Reads the list filled earlier. The fallback to a new empty list means a pair's
              // mission list is never null.
              final ArrayList<RoomMission> _tmp = _collectionAchIdMissions.get(_key_1);
              if (_tmp != null) {
                _tmpMissionsCollection = _tmp;
              } else {
                _tmpMissionsCollection = new ArrayList<RoomMission>();
              }
              // Each pair holds the very list object stored in the map, so it contains what the
              // fetch added.
              _result.add(new RoomAchievementWithMissions(_tmpRoomAchievement, _tmpMissionsCollection));
            }
            // Success is marked only after both queries and all mapping have finished, so
            // endTransaction commits; an earlier exception rolls back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cursor and pooled query are freed before the transaction ends, on both success and
            // failure.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction on every path, and rolls it back if an exception skipped
          // setTransactionSuccessful.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Flow form of the achievements-with-missions read: it emits the full paired list when collected
   * and again whenever RoomMission or RoomAchievement changes, and each run uses a new
   * transaction.
   */
  @Override
  public Flow<List<RoomAchievementWithMissions>> getAchievementsWithMissionsLiveData() {
    final String _sql = "SELECT * FROM RoomAchievement";
    // Acquired once for the life of the Flow and reused by every emission, so it cannot be
    // released after a single run; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because a change to either can alter the pairs. Watching only
    // RoomAchievement would leave the emitted mission lists stale after mission writes.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"RoomMission",
        "RoomAchievement"}, new Callable<List<RoomAchievementWithMissions>>() {
      @Override
      public List<RoomAchievementWithMissions> call() throws Exception {
        // Each emission opens its own transaction, so its two queries see the two tables in a
        // matching state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAchievementId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementId");
            final int _cursorIndexOfAchievementName = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementName");
            final int _cursorIndexOfAchievementNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementNumber");
            final int _cursorIndexOfAchievementImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementImageUrl");
            // Built anew on every emission, so lists from one emission are never shared with the
            // next.
            final ArrayMap<String, ArrayList<RoomMission>> _collectionAchIdMissions = new ArrayMap<String, ArrayList<RoomMission>>();
            while (_cursor.moveToNext()) {
              final String _key;
              if (_cursor.isNull(_cursorIndexOfAchievementId)) {
                _key = null;
              } else {
                _key = _cursor.getString(_cursorIndexOfAchievementId);
              }
              if (_collectionAchIdMissions.get(_key) == null) {
                _collectionAchIdMissions.put(_key, new ArrayList<RoomMission>());
              }
            }
            // Rewind so that the second pass walks every achievement row again from the start.
            _cursor.moveToPosition(-1);
            // Loads the missions for every collected key with as few IN queries as the key count
            // allows.
            __fetchRelationshipRoomMissionAscomSwishGameDataAchievementsLocalModelsRoomMission(_collectionAchIdMissions);
            final List<RoomAchievementWithMissions> _result = new ArrayList<RoomAchievementWithMissions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoomAchievement _tmpRoomAchievement;
              if ((_cursor.isNull(_cursorIndexOfAchievementId) && _cursor.isNull(_cursorIndexOfAchievementName) && _cursor.isNull(_cursorIndexOfAchievementNumber) && _cursor.isNull(_cursorIndexOfAchievementImageUrl))) {
                _tmpRoomAchievement = null;
              } else {
                final String _tmpAchievementId;
                if (_cursor.isNull(_cursorIndexOfAchievementId)) {
                  _tmpAchievementId = null;
                } else {
                  _tmpAchievementId = _cursor.getString(_cursorIndexOfAchievementId);
                }
                final String _tmpAchievementName;
                if (_cursor.isNull(_cursorIndexOfAchievementName)) {
                  _tmpAchievementName = null;
                } else {
                  _tmpAchievementName = _cursor.getString(_cursorIndexOfAchievementName);
                }
                final int _tmpAchievementNumber;
                _tmpAchievementNumber = _cursor.getInt(_cursorIndexOfAchievementNumber);
                final String _tmpAchievementImageUrl;
                if (_cursor.isNull(_cursorIndexOfAchievementImageUrl)) {
                  _tmpAchievementImageUrl = null;
                } else {
                  _tmpAchievementImageUrl = _cursor.getString(_cursorIndexOfAchievementImageUrl);
                }
                _tmpRoomAchievement = new RoomAchievement(_tmpAchievementId,_tmpAchievementName,_tmpAchievementNumber,_tmpAchievementImageUrl);
              }
              final ArrayList<RoomMission> _tmpMissionsCollection;
              final String _key_1;
              if (_cursor.isNull(_cursorIndexOfAchievementId)) {
                _key_1 = null;
              } else {
                _key_1 = _cursor.getString(_cursorIndexOfAchievementId);
              }
              final ArrayList<RoomMission> _tmp = _collectionAchIdMissions.get(_key_1);
              if (_tmp != null) {
                _tmpMissionsCollection = _tmp;
              } else {
                _tmpMissionsCollection = new ArrayList<RoomMission>();
              }
              // Pairs are added in cursor order, one per achievement row, including any row whose
              // achievement mapped to null.
              _result.add(new RoomAchievementWithMissions(_tmpRoomAchievement, _tmpMissionsCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query stays bound for the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared query to the pool only when this callable is finalized, since every
      // emission reuses it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Completes with the achievement that has the lowest achievementNumber among those that still
   * have at least one mission whose currentState is not 'CLEARED', or with null when no
   * achievement does.
   */
  @Override
  public Object getCurrentAchievement(final Continuation<? super RoomAchievement> continuation) {
    // Example: achievements numbered 1, 2 and 3, where 1 has only CLEARED missions, 2 has a LOCKED
    // one and 3 a PLAYNOW one. The subquery counts 0, 1 and 1, so 2 and 3 qualify and ORDER BY
    // with LIMIT 1 returns 2. A NULL currentState is not counted, since NULL != 'CLEARED' is not
    // true, and an achievement with no missions never qualifies.
    final String _sql = "select * from RoomAchievement WHERE (select count(*) from RoomMission where currentState != 'CLEARED' and RoomMission.achId = RoomAchievement.achievementId) > 0 order by achievementNumber limit 1";
    // No arguments are bound, so the pooled query is taken with 0 slots and the SQL runs as
    // written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomAchievement>() {
      @Override
      public RoomAchievement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAchievementId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementId");
          final int _cursorIndexOfAchievementName = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementName");
          final int _cursorIndexOfAchievementNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementNumber");
          final int _cursorIndexOfAchievementImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementImageUrl");
          final RoomAchievement _result;
          // With LIMIT 1 at most one row comes back; an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpAchievementId;
            if (_cursor.isNull(_cursorIndexOfAchievementId)) {
              _tmpAchievementId = null;
            } else {
              _tmpAchievementId = _cursor.getString(_cursorIndexOfAchievementId);
            }
            final String _tmpAchievementName;
            if (_cursor.isNull(_cursorIndexOfAchievementName)) {
              _tmpAchievementName = null;
            } else {
              _tmpAchievementName = _cursor.getString(_cursorIndexOfAchievementName);
            }
            final int _tmpAchievementNumber;
            _tmpAchievementNumber = _cursor.getInt(_cursorIndexOfAchievementNumber);
            final String _tmpAchievementImageUrl;
            if (_cursor.isNull(_cursorIndexOfAchievementImageUrl)) {
              _tmpAchievementImageUrl = null;
            } else {
              _tmpAchievementImageUrl = _cursor.getString(_cursorIndexOfAchievementImageUrl);
            }
            _result = new RoomAchievement(_tmpAchievementId,_tmpAchievementName,_tmpAchievementNumber,_tmpAchievementImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Completes with the mission whose missionId matches, or with null when none does. A null id
   * binds NULL and so matches nothing.
   */
  @Override
  public Object getMissionWithId(final String missionId, final Continuation<? super RoomMission> continuation) {
    final String _sql = "SELECT * FROM RoomMission WHERE missionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (missionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, missionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomMission>() {
      @Override
      public RoomMission call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All twelve columns are looked up by name, so the mapping does not depend on the column
          // order of SELECT *.
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfAchId = CursorUtil.getColumnIndexOrThrow(_cursor, "achId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIncompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "incompleteBgImageUrl");
          final int _cursorIndexOfCompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completeBgImageUrl");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNumber");
          final int _cursorIndexOfMissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "missionNumber");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final RoomMission _result;
          // Only the first matching row is mapped into a RoomMission; any others are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
            }
            final String _tmpAchId;
            if (_cursor.isNull(_cursorIndexOfAchId)) {
              _tmpAchId = null;
            } else {
              _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpIncompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
              _tmpIncompleteBgImageUrl = null;
            } else {
              _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
            }
            final String _tmpCompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
              _tmpCompleteBgImageUrl = null;
            } else {
              _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
            }
            final String _tmpMissionName;
            if (_cursor.isNull(_cursorIndexOfMissionName)) {
              _tmpMissionName = null;
            } else {
              _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
            }
            final int _tmpLevelNumber;
            _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
            final int _tmpMissionNumber;
            _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            // Arguments are passed in the same order as the twelve table columns.
            _result = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Completes with every mission whose achId equals the given id. The SQL has no ORDER BY, so the
   * order is not defined. No match, or a null id, gives an empty list rather than null.
   */
  @Override
  public Object getMissionsInAchievement(final String achievementId,
      final Continuation<? super List<RoomMission>> continuation) {
    final String _sql = "SELECT * FROM RoomMission WHERE achId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (achievementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, achievementId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomMission>>() {
      @Override
      public List<RoomMission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfAchId = CursorUtil.getColumnIndexOrThrow(_cursor, "achId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIncompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "incompleteBgImageUrl");
          final int _cursorIndexOfCompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completeBgImageUrl");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNumber");
          final int _cursorIndexOfMissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "missionNumber");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          // Sized to the cursor's row count, so it holds every mission without growing.
          final List<RoomMission> _result = new ArrayList<RoomMission>(_cursor.getCount());
          // Each row becomes one RoomMission. Rows come straight from the table, so there is no
          // all-NULL check here.
          while (_cursor.moveToNext()) {
            final RoomMission _item;
            final String _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
            }
            final String _tmpAchId;
            if (_cursor.isNull(_cursorIndexOfAchId)) {
              _tmpAchId = null;
            } else {
              _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpIncompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
              _tmpIncompleteBgImageUrl = null;
            } else {
              _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
            }
            final String _tmpCompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
              _tmpCompleteBgImageUrl = null;
            } else {
              _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
            }
            final String _tmpMissionName;
            if (_cursor.isNull(_cursorIndexOfMissionName)) {
              _tmpMissionName = null;
            } else {
              _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
            }
            final int _tmpLevelNumber;
            _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
            final int _tmpMissionNumber;
            _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _item = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Flow of one achievement's missions sorted by missionNumber ascending. It re-runs when
   * RoomMission changes; changes to RoomAchievement alone do not trigger it, because only
   * RoomMission is watched.
   */
  @Override
  public Flow<List<RoomMission>> getMissionsWithinAchievement(final String achievementId) {
    final String _sql = "SELECT * FROM RoomMission WHERE achId = ? ORDER BY missionNumber ASC";
    // Bound once when the Flow is built, so every emission re-runs with this same achievementId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (achievementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, achievementId);
    }
    // false: one SELECT per emission needs no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RoomMission"}, new Callable<List<RoomMission>>() {
      @Override
      public List<RoomMission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfAchId = CursorUtil.getColumnIndexOrThrow(_cursor, "achId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIncompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "incompleteBgImageUrl");
          final int _cursorIndexOfCompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completeBgImageUrl");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNumber");
          final int _cursorIndexOfMissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "missionNumber");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          // A new list is built for every emission; earlier emitted lists are not changed
          // afterwards.
          final List<RoomMission> _result = new ArrayList<RoomMission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomMission _item;
            final String _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
            }
            final String _tmpAchId;
            if (_cursor.isNull(_cursorIndexOfAchId)) {
              _tmpAchId = null;
            } else {
              _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpIncompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
              _tmpIncompleteBgImageUrl = null;
            } else {
              _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
            }
            final String _tmpCompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
              _tmpCompleteBgImageUrl = null;
            } else {
              _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
            }
            final String _tmpMissionName;
            if (_cursor.isNull(_cursorIndexOfMissionName)) {
              _tmpMissionName = null;
            } else {
              _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
            }
            final int _tmpLevelNumber;
            _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
            final int _tmpMissionNumber;
            _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _item = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query is not released here because later emissions reuse it; finalize below frees
          // it.
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is finalized, after which the Flow cannot
      // emit again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending form of the Flow query above, with the same SQL and order: it reads once
   * and releases the pooled query as soon as the cursor closes. Example: missions numbered 3, 1
   * and 2 come back as 1, 2, 3.
   */
  @Override
  public Object getMissionsWithinAchievementSync(final String achievementId,
      final Continuation<? super List<RoomMission>> continuation) {
    final String _sql = "SELECT * FROM RoomMission WHERE achId = ? ORDER BY missionNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (achievementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, achievementId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomMission>>() {
      @Override
      public List<RoomMission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfAchId = CursorUtil.getColumnIndexOrThrow(_cursor, "achId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIncompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "incompleteBgImageUrl");
          final int _cursorIndexOfCompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completeBgImageUrl");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNumber");
          final int _cursorIndexOfMissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "missionNumber");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          // Sized to the row count; an achievement with no missions gives an empty list.
          final List<RoomMission> _result = new ArrayList<RoomMission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomMission _item;
            final String _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
            }
            final String _tmpAchId;
            if (_cursor.isNull(_cursorIndexOfAchId)) {
              _tmpAchId = null;
            } else {
              _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpIncompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
              _tmpIncompleteBgImageUrl = null;
            } else {
              _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
            }
            final String _tmpCompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
              _tmpCompleteBgImageUrl = null;
            } else {
              _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
            }
            final String _tmpMissionName;
            if (_cursor.isNull(_cursorIndexOfMissionName)) {
              _tmpMissionName = null;
            } else {
              _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
            }
            final int _tmpLevelNumber;
            _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
            final int _tmpMissionNumber;
            _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _item = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Completes with the achievement's LOCKED mission that has the smallest missionNumber, or with
   * null when it has none. Example: missions 1 CLEARED, 2 LOCKED and 3 LOCKED give mission 2.
   */
  @Override
  public Object getNextLockedMission(final String achievementId,
      final Continuation<? super RoomMission> continuation) {
    final String _sql = "SELECT * FROM RoomMission WHERE achId = ? and currentState='LOCKED' ORDER BY missionNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (achievementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, achievementId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomMission>() {
      @Override
      public RoomMission call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfAchId = CursorUtil.getColumnIndexOrThrow(_cursor, "achId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIncompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "incompleteBgImageUrl");
          final int _cursorIndexOfCompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completeBgImageUrl");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNumber");
          final int _cursorIndexOfMissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "missionNumber");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final RoomMission _result;
          // The query returns every LOCKED mission in order, but only the first row, the lowest
          // missionNumber, is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
            }
            final String _tmpAchId;
            if (_cursor.isNull(_cursorIndexOfAchId)) {
              _tmpAchId = null;
            } else {
              _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpIncompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
              _tmpIncompleteBgImageUrl = null;
            } else {
              _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
            }
            final String _tmpCompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
              _tmpCompleteBgImageUrl = null;
            } else {
              _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
            }
            final String _tmpMissionName;
            if (_cursor.isNull(_cursorIndexOfMissionName)) {
              _tmpMissionName = null;
            } else {
              _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
            }
            final int _tmpLevelNumber;
            _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
            final int _tmpMissionNumber;
            _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _result = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Completes with one mission whose gameId matches, or with null. The SQL has no ORDER BY, so
   * when several missions share a gameId the result is whichever row the cursor yields first.
   */
  @Override
  public Object getMissionByGameId(final String gameID, final Continuation<? super RoomMission> continuation) {
    final String _sql = "SELECT * FROM RoomMission WHERE gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomMission>() {
      @Override
      public RoomMission call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfAchId = CursorUtil.getColumnIndexOrThrow(_cursor, "achId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIncompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "incompleteBgImageUrl");
          final int _cursorIndexOfCompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completeBgImageUrl");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNumber");
          final int _cursorIndexOfMissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "missionNumber");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final RoomMission _result;
          // Only the first row is read; the cursor is then closed even if more rows matched.
          if (_cursor.moveToFirst()) {
            final String _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
            }
            final String _tmpAchId;
            if (_cursor.isNull(_cursorIndexOfAchId)) {
              _tmpAchId = null;
            } else {
              _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpIncompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
              _tmpIncompleteBgImageUrl = null;
            } else {
              _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
            }
            final String _tmpCompleteBgImageUrl;
            if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
              _tmpCompleteBgImageUrl = null;
            } else {
              _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
            }
            final String _tmpMissionName;
            if (_cursor.isNull(_cursorIndexOfMissionName)) {
              _tmpMissionName = null;
            } else {
              _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
            }
            final int _tmpLevelNumber;
            _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
            final int _tmpMissionNumber;
            _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _result = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Flow of a game's missions in state 'PLAYNOW', each paired with the achievement its achId
   * points to. It re-emits when either table changes, because the achievement side comes from a
   * second query.
   */
  @Override
  public Flow<List<RoomMissionWithAchievement>> getOpenMissionsForGameId(final String gameID) {
    // In SQLite '==' is another spelling of '=', so this is an exact match on currentState.
    final String _sql = "SELECT * FROM RoomMission WHERE gameId = ? and currentState=='PLAYNOW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameID);
    }
    // false: the mission query and the achievement fetch run without a surrounding transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RoomAchievement",
        "RoomMission"}, new Callable<List<RoomMissionWithAchievement>>() {
      @Override
      public List<RoomMissionWithAchievement> call() throws Exception {
        // true lets DBUtil copy the cursor into memory when it is too large for one window, since
        // it is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfAchId = CursorUtil.getColumnIndexOrThrow(_cursor, "achId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIncompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "incompleteBgImageUrl");
          final int _cursorIndexOfCompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completeBgImageUrl");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNumber");
          final int _cursorIndexOfMissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "missionNumber");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          // Keys are the distinct achIds of the result rows. Values start as null and are replaced
          // by the fetched achievements.
          final ArrayMap<String, RoomAchievement> _collectionAchIdRoomAchievement = new ArrayMap<String, RoomAchievement>();
          while (_cursor.moveToNext()) {
            final String _item;
            // The achId is read directly as the key for the relation lookup.
            _item = _cursor.getString(_cursorIndexOfAchId);
            if (_collectionAchIdRoomAchievement.get(_item) == null) {
              _collectionAchIdRoomAchievement.put(_item, null);
            }
          }
          // Rewind so that the second pass sees every mission row again.
          _cursor.moveToPosition(-1);
          // Replaces each null value with the RoomAchievement whose achievementId equals the key;
          // a key with no such achievement stays null.
          __fetchRelationshipRoomAchievementAscomSwishGameDataAchievementsLocalModelsRoomAchievement(_collectionAchIdRoomAchievement);
          final List<RoomMissionWithAchievement> _result = new ArrayList<RoomMissionWithAchievement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomMission _tmpRoomMission;
            // The mission is null only when all twelve columns are NULL. Otherwise it is built
            // even if some of its columns are NULL.
            if ((_cursor.isNull(_cursorIndexOfMissionId) && _cursor.isNull(_cursorIndexOfAchId) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfGameName) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIncompleteBgImageUrl) && _cursor.isNull(_cursorIndexOfCompleteBgImageUrl) && _cursor.isNull(_cursorIndexOfMissionName) && _cursor.isNull(_cursorIndexOfLevelNumber) && _cursor.isNull(_cursorIndexOfMissionNumber) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfCurrentState))) {
              _tmpRoomMission = null;
            } else {
              final String _tmpMissionId;
              if (_cursor.isNull(_cursorIndexOfMissionId)) {
                _tmpMissionId = null;
              } else {
                _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
              }
              final String _tmpAchId;
              if (_cursor.isNull(_cursorIndexOfAchId)) {
                _tmpAchId = null;
              } else {
                _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
              }
              final String _tmpGameId;
              if (_cursor.isNull(_cursorIndexOfGameId)) {
                _tmpGameId = null;
              } else {
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              }
              final String _tmpGameName;
              if (_cursor.isNull(_cursorIndexOfGameName)) {
                _tmpGameName = null;
              } else {
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpIncompleteBgImageUrl;
              if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
                _tmpIncompleteBgImageUrl = null;
              } else {
                _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
              }
              final String _tmpCompleteBgImageUrl;
              if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
                _tmpCompleteBgImageUrl = null;
              } else {
                _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
              }
              final String _tmpMissionName;
              if (_cursor.isNull(_cursorIndexOfMissionName)) {
                _tmpMissionName = null;
              } else {
                _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
              }
              final int _tmpLevelNumber;
              _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
              final int _tmpMissionNumber;
              _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpCurrentState;
              if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                _tmpCurrentState = null;
              } else {
                _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
              }
              _tmpRoomMission = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
            }
            final RoomAchievement _tmpRoomAchievement;
            final String _item_1;
            _item_1 = _cursor.getString(_cursorIndexOfAchId);
            // May be null when no RoomAchievement has this achId; the pair is still added with a
            // null achievement.
            _tmpRoomAchievement = _collectionAchIdRoomAchievement.get(_item_1);
            _result.add(new RoomMissionWithAchievement(_tmpRoomMission, _tmpRoomAchievement));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the bound query only when this callable is finalized, because every emission of the
      // Flow reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Completes with a game's missions at or below the given level that are not 'CLEARED', each
   * paired with its achievement. Example: levelNumber 3 returns uncleared missions at levels 1, 2
   * and 3 but not 4. Missions whose currentState is NULL are left out, because NULL != 'CLEARED'
   * is not true.
   */
  @Override
  public Object getMissionsWithinLevel(final String gameId, final int levelNumber,
      final Continuation<? super List<RoomMissionWithAchievement>> continuation) {
    final String _sql = "SELECT * FROM RoomMission WHERE gameId = ? and levelNumber <= ? and currentState!='CLEARED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    // levelNumber is always bound as an integer at position 2; only gameId can be bound as NULL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, levelNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: unlike the achievements-with-missions read, the mission query and the achievement
    // fetch here do not share a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomMissionWithAchievement>>() {
      @Override
      public List<RoomMissionWithAchievement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfAchId = CursorUtil.getColumnIndexOrThrow(_cursor, "achId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIncompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "incompleteBgImageUrl");
          final int _cursorIndexOfCompleteBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completeBgImageUrl");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNumber");
          final int _cursorIndexOfMissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "missionNumber");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final ArrayMap<String, RoomAchievement> _collectionAchIdRoomAchievement = new ArrayMap<String, RoomAchievement>();
          // First pass gathers the distinct achIds of the uncleared missions as keys.
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(_cursorIndexOfAchId);
            if (_collectionAchIdRoomAchievement.get(_item) == null) {
              _collectionAchIdRoomAchievement.put(_item, null);
            }
          }
          // Rewind so that the second pass builds a pair for every mission row.
          _cursor.moveToPosition(-1);
          // Loads every needed achievement in batched IN queries and stores each one under its id.
          __fetchRelationshipRoomAchievementAscomSwishGameDataAchievementsLocalModelsRoomAchievement(_collectionAchIdRoomAchievement);
          final List<RoomMissionWithAchievement> _result = new ArrayList<RoomMissionWithAchievement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomMission _tmpRoomMission;
            if ((_cursor.isNull(_cursorIndexOfMissionId) && _cursor.isNull(_cursorIndexOfAchId) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfGameName) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIncompleteBgImageUrl) && _cursor.isNull(_cursorIndexOfCompleteBgImageUrl) && _cursor.isNull(_cursorIndexOfMissionName) && _cursor.isNull(_cursorIndexOfLevelNumber) && _cursor.isNull(_cursorIndexOfMissionNumber) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfCurrentState))) {
              _tmpRoomMission = null;
            } else {
              final String _tmpMissionId;
              if (_cursor.isNull(_cursorIndexOfMissionId)) {
                _tmpMissionId = null;
              } else {
                _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
              }
              final String _tmpAchId;
              if (_cursor.isNull(_cursorIndexOfAchId)) {
                _tmpAchId = null;
              } else {
                _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
              }
              final String _tmpGameId;
              if (_cursor.isNull(_cursorIndexOfGameId)) {
                _tmpGameId = null;
              } else {
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              }
              final String _tmpGameName;
              if (_cursor.isNull(_cursorIndexOfGameName)) {
                _tmpGameName = null;
              } else {
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpIncompleteBgImageUrl;
              if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
                _tmpIncompleteBgImageUrl = null;
              } else {
                _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
              }
              final String _tmpCompleteBgImageUrl;
              if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
                _tmpCompleteBgImageUrl = null;
              } else {
                _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
              }
              final String _tmpMissionName;
              if (_cursor.isNull(_cursorIndexOfMissionName)) {
                _tmpMissionName = null;
              } else {
                _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
              }
              final int _tmpLevelNumber;
              _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
              final int _tmpMissionNumber;
              _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpCurrentState;
              if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                _tmpCurrentState = null;
              } else {
                _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
              }
              _tmpRoomMission = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
            }
            final RoomAchievement _tmpRoomAchievement;
            final String _item_1;
            _item_1 = _cursor.getString(_cursorIndexOfAchId);
            // Null when the mission's achId has no matching achievement; the mission is still
            // returned in its pair.
            _tmpRoomAchievement = _collectionAchIdRoomAchievement.get(_item_1);
            _result.add(new RoomMissionWithAchievement(_tmpRoomMission, _tmpRoomAchievement));
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot read frees the pooled query right after the cursor closes, unlike the
          // Flow reads.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Fills the given map in place. Each key is an achievementId, and its value becomes the matching
   * RoomAchievement or keeps its old value when no row has that id. Callers pass keys with null
   * values and read the filled values back.
   */
  private void __fetchRelationshipRoomAchievementAscomSwishGameDataAchievementsLocalModelsRoomAchievement(
      final ArrayMap<String, RoomAchievement> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to look up. Returning early also avoids building an empty IN () list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys the work is split into chunks of at most 999, which keeps each IN list within
    // SQLite's default limit of 999 bound parameters. Example: 2,100 keys run as chunks of 999 and
    // 999 in the loop, then the remaining 102 after it.
    if (_map.size() > 999) {
      ArrayMap<String, RoomAchievement> _tmpInnerMap = new ArrayMap<String, RoomAchievement>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start with null values; the recursive call fills them in.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRoomAchievementAscomSwishGameDataAchievementsLocalModelsRoomAchievement(_tmpInnerMap);
          // Copies the fetched achievements from the chunk back into the caller's map. This is
          // needed because the recursive call stored new objects in the chunk map, not in the
          // caller's map.
          _map.putAll((Map<String, RoomAchievement>) _tmpInnerMap);
          // A new chunk is started instead of clearing the old one, whose entries were just
          // copied.
          _tmpInnerMap = new ArrayMap<String, RoomAchievement>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. With an exact multiple of 999 keys, _tmpIndex is 0 here
      // and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipRoomAchievementAscomSwishGameDataAchievementsLocalModelsRoomAchievement(_tmpInnerMap);
        _map.putAll((Map<String, RoomAchievement>) _tmpInnerMap);
      }
      return;
    }
    // Builds IN (?,?,...) with one placeholder per key; for example, 3 keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `achievementId`,`achievementName`,`achievementNumber`,`achievementImageUrl` FROM `RoomAchievement` WHERE `achievementId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. The order does not matter, because rows are matched back by
    // their achievementId, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs synchronously on the calling thread, inside whatever transaction the caller holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, the map is left untouched and the method returns without an
      // error.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "achievementId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT lists the four columns explicitly in this
      // order.
      final int _cursorIndexOfAchievementId = 0;
      final int _cursorIndexOfAchievementName = 1;
      final int _cursorIndexOfAchievementNumber = 2;
      final int _cursorIndexOfAchievementImageUrl = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose id is a requested key are stored. If an id appears in more than one row,
        // each row overwrites the last, so the final row wins.
        if (_map.containsKey(_tmpKey)) {
          final RoomAchievement _item_1;
          final String _tmpAchievementId;
          if (_cursor.isNull(_cursorIndexOfAchievementId)) {
            _tmpAchievementId = null;
          } else {
            _tmpAchievementId = _cursor.getString(_cursorIndexOfAchievementId);
          }
          final String _tmpAchievementName;
          if (_cursor.isNull(_cursorIndexOfAchievementName)) {
            _tmpAchievementName = null;
          } else {
            _tmpAchievementName = _cursor.getString(_cursorIndexOfAchievementName);
          }
          final int _tmpAchievementNumber;
          _tmpAchievementNumber = _cursor.getInt(_cursorIndexOfAchievementNumber);
          final String _tmpAchievementImageUrl;
          if (_cursor.isNull(_cursorIndexOfAchievementImageUrl)) {
            _tmpAchievementImageUrl = null;
          } else {
            _tmpAchievementImageUrl = _cursor.getString(_cursorIndexOfAchievementImageUrl);
          }
          _item_1 = new RoomAchievement(_tmpAchievementId,_tmpAchievementName,_tmpAchievementNumber,_tmpAchievementImageUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each key's list every mission whose achId equals that key. The lists are the
   * caller's own objects, so nothing is returned: the caller sees the missions through its own
   * map.
   */
  private void __fetchRelationshipRoomMissionAscomSwishGameDataAchievementsLocalModelsRoomMission(
      final ArrayMap<String, ArrayList<RoomMission>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking as the achievement fetch; for example, 1,500 keys run as 999 and then
    // 501.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<RoomMission>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoomMission>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's list objects, not copies, so missions added during the
        // recursive call land directly in the caller's lists. That is why, unlike the achievement
        // fetch, nothing is copied back with putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRoomMissionAscomSwishGameDataAchievementsLocalModelsRoomMission(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RoomMission>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoomMissionAscomSwishGameDataAchievementsLocalModelsRoomMission(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so that the fixed indices below line up, from missionId at 0
    // to currentState at 11.
    _stringBuilder.append("SELECT `missionId`,`achId`,`gameId`,`gameName`,`imageUrl`,`incompleteBgImageUrl`,`completeBgImageUrl`,`missionName`,`levelNumber`,`missionNumber`,`message`,`currentState` FROM `RoomMission` WHERE `achId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // achId is the key column; its index is looked up by name even though it is also fixed index
      // 1.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "achId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMissionId = 0;
      final int _cursorIndexOfAchId = 1;
      final int _cursorIndexOfGameId = 2;
      final int _cursorIndexOfGameName = 3;
      final int _cursorIndexOfImageUrl = 4;
      final int _cursorIndexOfIncompleteBgImageUrl = 5;
      final int _cursorIndexOfCompleteBgImageUrl = 6;
      final int _cursorIndexOfMissionName = 7;
      final int _cursorIndexOfLevelNumber = 8;
      final int _cursorIndexOfMissionNumber = 9;
      final int _cursorIndexOfMessage = 10;
      final int _cursorIndexOfCurrentState = 11;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose achId is not a key are skipped. Each matching row adds one mission, so an
        // achievement with three missions gets a list of three, in the order the query returns
        // them.
        final ArrayList<RoomMission> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RoomMission _item_1;
          final String _tmpMissionId;
          if (_cursor.isNull(_cursorIndexOfMissionId)) {
            _tmpMissionId = null;
          } else {
            _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
          }
          final String _tmpAchId;
          if (_cursor.isNull(_cursorIndexOfAchId)) {
            _tmpAchId = null;
          } else {
            _tmpAchId = _cursor.getString(_cursorIndexOfAchId);
          }
          final String _tmpGameId;
          if (_cursor.isNull(_cursorIndexOfGameId)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final String _tmpGameName;
          if (_cursor.isNull(_cursorIndexOfGameName)) {
            _tmpGameName = null;
          } else {
            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpIncompleteBgImageUrl;
          if (_cursor.isNull(_cursorIndexOfIncompleteBgImageUrl)) {
            _tmpIncompleteBgImageUrl = null;
          } else {
            _tmpIncompleteBgImageUrl = _cursor.getString(_cursorIndexOfIncompleteBgImageUrl);
          }
          final String _tmpCompleteBgImageUrl;
          if (_cursor.isNull(_cursorIndexOfCompleteBgImageUrl)) {
            _tmpCompleteBgImageUrl = null;
          } else {
            _tmpCompleteBgImageUrl = _cursor.getString(_cursorIndexOfCompleteBgImageUrl);
          }
          final String _tmpMissionName;
          if (_cursor.isNull(_cursorIndexOfMissionName)) {
            _tmpMissionName = null;
          } else {
            _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
          }
          final int _tmpLevelNumber;
          _tmpLevelNumber = _cursor.getInt(_cursorIndexOfLevelNumber);
          final int _tmpMissionNumber;
          _tmpMissionNumber = _cursor.getInt(_cursorIndexOfMissionNumber);
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpCurrentState;
          if (_cursor.isNull(_cursorIndexOfCurrentState)) {
            _tmpCurrentState = null;
          } else {
            _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
          }
          _item_1 = new RoomMission(_tmpMissionId,_tmpAchId,_tmpGameId,_tmpGameName,_tmpImageUrl,_tmpIncompleteBgImageUrl,_tmpCompleteBgImageUrl,_tmpMissionName,_tmpLevelNumber,_tmpMissionNumber,_tmpMessage,_tmpCurrentState);
          // Adding to the shared list is how the mission reaches the caller's result.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists the type converters this DAO needs to be supplied with; the empty list means it needs
   * none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
