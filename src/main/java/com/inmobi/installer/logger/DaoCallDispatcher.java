/*
 * Makes one static database write, chosen by the int kind, using a stored receiver and argument
 * and a Kotlin Continuation supplied at invoke time. The constructor fixes all three values.
 * invoke casts them to the types its case expects and returns whatever that static method returns.
 * A receiver or argument that does not match the kind therefore fails with ClassCastException only
 * when invoked.
 */
package com.inmobi.installer.logger;

import com.inmobi.appStats.db.AppTimerDao_Impl;
import com.inmobi.packagesRepo.filteredApps.FolderFilteredAppsDao_Impl;
import com.inmobi.packagesRepo.popularApps.PopularAppsDao_Impl;
import com.inmobi.packagesmodule.db.PackagesDao_Impl;
import com.inmobi.recommendationRepo.model.data.db.RecommendedAppsDao_Impl;
import com.velvetro.game.data.category.local.CategoryLocalSource_Impl;
import com.velvetro.game.data.category.local.RoomCategory;
import com.velvetro.game.data.gamecaching.local.CacheGameLocalSource_Impl;
import com.velvetro.game.data.gamecaching.local.RoomCacheGame;
import com.velvetro.game.data.games.local.GamesLocalSource_Impl;
import com.velvetro.game.data.games.local.RoomSwishGame;
import com.velvetro.game.data.lists.local.GamesListsLocalSource_Impl;
import com.velvetro.game.data.lists.local.RoomGamesListItem;
import com.velvetro.game.data.recentlyplayed.local.RecentlyPlayedGamesLocalSource_Impl;
import com.velvetro.game.data.recentlyplayed.local.RoomRecentlyPlayed;
import com.velvetro.game.data.stories.local.RoomGameStory;
import com.velvetro.game.data.stories.local.StoriesLocalSource_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoCallDispatcher implements Function1 {
  /**
   * Selects the case. Values 0 to 16 name specific DAO methods, and every other value, negative
   * ones included, falls to the Repository default.
   */
  public final int kind;
  /**
   * Passed as the first argument; its class must match kind.
   */
  public final Object receiver;
  /**
   * Either one entity or a list, depending on kind; kinds 0 and 3 need an ArrayList, not just any
   * List.
   */
  public final Object argument;

  /**
   * The single Function1 parameter is treated as the Continuation and forwarded unchanged as the
   * last argument of every case.
   */
  @Override
  public final Object invoke(Object continuation) {
    switch (kind) {
      case 0: {
        return AppTimerDao_Impl.runInTransaction((AppTimerDao_Impl) receiver, (ArrayList) argument, (Continuation) continuation);
      } case 1: {
      return FolderFilteredAppsDao_Impl.runInTransaction((FolderFilteredAppsDao_Impl) receiver, (List) argument, (Continuation) continuation);
    } case 2: {
      return PopularAppsDao_Impl.runInTransaction((PopularAppsDao_Impl) receiver, (List) argument, (Continuation) continuation);
    } case 3: {
        return PackagesDao_Impl.runInTransaction((PackagesDao_Impl) receiver, (ArrayList) argument, (Continuation) continuation);
      } case 4: {
        return RecommendedAppsDao_Impl.runInTransaction((RecommendedAppsDao_Impl) receiver, (List) argument, (Continuation) continuation);
      } case 5: {
        // Cases 5 to 16 come in single-entity and list pairs per local source, e.g. kind 9 takes a
        // RoomSwishGame and kind 10 a List for GamesLocalSource_Impl.
        return CategoryLocalSource_Impl.invokeInsertOrUpdateEntity((CategoryLocalSource_Impl) receiver, (RoomCategory) argument, (Continuation) continuation);
      } case 6: {
        return CategoryLocalSource_Impl.invokeInsertOrUpdateList((CategoryLocalSource_Impl) receiver, (List) argument, (Continuation) continuation);
      } case 7: {
        return CacheGameLocalSource_Impl.runInsertOrUpdateGame((CacheGameLocalSource_Impl) receiver, (RoomCacheGame) argument, (Continuation) continuation);
      } case 8: {
        return CacheGameLocalSource_Impl.runInsertOrUpdateList((CacheGameLocalSource_Impl) receiver, (List) argument, (Continuation) continuation);
      } case 9: {
        return GamesLocalSource_Impl.insertOrUpdateItem((GamesLocalSource_Impl) receiver, (RoomSwishGame) argument, (Continuation) continuation);
      } case 10: {
        return GamesLocalSource_Impl.insertOrUpdateItems((GamesLocalSource_Impl) receiver, (List) argument, (Continuation) continuation);
      } case 11: {
        return GamesListsLocalSource_Impl.insertOrUpdateItem((GamesListsLocalSource_Impl) receiver, (RoomGamesListItem) argument, (Continuation) continuation);
      } case 12: {
        return GamesListsLocalSource_Impl.insertOrUpdateItems((GamesListsLocalSource_Impl) receiver, (List) argument, (Continuation) continuation);
      } case 13: {
        // Here the list variant comes first: 13 takes a List and 14 a single RoomRecentlyPlayed,
        // the reverse of the other pairs.
        return RecentlyPlayedGamesLocalSource_Impl.insertOrUpdateItems((RecentlyPlayedGamesLocalSource_Impl) receiver, (List) argument, (Continuation) continuation);
      } case 14: {
        return RecentlyPlayedGamesLocalSource_Impl.insertOrUpdateItem((RecentlyPlayedGamesLocalSource_Impl) receiver, (RoomRecentlyPlayed) argument, (Continuation) continuation);
      } case 15: {
        return StoriesLocalSource_Impl.insertOrUpdateItem((StoriesLocalSource_Impl) receiver, (RoomGameStory) argument, (Continuation) continuation);
      } case 16: {
        return StoriesLocalSource_Impl.insertOrUpdateItems((StoriesLocalSource_Impl) receiver, (List) argument, (Continuation) continuation);
      } default: {
        // Reached for any value outside 0 to 16, e.g. -1 or 17, so receiver must then be a
        // Repository and argument a Model.
        return Repository.runInTransaction((Repository) receiver, (Model) argument, (Continuation) continuation);
      }
    }
  }

  /**
   * Parameter order differs from field order: receiver, argument, then kind.
   */
  public DaoCallDispatcher(Object receiver, Object argument, int kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }
}
