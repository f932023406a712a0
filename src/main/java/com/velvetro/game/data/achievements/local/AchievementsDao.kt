/*
 * Declares Room queries over the RoomAchievement and RoomMission tables, where a mission points to
 * its achievement through achId. Methods that return Flow emit again whenever the queried tables
 * change, while suspend methods run once. Rows are wiped with the two delete queries and refilled
 * with the REPLACE inserts, and a single mission changes through a partial-entity update.
 */
package com.velvetro.game.data.achievements.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.velvetro.game.data.achievements.local.models.CurrentState
import com.velvetro.game.data.achievements.local.models.RoomAchievement
import com.velvetro.game.data.achievements.local.models.RoomAchievementWithMissions
import com.velvetro.game.data.achievements.local.models.RoomMission
import com.velvetro.game.data.achievements.local.models.RoomMissionWithAchievement

@Dao
interface AchievementsDao {

    /**
     * Same rows as getMissionsWithinAchievementSync, but as a Flow that emits again on each change
     * to RoomMission.
     */
    @Query("SELECT * FROM RoomMission WHERE achId = :achId ORDER BY missionNumber ASC")
    fun getMissionsWithinAchievement(achId: String): Flow<List<RoomMission>>

    /**
     * The LOCKED mission with the lowest missionNumber; null when none is left.
     */
    @Query("SELECT * FROM RoomMission WHERE achId = :achId and currentState='LOCKED' ORDER BY missionNumber ASC")
    suspend fun getNextLockedMission(achId: String): RoomMission?

    @Query("SELECT * FROM RoomMission WHERE achId = :achId")
    suspend fun getMissionsInAchievement(achId: String): List<RoomMission>

    @Query("SELECT * FROM RoomMission WHERE missionId=:missionId")
    suspend fun getMissionWithId(missionId: String): RoomMission?

    @Query("SELECT * FROM RoomAchievement WHERE achievementId = :achId")
    suspend fun getAchievement(achId: String): RoomAchievement?

    /**
     * Null when the game has no mission. If there are several, only the first row is returned.
     */
    @Query("SELECT * FROM RoomMission WHERE gameId = :gameId")
    suspend fun getMissionByGameId(gameId: String?): RoomMission?

    @Query("SELECT * FROM RoomMission WHERE gameId = :gameId and currentState=='PLAYNOW'")
    fun getOpenMissionsForGameId(gameId: String?): Flow<List<RoomMissionWithAchievement>>

    @Transaction
    @Query("SELECT * FROM RoomAchievement")
    fun getAchievementsWithMissionsLiveData(): Flow<List<RoomAchievementWithMissions>>

    /**
     * RewriteQueriesToDropUnusedColumns lets Room narrow SELECT * to the columns the result type
     * actually reads.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM RoomAchievement")
    suspend fun getAchievementsWithMissions(): List<RoomAchievementWithMissions>

    /**
     * The missions up to and including the level that are not CLEARED yet.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM RoomMission WHERE gameId = :gameId and levelNumber <= :level and currentState!='CLEARED'")
    suspend fun getMissionsWithinLevel(gameId: String?, level: Int): List<RoomMissionWithAchievement>

    /**
     * The achievement with the lowest achievementNumber that still has a mission not CLEARED.
     */
    @Query("select * from RoomAchievement WHERE (select count(*) from RoomMission where currentState != 'CLEARED' and RoomMission.achId = RoomAchievement.achievementId) > 0 order by achievementNumber limit 1")
    suspend fun getCurrentAchievement(): RoomAchievement?

    @Query("SELECT * FROM RoomMission WHERE achId = :achId ORDER BY missionNumber ASC")
    suspend fun getMissionsWithinAchievementSync(achId: String): List<RoomMission>

    /**
     * Removes every mission row; the achievements table is cleared separately by
     * deleteAllAchievements.
     */
    @Query("Delete from RoomMission")
    suspend fun deleteAllMissions()

    @Query("Delete from RoomAchievement")
    suspend fun deleteAllAchievements()

    /**
     * REPLACE overwrites the rows whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllMissions(missions: List<RoomMission>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAchievements(achievements: List<RoomAchievement>)

    /**
     * Partial update: Room finds the RoomMission row by the primary key carried in CurrentState
     * and rewrites only the columns that CurrentState has. It returns the number of rows changed,
     * which is 0 when no row matches, and ABORT makes a constraint conflict throw.
     */
    @Update(entity = RoomMission::class, onConflict = OnConflictStrategy.ABORT)
    suspend fun updateMissionCurrentState(currentState: CurrentState): Int
}
