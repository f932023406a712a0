package com.velvetro.game.data.achievements.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.inmobi.installer.logger.LiveData
import com.velvetro.game.data.achievements.local.models.CurrentState
import com.velvetro.game.data.achievements.local.models.RoomAchievement
import com.velvetro.game.data.achievements.local.models.RoomAchievementWithMissions
import com.velvetro.game.data.achievements.local.models.RoomMission
import com.velvetro.game.data.achievements.local.models.RoomMissionWithAchievement

@Dao
interface AchievementsDao {

    @Query("Select * from RoomMission where achId = :achId order by missionNumber")
    fun getMissionsWithinAchievement(achId: String): LiveData<List<RoomMission>>

    /**
     * Despite the name, this selects UNLOCKED missions with the highest missionNumber first. Only
     * the first row is returned.
     */
    @Query("Select * from RoomMission where achId = :achId and currentState = 'UNLOCKED' order by missionNumber desc")
    suspend fun getNextLockedMission(achId: String): RoomMission

    @Query("Select * from RoomMission where achId = :achId order by missionNumber")
    suspend fun getMissionsInAchievement(achId: String): List<RoomMission>

    @Query("Select * from RoomMission where missionId = :missionId ")
    suspend fun getMissionWithId(missionId: String): RoomMission

    @Query("Select * from RoomAchievement where achId = :achId")
    suspend fun getAchievement(achId: String): RoomAchievement

    /**
     * Null when the game has no UNLOCKED or CURRENT mission. If there are several, only the first
     * row is returned.
     */
    @Query("Select * from RoomMission where gameId = :gameId and currentState IN ('UNLOCKED', 'CURRENT')")
    suspend fun getMissionByGameId(gameId: String?): RoomMission?

    @Query("Select * from RoomMission where gameId = :gameId and currentState IN ('UNLOCKED', 'CURRENT') order by missionNumber, levelNumber")
    fun getOpenMissionsForGameId(gameId: String?): LiveData<List<RoomMissionWithAchievement>>

    /**
     * Relations load in separate queries, and the transaction keeps achievements and their
     * missions consistent with each other.
     */
    @Transaction
    @Query("Select * from RoomAchievement")
    fun getAchievementsWithMissionsLiveData(): LiveData<List<RoomAchievementWithMissions>>

    /**
     * Room trims select * down to the columns the result type uses.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("Select * from RoomAchievement order by achievementNumber ASC")
    suspend fun getAchievementsWithMissions(): List<RoomAchievementWithMissions>

    /**
     * The level bound is inclusive, and the highest level comes first.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("Select * from RoomMission where gameId = :gameId and levelNumber <= :level order by levelNumber DESC")
    suspend fun getMissionsWithinLevel(gameId: String?, level: Int): List<RoomMissionWithAchievement>

    @Query("Select * from RoomAchievement where currentState = 'CURRENT' LIMIT 1")
    suspend fun getCurrentAchievement(): RoomAchievement

    /**
     * LIMIT 1 means the list holds at most one mission.
     */
    @Query("Select * from RoomMission where achId = :achId and currentState = 'CURRENT' LIMIT 1")
    suspend fun getMissionsWithinAchievementSync(achId: String): List<RoomMission>

    @Query("Delete from RoomMission")
    suspend fun deleteAllMissions()

    @Query("Delete from RoomAchievement")
    suspend fun deleteAllAchievements()

    /**
     * IGNORE skips rows whose key already exists instead of replacing them. Delete first to
     * refresh.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllMissions(missions: List<RoomMission>?)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllAchievements(achievements: List<RoomAchievement>)

    /**
     * Returns the number of rows changed, so 0 means no row matched.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateMissionCurrentState(currentState: CurrentState): Int
}
