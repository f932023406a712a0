/*
 * Keeps one Room database per process, named swish_games_folder, which is built on first get() and
 * gives access to a single DAO.
 */
package com.velvetro.gamefolders.data.database

import com.velvetro.game.data.ModuleInitializer as AppProvider
import com.inmobi.installer.logger.ItemDao
import androidx.room.Room as ax4
import androidx.room.RoomDatabase as bx4

abstract class GamesFolderDatabase : bx4() {
  abstract fun getEnrichLocalSource(): ItemDao

  companion object {
    @Volatile
    private var instance: GamesFolderDatabase? = null
    @JvmStatic
    fun get(): GamesFolderDatabase {
      // The volatile field lets most calls return without locking, and the second null check
      // inside synchronized keeps two threads from each building a database.
      return instance ?: synchronized(this) {
        // If the schema version changes and no migration is given, Room drops and recreates the
        // tables, so stored rows are lost.
        instance ?: ax4.databaseBuilder(
          AppProvider.get().app(),
          GamesFolderDatabase::class.java,
          "swish_games_folder"
        )
          .fallbackToDestructiveMigration()
          .build().also { instance = it }
      }
    }
  }
}
