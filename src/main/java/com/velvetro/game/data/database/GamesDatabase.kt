/*
 * Declares the Room database, with one abstract accessor per local data source, and keeps one
 * lazily built shared instance. The build takes its context from ModuleInitializer.get().app(), so
 * that must be usable by the first get() call. A schema version change without a migration drops
 * and recreates the data instead of failing.
 */
package com.velvetro.game.data.database

import androidx.room.Room as ax4
import androidx.room.RoomDatabase as bx4
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.achievements.local.AchievementsDao
import com.velvetro.game.data.category.local.CategoryLocalSource
import com.velvetro.game.data.gamecaching.local.CacheGameLocalSource
import com.velvetro.game.data.games.local.GamesLocalSource
import com.velvetro.game.data.lists.local.GamesListsLocalSource
import com.velvetro.game.data.recentlyplayed.local.RecentlyPlayedGamesLocalSource
import com.velvetro.game.data.stories.local.StoriesLocalSource
import kotlin.jvm.JvmStatic

abstract class GamesDatabase : bx4(){
  abstract fun getCacheGameLocalSource(): CacheGameLocalSource

  abstract fun getGamesLocalSource(): GamesLocalSource

  abstract fun getCategoryLocalSource(): CategoryLocalSource

  abstract fun getStoriesLocalSource(): StoriesLocalSource

  abstract fun getRecentlyPlayedGamesLocalSource(): RecentlyPlayedGamesLocalSource

  abstract fun getGamesListLocalSource(): GamesListsLocalSource

  abstract fun getAchievementLocalSource(): AchievementsDao

  companion object {
    private const val DATABASE_NAME = "swish_games"

    /**
     * Volatile so that a write made inside the lock is seen by threads that read outside it.
     */
    @Volatile
    private var instance: GamesDatabase? = null

    @JvmStatic
    fun get(): GamesDatabase {
      // Checks again inside the lock so that two threads racing on first use build only one
      // database.
      return instance ?: synchronized(this) {
        instance ?: buildDatabase().also { instance = it }
      }
    }

    private fun buildDatabase(): GamesDatabase {
      return ax4
        .databaseBuilder(
          ModuleInitializer.get().app(),
          GamesDatabase::class.java, DATABASE_NAME
        ).fallbackToDestructiveMigration()
        .build()
    }
  }
}
