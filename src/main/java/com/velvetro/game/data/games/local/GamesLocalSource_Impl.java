/*
 * Stores and reads game rows in the SQLite `games` table through Room. The constructor builds
 * three reusable statement adapters: insert that ignores conflicts, update that aborts on
 * conflicts, and delete by id. Each binds a game's fields to its SQL placeholders, while three
 * media converters turn nested media values into JSON text on the way in and back on the way out.
 * Reads map each cursor row back into a RoomSwishGame by column name. Every plain write runs in
 * its own transaction through CoroutinesRoom, and the two insert-or-update overrides wrap the base
 * class's logic in one Room transaction. A static helper rebuilds a game from any cursor
 * positioned on a row that carries the games columns.
 */
package com.velvetro.game.data.games.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabaseKt;

import static com.velvetro.game.data.database.DaoSupport.integer;
import static com.velvetro.game.data.database.DaoSupport.string;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Ties the abstract GamesLocalSource to one RoomDatabase. The adapters and converters created in
 * its fields are reused by every call on the instance rather than rebuilt per query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GamesLocalSource_Impl extends GamesLocalSource {
  // Every query, adapter statement and transaction below goes through this database, so the
  // beginTransaction and endTransaction pairs and withTransaction all act on the same connection
  // pool.
  private final RoomDatabase __db;

  // Reuses one compiled INSERT statement and rebinds it for each game, so a batch insert does not
  // recompile the SQL per item.
  private final EntityInsertionAdapter<RoomSwishGame> __insertionAdapterOfRoomSwishGame;

  // Matches on id only; every other field of the game passed in is ignored. A game object with the
  // right id but stale data still removes the stored row.
  private final EntityDeletionOrUpdateAdapter<RoomSwishGame> __deletionAdapterOfRoomSwishGame;

  // Overwrites all 21 columns of the row whose id matches. A game whose id has no row changes
  // nothing and raises no error, because an UPDATE matching zero rows is not a failure in SQL.
  private final EntityDeletionOrUpdateAdapter<RoomSwishGame> __updateAdapterOfRoomSwishGame;

  // One instance serves all three RoomGameMedia columns, storyFullScreenMedia, cardFullScreenMedia
  // and storyThumbnailMedia, both when binding and when reading rows in the instance methods.
  private final GameMediaConverter __gameMediaConverter = new GameMediaConverter();

  // Used in the instance methods only for the squareRoundedIconImage column, in both directions.
  // readGame builds its own instance instead.
  private final SquareRoundedIconMediaConverter __squareRoundedIconMediaConverter = new SquareRoundedIconMediaConverter();

  // Used in the instance methods only for the squareCircularCardThumbnail column, in both
  // directions. readGame builds its own instance instead.
  private final SquareCircularCardThumbnailMediaConverter __squareCircularCardThumbnailMediaConverter = new SquareCircularCardThumbnailMediaConverter();

  // Each anonymous adapter pairs its SQL text with a bind method whose 1-based indexes must follow
  // that SQL's placeholder order. Adding a column means editing the SQL, both bind methods and
  // both read paths together, or values land in the wrong column.
  public GamesLocalSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomSwishGame = new EntityInsertionAdapter<RoomSwishGame>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order: position 1 is id and position 21 is
        // bingeStoryFull326x605. OR IGNORE turns a row that breaks a table constraint, such as a
        // repeated key, into a silent skip rather than an exception.
        return "INSERT OR IGNORE INTO `games` (`id`,`name`,`description`,`category`,`score`,`rating`,`iconImage`,`bannerImage`,`cardThumbnailImage`,`storyThumbnailImage`,`cardFullImage`,`storyFullImage`,`players`,`gameLink`,`storyFullScreenMedia`,`cardFullScreenMedia`,`storyThumbnailMedia`,`predominantColor`,`squareRoundedIconImage`,`squareCircularCardThumbnail`,`bingeStoryFull326x605`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomSwishGame value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        // score goes in as a 64-bit integer and rating as a double. Neither has a NULL case, so
        // these two columns always receive a number from the entity.
        stmt.bindLong(5, value.getScore());
        stmt.bindDouble(6, value.getRating());
        if (value.getIconImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconImage());
        }
        if (value.getBannerImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBannerImage());
        }
        if (value.getCardThumbnailImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardThumbnailImage());
        }
        if (value.getStoryThumbnailImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStoryThumbnailImage());
        }
        if (value.getCardFullImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardFullImage());
        }
        if (value.getStoryFullImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStoryFullImage());
        }
        if (value.getPlayers() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlayers());
        }
        if (value.getGameLink() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGameLink());
        }
        // The media object is stored as the JSON text the converter returns, and a null result is
        // written as SQL NULL. The converter alone decides how an absent media value is stored.
        final String _tmp = __gameMediaConverter.fromMediaToJson(value.getStoryFullScreenMedia());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __gameMediaConverter.fromMediaToJson(value.getCardFullScreenMedia());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __gameMediaConverter.fromMediaToJson(value.getStoryThumbnailMedia());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getPredominantColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPredominantColor());
        }
        // The square icon and circular thumbnail have their own value types, RoomSquareRoundedIcon
        // and RoomSquareCircularCardThumbnail, so each goes through a separate converter rather
        // than the RoomGameMedia one.
        final String _tmp_3 = __squareRoundedIconMediaConverter.fromMediaToJson(value.getSquareRoundedIconImage());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final String _tmp_4 = __squareCircularCardThumbnailMediaConverter.fromMediaToJson(value.getSquareCircularCardThumbnail());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        if (value.getBingeStoryFull326x605() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBingeStoryFull326x605());
        }
      }
    };
    this.__deletionAdapterOfRoomSwishGame = new EntityDeletionOrUpdateAdapter<RoomSwishGame>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `games` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomSwishGame value) {
        // A null id binds SQL NULL, and id = NULL is never true in SQL, so deleting a game that
        // has no id removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRoomSwishGame = new EntityDeletionOrUpdateAdapter<RoomSwishGame>(__db) {
      @Override
      public String createQuery() {
        // SET writes id as well, but the WHERE clause matches on that same id, so this statement
        // never moves a row to a new id. OR ABORT makes a constraint failure throw instead of
        // skipping the row silently.
        return "UPDATE OR ABORT `games` SET `id` = ?,`name` = ?,`description` = ?,`category` = ?,`score` = ?,`rating` = ?,`iconImage` = ?,`bannerImage` = ?,`cardThumbnailImage` = ?,`storyThumbnailImage` = ?,`cardFullImage` = ?,`storyFullImage` = ?,`players` = ?,`gameLink` = ?,`storyFullScreenMedia` = ?,`cardFullScreenMedia` = ?,`storyThumbnailMedia` = ?,`predominantColor` = ?,`squareRoundedIconImage` = ?,`squareCircularCardThumbnail` = ?,`bingeStoryFull326x605` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomSwishGame value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        stmt.bindLong(5, value.getScore());
        stmt.bindDouble(6, value.getRating());
        if (value.getIconImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconImage());
        }
        if (value.getBannerImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBannerImage());
        }
        if (value.getCardThumbnailImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardThumbnailImage());
        }
        if (value.getStoryThumbnailImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStoryThumbnailImage());
        }
        if (value.getCardFullImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardFullImage());
        }
        if (value.getStoryFullImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStoryFullImage());
        }
        if (value.getPlayers() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlayers());
        }
        if (value.getGameLink() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGameLink());
        }
        // Media columns use the same converters as the insert adapter, so a row reads back the
        // same way whichever statement last wrote it.
        final String _tmp = __gameMediaConverter.fromMediaToJson(value.getStoryFullScreenMedia());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __gameMediaConverter.fromMediaToJson(value.getCardFullScreenMedia());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __gameMediaConverter.fromMediaToJson(value.getStoryThumbnailMedia());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getPredominantColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPredominantColor());
        }
        final String _tmp_3 = __squareRoundedIconMediaConverter.fromMediaToJson(value.getSquareRoundedIconImage());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final String _tmp_4 = __squareCircularCardThumbnailMediaConverter.fromMediaToJson(value.getSquareCircularCardThumbnail());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        if (value.getBingeStoryFull326x605() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBingeStoryFull326x605());
        }
        // Index 22 is the WHERE placeholder, the 22nd question mark in the SQL. If it were left
        // unbound, SQLite would treat it as NULL, the clause would match nothing, and the update
        // would silently do nothing.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId());
        }
      }
    };
  }

  @Override
  public Object get(Continuation<? super List<RoomSwishGame>> $completion) {
    final String _sql = "SELECT * FROM games";
    // The second argument is the number of bound parameters, here 0. The pooled query object must
    // be released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Reads pass false as the second argument to CoroutinesRoom.execute, and every write method
    // passes true. A new query method should follow the same split.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomSwishGame>>() {
      @Override
      public List<RoomSwishGame> call() throws Exception {
        // Passing false means the cursor is not copied into memory first, so rows are read from
        // the live cursor, which must be closed once mapping ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop, so a different column
          // order in SELECT * does not break the mapping. A missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImage");
          final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImage");
          final int _cursorIndexOfCardThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cardThumbnailImage");
          final int _cursorIndexOfStoryThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "storyThumbnailImage");
          final int _cursorIndexOfCardFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFullImage");
          final int _cursorIndexOfStoryFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "storyFullImage");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfGameLink = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLink");
          final int _cursorIndexOfStoryFullScreenMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "storyFullScreenMedia");
          final int _cursorIndexOfCardFullScreenMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFullScreenMedia");
          final int _cursorIndexOfStoryThumbnailMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "storyThumbnailMedia");
          final int _cursorIndexOfPredominantColor = CursorUtil.getColumnIndexOrThrow(_cursor, "predominantColor");
          final int _cursorIndexOfSquareRoundedIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "squareRoundedIconImage");
          final int _cursorIndexOfSquareCircularCardThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "squareCircularCardThumbnail");
          final int _cursorIndexOfBingeStoryFull326x605 = CursorUtil.getColumnIndexOrThrow(_cursor, "bingeStoryFull326x605");
          // Presized from getCount, so a table of 50 rows fills the list without it growing during
          // the loop.
          final List<RoomSwishGame> _result = new ArrayList<RoomSwishGame>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // the loop body never runs on an empty result.
          while (_cursor.moveToNext()) {
            final RoomSwishGame _item;
            final String _tmpId;
            // Each String column is checked with isNull first, so a stored NULL comes back as a
            // Java null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            // score and rating are read with no null check, matching the insert and update
            // adapters, which always bind a number for them.
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            final String _tmpIconImage;
            if (_cursor.isNull(_cursorIndexOfIconImage)) {
              _tmpIconImage = null;
            } else {
              _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
            }
            final String _tmpBannerImage;
            if (_cursor.isNull(_cursorIndexOfBannerImage)) {
              _tmpBannerImage = null;
            } else {
              _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            }
            final String _tmpCardThumbnailImage;
            if (_cursor.isNull(_cursorIndexOfCardThumbnailImage)) {
              _tmpCardThumbnailImage = null;
            } else {
              _tmpCardThumbnailImage = _cursor.getString(_cursorIndexOfCardThumbnailImage);
            }
            final String _tmpStoryThumbnailImage;
            if (_cursor.isNull(_cursorIndexOfStoryThumbnailImage)) {
              _tmpStoryThumbnailImage = null;
            } else {
              _tmpStoryThumbnailImage = _cursor.getString(_cursorIndexOfStoryThumbnailImage);
            }
            final String _tmpCardFullImage;
            if (_cursor.isNull(_cursorIndexOfCardFullImage)) {
              _tmpCardFullImage = null;
            } else {
              _tmpCardFullImage = _cursor.getString(_cursorIndexOfCardFullImage);
            }
            final String _tmpStoryFullImage;
            if (_cursor.isNull(_cursorIndexOfStoryFullImage)) {
              _tmpStoryFullImage = null;
            } else {
              _tmpStoryFullImage = _cursor.getString(_cursorIndexOfStoryFullImage);
            }
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpGameLink;
            if (_cursor.isNull(_cursorIndexOfGameLink)) {
              _tmpGameLink = null;
            } else {
              _tmpGameLink = _cursor.getString(_cursorIndexOfGameLink);
            }
            // The raw JSON text, or null for a NULL column, is handed to the same converter that
            // wrote it. toGamesMedia therefore receives null for any row stored without that media
            // value.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStoryFullScreenMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStoryFullScreenMedia);
            }
            final RoomGameMedia _tmpStoryFullScreenMedia = __gameMediaConverter.toGamesMedia(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCardFullScreenMedia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCardFullScreenMedia);
            }
            final RoomGameMedia _tmpCardFullScreenMedia = __gameMediaConverter.toGamesMedia(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStoryThumbnailMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStoryThumbnailMedia);
            }
            final RoomGameMedia _tmpStoryThumbnailMedia = __gameMediaConverter.toGamesMedia(_tmp_2);
            final String _tmpPredominantColor;
            if (_cursor.isNull(_cursorIndexOfPredominantColor)) {
              _tmpPredominantColor = null;
            } else {
              _tmpPredominantColor = _cursor.getString(_cursorIndexOfPredominantColor);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSquareRoundedIconImage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSquareRoundedIconImage);
            }
            final RoomSquareRoundedIcon _tmpSquareRoundedIconImage = __squareRoundedIconMediaConverter.toGamesMedia(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSquareCircularCardThumbnail)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSquareCircularCardThumbnail);
            }
            final RoomSquareCircularCardThumbnail _tmpSquareCircularCardThumbnail = __squareCircularCardThumbnailMediaConverter.toGamesMedia(_tmp_4);
            final String _tmpBingeStoryFull326x605;
            if (_cursor.isNull(_cursorIndexOfBingeStoryFull326x605)) {
              _tmpBingeStoryFull326x605 = null;
            } else {
              _tmpBingeStoryFull326x605 = _cursor.getString(_cursorIndexOfBingeStoryFull326x605);
            }
            // Arguments must follow the entity constructor's parameter order one for one. Swapping
            // two String arguments, for example name and description, would still compile but
            // silently mix the fields of every game read.
            _item = new RoomSwishGame(_tmpId,_tmpName,_tmpDescription,_tmpCategory,_tmpScore,_tmpRating,_tmpIconImage,_tmpBannerImage,_tmpCardThumbnailImage,_tmpStoryThumbnailImage,_tmpCardFullImage,_tmpStoryFullImage,_tmpPlayers,_tmpGameLink,_tmpStoryFullScreenMedia,_tmpCardFullScreenMedia,_tmpStoryThumbnailMedia,_tmpPredominantColor,_tmpSquareRoundedIconImage,_tmpSquareCircularCardThumbnail,_tmpBingeStoryFull326x605);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run even when mapping a row throws,
          // so a failed read leaks neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGameWithId(final String id, Continuation<? super RoomSwishGame> $completion) {
    final String _sql = "SELECT * FROM games WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true, so a null argument always yields null
    // rather than a row whose id is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomSwishGame>() {
      @Override
      public RoomSwishGame call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImage");
          final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImage");
          final int _cursorIndexOfCardThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cardThumbnailImage");
          final int _cursorIndexOfStoryThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "storyThumbnailImage");
          final int _cursorIndexOfCardFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFullImage");
          final int _cursorIndexOfStoryFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "storyFullImage");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfGameLink = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLink");
          final int _cursorIndexOfStoryFullScreenMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "storyFullScreenMedia");
          final int _cursorIndexOfCardFullScreenMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFullScreenMedia");
          final int _cursorIndexOfStoryThumbnailMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "storyThumbnailMedia");
          final int _cursorIndexOfPredominantColor = CursorUtil.getColumnIndexOrThrow(_cursor, "predominantColor");
          final int _cursorIndexOfSquareRoundedIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "squareRoundedIconImage");
          final int _cursorIndexOfSquareCircularCardThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "squareCircularCardThumbnail");
          final int _cursorIndexOfBingeStoryFull326x605 = CursorUtil.getColumnIndexOrThrow(_cursor, "bingeStoryFull326x605");
          final RoomSwishGame _result;
          // moveToFirst positions on at most one row, so only the first row returned is mapped and
          // any further rows are never read.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            final String _tmpIconImage;
            if (_cursor.isNull(_cursorIndexOfIconImage)) {
              _tmpIconImage = null;
            } else {
              _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
            }
            final String _tmpBannerImage;
            if (_cursor.isNull(_cursorIndexOfBannerImage)) {
              _tmpBannerImage = null;
            } else {
              _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            }
            final String _tmpCardThumbnailImage;
            if (_cursor.isNull(_cursorIndexOfCardThumbnailImage)) {
              _tmpCardThumbnailImage = null;
            } else {
              _tmpCardThumbnailImage = _cursor.getString(_cursorIndexOfCardThumbnailImage);
            }
            final String _tmpStoryThumbnailImage;
            if (_cursor.isNull(_cursorIndexOfStoryThumbnailImage)) {
              _tmpStoryThumbnailImage = null;
            } else {
              _tmpStoryThumbnailImage = _cursor.getString(_cursorIndexOfStoryThumbnailImage);
            }
            final String _tmpCardFullImage;
            if (_cursor.isNull(_cursorIndexOfCardFullImage)) {
              _tmpCardFullImage = null;
            } else {
              _tmpCardFullImage = _cursor.getString(_cursorIndexOfCardFullImage);
            }
            final String _tmpStoryFullImage;
            if (_cursor.isNull(_cursorIndexOfStoryFullImage)) {
              _tmpStoryFullImage = null;
            } else {
              _tmpStoryFullImage = _cursor.getString(_cursorIndexOfStoryFullImage);
            }
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpGameLink;
            if (_cursor.isNull(_cursorIndexOfGameLink)) {
              _tmpGameLink = null;
            } else {
              _tmpGameLink = _cursor.getString(_cursorIndexOfGameLink);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStoryFullScreenMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStoryFullScreenMedia);
            }
            final RoomGameMedia _tmpStoryFullScreenMedia = __gameMediaConverter.toGamesMedia(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCardFullScreenMedia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCardFullScreenMedia);
            }
            final RoomGameMedia _tmpCardFullScreenMedia = __gameMediaConverter.toGamesMedia(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStoryThumbnailMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStoryThumbnailMedia);
            }
            final RoomGameMedia _tmpStoryThumbnailMedia = __gameMediaConverter.toGamesMedia(_tmp_2);
            final String _tmpPredominantColor;
            if (_cursor.isNull(_cursorIndexOfPredominantColor)) {
              _tmpPredominantColor = null;
            } else {
              _tmpPredominantColor = _cursor.getString(_cursorIndexOfPredominantColor);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSquareRoundedIconImage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSquareRoundedIconImage);
            }
            final RoomSquareRoundedIcon _tmpSquareRoundedIconImage = __squareRoundedIconMediaConverter.toGamesMedia(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSquareCircularCardThumbnail)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSquareCircularCardThumbnail);
            }
            final RoomSquareCircularCardThumbnail _tmpSquareCircularCardThumbnail = __squareCircularCardThumbnailMediaConverter.toGamesMedia(_tmp_4);
            final String _tmpBingeStoryFull326x605;
            if (_cursor.isNull(_cursorIndexOfBingeStoryFull326x605)) {
              _tmpBingeStoryFull326x605 = null;
            } else {
              _tmpBingeStoryFull326x605 = _cursor.getString(_cursorIndexOfBingeStoryFull326x605);
            }
            _result = new RoomSwishGame(_tmpId,_tmpName,_tmpDescription,_tmpCategory,_tmpScore,_tmpRating,_tmpIconImage,_tmpBannerImage,_tmpCardThumbnailImage,_tmpStoryThumbnailImage,_tmpCardFullImage,_tmpStoryFullImage,_tmpPlayers,_tmpGameLink,_tmpStoryFullScreenMedia,_tmpCardFullScreenMedia,_tmpStoryThumbnailMedia,_tmpPredominantColor,_tmpSquareRoundedIconImage,_tmpSquareCircularCardThumbnail,_tmpBingeStoryFull326x605);
          } else {
            // No matching row gives null as the suspend function's result, so callers must handle
            // an absent game.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RoomSwishGame item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the change back. The same begin, mark and end order appears in every write
        // method below.
        __db.beginTransaction();
        try {
          __deletionAdapterOfRoomSwishGame.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final RoomSwishGame item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRoomSwishGame.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The continuation is threaded through withTransaction, so the base call suspends inside the
  // transaction, and DAO writes it makes on this database run within it. An exception from the
  // base logic rolls back everything it wrote.
  @Override
  public Object insertOrUpdate(final RoomSwishGame item, Continuation<? super Unit> $completion) {
    // Runs the base class's insert-or-update within one transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GamesLocalSource_Impl.super.insertOrUpdate(item, __cont), $completion);
  }

  @Override
  public Object update(final RoomSwishGame item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRoomSwishGame.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends RoomSwishGame> items,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // An ignored conflict neither throws nor stops the batch. Any other exception skips
          // setTransactionSuccessful and rolls back every row of the list.
          List<Long> _result = __insertionAdapterOfRoomSwishGame.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends RoomSwishGame> items,
      Continuation<? super Unit> $completion) {
    // Runs the base class's insert-or-update within one transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GamesLocalSource_Impl.super.insertOrUpdate(items, __cont), $completion);
  }

  @Override
  public Object update(final List<? extends RoomSwishGame> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRoomSwishGame.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reaches the base class's insertOrUpdate for one item through the private bridge, without the
  // withTransaction wrapping that the public override adds around the same call.
  public static Object insertOrUpdateItem(GamesLocalSource_Impl impl, RoomSwishGame item,
      Continuation<? super Unit> $completion) {
    return impl.__insertOrUpdate(item, $completion);
  }

  // List counterpart of insertOrUpdateItem: it also calls the base implementation directly,
  // outside the transaction that the overriding insertOrUpdate opens.
  public static Object insertOrUpdateItems(GamesLocalSource_Impl impl, List<? extends RoomSwishGame> items,
      Continuation<? super Unit> $completion) {
    return impl.__insertOrUpdate(items, $completion);
  }

  // A static method cannot use super, so these private instance methods are what let the two
  // static helpers above reach the base class's insertOrUpdate.
  private Object __insertOrUpdate(RoomSwishGame item, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(item, $completion);
  }

  private Object __insertOrUpdate(List<? extends RoomSwishGame> items, Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(items, $completion);
  }

  /**
   * Reads the games columns of the cursor's current row by name; the list and recently-played
   * DAOs read their joined game through it.
   */
  public static RoomSwishGame readGame(Cursor cursor) {
    // A fresh set of converters is made on each call, so the helper needs no DAO instance. A
    // caller mapping 100 rows one by one therefore creates 100 of each converter. It reads only
    // the cursor's current row and never moves the cursor, so the caller must position it first.
    final GameMediaConverter _media = new GameMediaConverter();
    // Each value is looked up by column name, so the column order of a joined cursor does not
    // matter, but every listed name must be present. rating is read straight with getDouble,
    // without the helpers used for the other columns.
    return new RoomSwishGame(string(cursor, "id"), string(cursor, "name"), string(cursor, "description"),
        string(cursor, "category"), integer(cursor, "score"),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "rating")), string(cursor, "iconImage"),
        string(cursor, "bannerImage"), string(cursor, "cardThumbnailImage"), string(cursor, "storyThumbnailImage"),
        string(cursor, "cardFullImage"), string(cursor, "storyFullImage"), string(cursor, "players"),
        string(cursor, "gameLink"), _media.toGamesMedia(string(cursor, "storyFullScreenMedia")),
        _media.toGamesMedia(string(cursor, "cardFullScreenMedia")),
        _media.toGamesMedia(string(cursor, "storyThumbnailMedia")), string(cursor, "predominantColor"),
        new SquareRoundedIconMediaConverter().toGamesMedia(string(cursor, "squareRoundedIconImage")),
        new SquareCircularCardThumbnailMediaConverter().toGamesMedia(string(cursor, "squareCircularCardThumbnail")),
        string(cursor, "bingeStoryFull326x605"));
  }

  // Returns an empty list because the converters this DAO uses are created in its own fields and
  // in readGame, rather than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
