package com.velvetro.game.data.achievements.repository

import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.achievements.achievementmigration.AchievementsOldDBHelper
import com.velvetro.game.data.achievements.local.models.CurrentState
import com.velvetro.game.data.achievements.local.models.MissionCurrentState
import com.velvetro.game.data.achievements.local.models.RoomAchievement
import com.velvetro.game.data.achievements.local.models.RoomMission
import com.velvetro.game.data.achievements.model.Achievement
import com.velvetro.game.data.achievements.model.Mission
import com.velvetro.game.data.achievements.model.MissionWithAchievement
import com.velvetro.game.data.achievements.network.AchievementNetworkSource
import com.velvetro.game.data.achievements.network.models.RemoteAchievement
import com.velvetro.game.data.database.GamesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Achievements and their missions. The tables are filled on first use: from a legacy
 * achievements.db when one is there (its states kept, the file deleted after), else from the
 * achievement definitions of the network. Stored states are never overwritten by a later fetch.
 */
object AchievementRepository {
    private val localSource = GamesDatabase.get().getAchievementLocalSource()
    private val networkSource = AchievementNetworkSource()
    private val fill = Mutex()

    private suspend fun ensureFilled() = fill.withLock {
        withContext(Dispatchers.IO) {
            if (localSource.getAchievementsWithMissions().isNotEmpty()) return@withContext
            val oldDb = AchievementsOldDBHelper(ModuleInitializer.get().app())
            if (oldDb.openDatabase()) {
                save(oldDb.getRemoteAchievements())
                oldDb.close()
                oldDb.deleteDatabase()
            } else {
                // Without the network the tables stay empty, and the next call tries again.
                save(networkSource.getAchievements().catch { emit(emptyList()) }.first())
            }
        }
    }

    private suspend fun save(achievements: List<RemoteAchievement>) {
        localSource.insertAllAchievements(achievements.map {
            RoomAchievement(it.achievementId, it.achievementName, it.achievementNumber, it.achievementImageUrl)
        })
        // Gson leaves out what the JSON leaves out: no missions, and a mission without a state is
        // LOCKED, the declared default.
        localSource.insertAllMissions(achievements.flatMap { achievement ->
            achievement.missions.orEmpty().map {
                RoomMission(
                    it.missionId, achievement.achievementId, it.gameId, it.gameName, it.imageUrl,
                    it.incompleteBgImageUrl, it.completeBgImageUrl, it.missionName, it.levelNumber,
                    it.missionNumber, it.message, it.currentState ?: MissionCurrentState.LOCKED.name
                )
            }
        })
    }

    private fun RoomAchievement.toAchievement() =
        Achievement(achievementId, achievementName, achievementNumber, achievementImageUrl)

    private fun RoomMission.toMission() = Mission(
        missionId, achId, gameId, gameName, imageUrl, incompleteBgImageUrl, completeBgImageUrl,
        missionName, levelNumber, missionNumber, message, currentState
    )

    /**
     * Returns the number of missions changed: 1, or 0 for an unknown mission.
     */
    suspend fun updateMissionCurrentState(currentState: CurrentState): Int {
        ensureFilled()
        return localSource.updateMissionCurrentState(currentState)
    }

    suspend fun getAchievement(id: String): Achievement {
        ensureFilled()
        return checkNotNull(localSource.getAchievement(id)) { "no achievement $id" }.toAchievement()
    }

    /**
     * The LOCKED mission of the achievement with the lowest missionNumber; null when all are
     * unlocked.
     */
    suspend fun getNextLockedMission(achId: String): Mission? {
        ensureFilled()
        return localSource.getNextLockedMission(achId)?.toMission()
    }

    /**
     * The missions of the game up to and including the level that are not CLEARED yet.
     */
    suspend fun getMissionsWithinLevel(gameId: String, level: Int): List<MissionWithAchievement> {
        ensureFilled()
        return localSource.getMissionsWithinLevel(gameId, level).mapNotNull {
            it.roomMission?.let { mission -> MissionWithAchievement(mission.toMission(), it.roomAchievement?.toAchievement()) }
        }
    }
}
