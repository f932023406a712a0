/*
 * Reads achievements, each with its missions, from a legacy SQLite file into RemoteAchievement and
 * RemoteMission lists. openDatabase probes the file read-only and keeps that handle.
 * getRemoteAchievements reads through SQLiteOpenHelper's writableDatabase instead and runs one
 * mission query per achievement row. close releases both handles, and deleteDatabase removes the
 * file under the same name the helper opens.
 */
package com.velvetro.game.data.achievements.achievementmigration

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.velvetro.game.data.achievements.network.models.RemoteAchievement
import com.velvetro.game.data.achievements.network.models.RemoteMission
import java.util.ArrayList

class AchievementsOldDBHelper(private val context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Absolute path of the database file; it is set in init and read only by openDatabase.
     */
    private var dpPath: String

    /**
     * Read-only handle from openDatabase; it stays null until that call succeeds.
     */
    private var mDataBaseObj: SQLiteDatabase? = null

    public override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    /**
     * Closes the separate read-only handle first, then lets SQLiteOpenHelper close the handle
     * behind writableDatabase.
     */
    public override fun close() {
        if (mDataBaseObj != null) {
            mDataBaseObj!!.close()
        }
        super.close()
    }

    @SuppressLint("Range")
    private fun getRemoteMissionFromCursor(missionCursor: Cursor): RemoteMission {
        // Text columns go through getValueFromCursor, while the two integer columns below are read
        // directly with getInt.
        val gameId = missionCursor.getValueFromCursor(gameId)
        val missionId = missionCursor.getValueFromCursor(missionId)
        val gameName = missionCursor.getValueFromCursor(gameName)
        val imageUrl = missionCursor.getValueFromCursor(imageUrl)
        val incompleteBgImageUrl = missionCursor.getValueFromCursor(incompleteBgImageUrl)
        val completeBgImageUrl = missionCursor.getValueFromCursor(completeBgImageUrl)
        val missionName = missionCursor.getValueFromCursor(missionName)
        // getInt returns 0 for a NULL cell, whereas a column missing from the table gives index -1
        // and makes the cursor throw.
        val levelNumber = missionCursor.getInt(missionCursor.getColumnIndex(levelNumber))
        val missionNumber = missionCursor.getInt(missionCursor.getColumnIndex(missionNumber))
        val message = missionCursor.getValueFromCursor(message)
        val currentState = missionCursor.getValueFromCursor(currentState)
        return RemoteMission(
            gameId, missionId, gameName, imageUrl, incompleteBgImageUrl, completeBgImageUrl, missionName,
            levelNumber,
            missionNumber, message, currentState
        )
    }

    // Platform type on purpose: null column values are only rejected where a non-null value is required
    @SuppressLint("Range")
    private fun Cursor.getValueFromCursor(columnName: String) = getString(getColumnIndex(columnName))

    @SuppressLint("Range")
    fun getRemoteAchievements(): ArrayList<RemoteAchievement> {
        val achArrayList = ArrayList<RemoteAchievement>()
        this.writableDatabase.rawQuery("select * from $TABLE_ACHIEVEMENTS", null).use { cursor ->
        if (cursor.count > 0) {
            cursor.moveToFirst()
            do {
                val missionArrayList = ArrayList<RemoteMission>()
                // Runs while the outer cursor still sits on this achievement, so the bound
                // argument is the current row's achievementId column.
                val missionCursor = this.writableDatabase.rawQuery(
                    "select * from $TABLE_MISSION WHERE $achId = ? ",
                    arrayOf(cursor.getValueFromCursor(achievementId))
                )
                // use closes each mission cursor inside the loop, so only one is open beside the
                // outer cursor.
                missionCursor.use { if (missionCursor.count > 0) {
                    missionCursor.moveToFirst()
                    do {
                        missionArrayList.add(getRemoteMissionFromCursor(missionCursor))
                    } while (missionCursor.moveToNext())
                } }
                // Both the missions and these fields come from the same outer row, so reading the
                // missions first does not change the result.
                val achievementId = cursor.getValueFromCursor(achievementId)
                val achievementName = cursor.getValueFromCursor(achievementName)
                val achievementNumber = cursor.getInt(cursor.getColumnIndex(achievementNumber))
                val achievementImageUrl = cursor.getValueFromCursor(achievementImageUrl)

                achArrayList.add(
                    RemoteAchievement(
                        missionArrayList, achievementId = achievementId,
                        achievementName = achievementName,
                        achievementNumber = achievementNumber,
                        achievementImageUrl = achievementImageUrl
                    )
                )

            } while (cursor.moveToNext())
        }
        }
        return achArrayList
    }

    /**
     * Deletes the file through Context, so a later openDatabase call finds nothing to open and
     * returns false.
     */
    fun deleteDatabase() {
        context.deleteDatabase(DATABASE_NAME)
    }

    /**
     * Opens the database
     */
    fun openDatabase(): Boolean {
        // Returns true only when the file at dpPath opens read-only. A missing file raises
        // SQLiteCantOpenDatabaseException, which is caught and reported as false. Read-only mode
        // does not create the file, unlike writableDatabase, so the probe leaves no empty database
        // behind. Other SQLite errors are not caught.
        var isOldExists = false
        try {
            mDataBaseObj = SQLiteDatabase.openDatabase(
                dpPath, null,
                SQLiteDatabase.OPEN_READONLY
            )
            if (mDataBaseObj != null) {
                isOldExists = true
            }
        } catch (ignore: SQLiteCantOpenDatabaseException) {
        }
        return isOldExists
    }

    /**
     * Table and column names of the legacy schema, used verbatim in the queries and cursor reads.
     */
    companion object {
        private const val TABLE_MISSION = "MissionEntity"
        private const val TABLE_ACHIEVEMENTS = "AchievementEntity"

        // Database Version
        private const val DATABASE_VERSION = 1

        // Database Name
        private const val DATABASE_NAME = "achievements.db"
        /**
         * achievementId is the key column of the achievements table, and achId is the mission
         * column that refers to it.
         */
        private const val achievementId = "achievementId"
        private const val achId = "achId"
        private const val gameId = "gameId"
        private const val missionId: String = "missionId"
        private const val gameName = "gameName"
        private const val imageUrl = "imageUrl"
        private const val incompleteBgImageUrl = "incompleteBgImageUrl"
        private const val completeBgImageUrl = "completeBgImageUrl"
        private const val missionName = "missionName"
        private const val levelNumber = "levelNumber"
        private const val missionNumber = "missionNumber"
        private const val message = "message"
        private const val currentState = "currentState"
        private const val achievementNumber = "achievementNumber"
        private const val achievementName = "achievementName"
        private const val achievementImageUrl = "achievementImageUrl"
    }

    init {
        // The file that SQLiteOpenHelper opens, so openDatabase checks the one getRemoteAchievements reads.
        dpPath = context.getDatabasePath(DATABASE_NAME).path
    }
}
