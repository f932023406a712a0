/*
 * A view model that passes game-play screen actions on to repositories. It updates mission state
 * and looks up achievements and missions through AchievementRepository, and exposes a game lookup
 * and curated game lists as LiveData. It also writes recently-played records (the entry, then a
 * level or a high score) in coroutines on viewModelScope. Call setLevelBasedGame before
 * updateRecentlyPlayedGameAttributes, because that flag decides whether a level or a high score is
 * stored.
 */
package com.inmobi.installer.logger

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.firstOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velvetro.game.data.achievements.local.models.CurrentState
import com.velvetro.game.data.achievements.local.models.MissionCurrentState
import com.velvetro.game.data.achievements.model.Achievement
import com.velvetro.game.data.achievements.model.Mission
import com.velvetro.game.data.achievements.model.MissionWithAchievement
import com.velvetro.game.data.achievements.repository.AchievementRepository
import com.velvetro.game.data.gamecaching.repository.CacheGameRepository
import com.velvetro.game.data.games.model.SwishGame
import com.velvetro.game.data.games.repository.GamesRepository
import com.velvetro.game.data.lists.repository.GamesListRepository
import com.velvetro.game.data.recentlyplayed.RecentlyPlayedGamesRepository
import kotlinx.coroutines.launch

class GamePlayViewModel() : ViewModel() {
    private val achievementRepository = AchievementRepository


    private val cacheGameRepository = CacheGameRepository

    private val gameProgress  = StateHolder<Int>()


    // Updates the current state of the given mission
    suspend fun updateMissionCurrentState(missionId: String, currentState:MissionCurrentState): Int {
        // Stores the enum constant's name as the state string and returns the repository's Int
        // result unchanged.
        return achievementRepository.updateMissionCurrentState(CurrentState(missionId,currentState.name))
    }

    fun getGameWithId(id: String): LiveData<SwishGame?> {
        // Converts the repository flow into LiveData for the UI; the value type allows null for
        // the game with this id.
        return GamesRepository.getGameWithId(id).asLiveData()
    }

    fun updateRecentlyPlayedGame(gameId: String){
        // Both calls run in one coroutine, so the recently-played insert starts only after the
        // first game emission has been awaited; that emitted value is discarded.
        viewModelScope.launch {
            // Stores the game first, so that the recently-played entry has its game.
            GamesRepository.getGameWithId(gameId).firstOrNull()
            RecentlyPlayedGamesRepository.addRecentlyPlayedGame(gameId, System.currentTimeMillis())
        }
    }

    /**
     * Defaults to false, so until setLevelBasedGame(true) is called every attribute update goes to
     * the high score.
     */
    private var levelBasedGame = false

    fun setLevelBasedGame(levelBased: Boolean){
        levelBasedGame = levelBased
    }

    fun updateRecentlyPlayedGameAttributes(gameId: String, level: Int?, highScore: Int?){

        // Example: with levelBasedGame true and level 3, only the level is stored and highScore is
        // ignored. With level null and highScore 500, the high score is stored instead. With both
        // null, nothing is written.
        if(levelBasedGame && level != null){
            updateLevel(gameId,level)
        }
        else if (highScore != null){
            updateHighScore(gameId,highScore)
        }
    }

    /**
     * A null highScore from a direct caller still launches a coroutine, but that coroutine writes
     * nothing.
     */
    fun updateHighScore(gameId: String, highScore: Int?){
        viewModelScope.launch {
            highScore?.let { RecentlyPlayedGamesRepository.updateHighScore(gameId, it) }
        }
    }

    fun updateLevel(gameId: String, level: Int?){
        viewModelScope.launch {
            level?.let { RecentlyPlayedGamesRepository.updateLevel(gameId, it) }
        }
    }

    fun getTryNewGames(ftue: Boolean): LiveData<List<SwishGame>?> {
        // The flag selects which curated list name is requested; both branches return LiveData of
        // the same shape.
        if(ftue) {
            val data: LiveData<List<SwishGame>?> = GamesListRepository.getGamesCuratedList("FTUE-Try New").asLiveData()
            return data
        }

        val data: LiveData<List<SwishGame>?> = GamesListRepository.getGamesCuratedList("Try New").asLiveData()
        return data
    }

    suspend fun getAchievement(achievementId: String) = achievementRepository.getAchievement(achievementId)
    suspend fun getNextLockedMission(achievementId: String) = achievementRepository.getNextLockedMission(achievementId)

    suspend fun getMissionsWithinLevel(achievementId: String?, level:Int): List<MissionWithAchievement>? {
        // A null id returns null straight away, without querying the repository.
        if (achievementId == null)return null
        return achievementRepository.getMissionsWithinLevel(achievementId,level)
    }

    fun setMutableGameProgress(gameProgress: Int){
         this.gameProgress.postValue(gameProgress)
    }

}
