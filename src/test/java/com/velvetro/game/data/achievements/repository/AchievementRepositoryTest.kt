/*
 * Tests the achievement repository in three areas: definitions loaded from the server, mission
 * progress when a level is completed, and import of a legacy achievements database. setUp
 * initialises the module and empties both the missions and the achievements tables. Each test
 * therefore starts from the server definitions or from the legacy file alone. completeLevel is the
 * shared step. It marks every mission that getMissionsWithinLevel returns as CLEARED, then moves
 * the next locked mission of the first returned mission's achievement to PLAYNOW.
 */
package com.velvetro.game.data.achievements.repository

import android.database.sqlite.SQLiteDatabase
import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.achievements.local.models.CurrentState
import com.velvetro.game.data.achievements.local.models.MissionCurrentState
import com.velvetro.game.data.database.GamesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class AchievementRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = runBlocking {
        LocalServer.start()
        ModuleInitializer.initialise(InitParams(app))
        GamesDatabase.get().getAchievementLocalSource().deleteAllMissions()
        GamesDatabase.get().getAchievementLocalSource().deleteAllAchievements()
    }

    /** What GamePlayActivity does when a level is complete. */
    private suspend fun completeLevel(gameId: String, level: Int): String? {
        // missions.first() below throws when this list is empty, so callers must pass a level that
        // still has a mission to clear.
        val missions = AchievementRepository.getMissionsWithinLevel(gameId, level)
        missions.forEach {
            AchievementRepository.updateMissionCurrentState(CurrentState(it.mission.missionId, MissionCurrentState.CLEARED.name))
        }
        // The next locked mission is looked up only under the achievement of the first returned
        // mission.
        val next = AchievementRepository.getNextLockedMission(missions.first().achievement!!.achievementId)
        // A found mission becomes PLAYNOW; null means the achievement has no locked mission left.
        next?.let { AchievementRepository.updateMissionCurrentState(CurrentState(it.missionId, MissionCurrentState.PLAYNOW.name)) }
        return next?.missionId
    }

    @Test
    fun clearingALevelUnlocksTheLockedMissionWithTheLowestNumber() = runBlocking {
        // The definitions come from the server: ach-starter has missions 1 (PLAYNOW), 2 and 3 (LOCKED).
        assertEquals("Starter", AchievementRepository.getAchievement("ach-starter").achievementName)
        // At level 2 of 2048 only m-2048-1 is returned, the mission that starts as PLAYNOW.
        assertEquals(listOf("m-2048-1"), AchievementRepository.getMissionsWithinLevel("2048", 2).map { it.mission.missionId })
        // Clearing it unlocks m-2048-3 ahead of m-snake-2, so the mission number, not the suffix
        // of the id, decides which locked mission is lowest.
        assertEquals("m-2048-3", completeLevel("2048", 2))
        // At level 3 of 2048, m-2048-3 is cleared, and m-snake-2 is the only locked mission left,
        // so it is unlocked.
        assertEquals("m-snake-2", completeLevel("2048", 3))
        // Clearing m-snake-2 leaves no locked mission in ach-starter, so null comes back.
        assertEquals(null, completeLevel("snake", 2))
        // Every 2048 mission up to level 3 is cleared by now, and cleared missions are not
        // returned.
        assertEquals(emptyList<Any>(), AchievementRepository.getMissionsWithinLevel("2048", 3))
    }

    @Test
    fun aLegacyAchievementsDbIsImportedWithItsStatesAndThenDeleted() = runBlocking {
        // The legacy file goes in the app's databases folder under the name achievements.db.
        val legacy = app.getDatabasePath("achievements.db")
        legacy.parentFile!!.mkdirs()
        // use closes the database before the repository reads the file.
        SQLiteDatabase.openOrCreateDatabase(legacy, null).use { db ->
            db.execSQL("CREATE TABLE AchievementEntity (achievementId TEXT, achievementName TEXT, achievementNumber INTEGER, achievementImageUrl TEXT)")
            db.execSQL("CREATE TABLE MissionEntity (missionId TEXT, achId TEXT, gameId TEXT, gameName TEXT, imageUrl TEXT, incompleteBgImageUrl TEXT, completeBgImageUrl TEXT, missionName TEXT, levelNumber INTEGER, missionNumber INTEGER, message TEXT, currentState TEXT)")
            db.execSQL("INSERT INTO AchievementEntity VALUES ('old-ach', 'Veteran', 1, NULL)")
            // old-1 is CLEARED and old-2 is PLAYNOW, and both belong to ludo under old-ach.
            db.execSQL("INSERT INTO MissionEntity VALUES ('old-1', 'old-ach', 'ludo', 'Ludo', NULL, NULL, NULL, 'First', 1, 1, NULL, 'CLEARED')")
            db.execSQL("INSERT INTO MissionEntity VALUES ('old-2', 'old-ach', 'ludo', 'Ludo', NULL, NULL, NULL, 'Second', 2, 2, NULL, 'PLAYNOW')")
        }

        // By the time this read returns, the legacy rows have been imported into the games
        // database.
        assertEquals("Veteran", AchievementRepository.getAchievement("old-ach").achievementName)
        // States survive the import: the cleared old-1 is left out, and only the PLAYNOW old-2 is
        // returned at level 2.
        assertEquals(listOf("old-2"), AchievementRepository.getMissionsWithinLevel("ludo", 2).map { it.mission.missionId })
        // No LOCKED mission was imported, so there is nothing left to unlock.
        assertNull(AchievementRepository.getNextLockedMission("old-ach"))
        // The legacy file has been deleted after the import.
        assertFalse(legacy.exists())
    }
}
