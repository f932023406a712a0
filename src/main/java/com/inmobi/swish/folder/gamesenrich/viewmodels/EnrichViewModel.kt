/*
 * Builds the enrich feed as LiveData. Recently played games are paired with enrich cards, and
 * games that already have an enrich card are dropped. The rest are capped and interleaved with the
 * enrich cards, and a widget card may be added. It also holds a boolean toggle state that the
 * screen can observe and set.
 */
package com.inmobi.swish.folder.gamesenrich.viewmodels

import androidx.lifecycle.LiveData
import com.inmobi.installer.logger.EnrichFeedRepository
import com.inmobi.installer.logger.InstantGame
import com.inmobi.installer.logger.StateHolder
import com.inmobi.installer.logger.WidgetAdditionItem
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import androidx.lifecycle.ViewModel as sg6
import kotlinx.coroutines.flow.zip
import com.inmobi.swish.folder.gamesenrich.EnrichModuleInitializer
import com.velvetro.game.data.games.model.SwishGame
import com.velvetro.game.data.recentlyplayed.RecentlyPlayedGamesRepository
import com.velvetro.gamefolders.data.enrich.model.GamesEnrich

class EnrichViewModel : sg6() {
    var viewPagerArrowClick = false
    /**
     * The public property exposes this holder read-only as LiveData, while get_toogleState hands
     * out the writable holder.
     */
    private val _toogleState = StateHolder<Boolean>()
    val toogleState: LiveData<Boolean> = _toogleState

    /**
     * Returns a new list and leaves the input unchanged. With four games, placement 2 inserts at
     * index 1 and placement 4 or more appends. With an empty list, any placement of zero or more
     * appends.
     */
    private fun addWidgetCard(
        widgetPlaced: Boolean,
        continuePlayingGamesList: List<InstantGame>
    ): List<InstantGame> {
        var list = continuePlayingGamesList
        if (widgetPlaced.not()) {
            // Placement is 1-based; beyond the end it is appended, zero or less adds nothing
            val widgetCardPlacement =
                EnrichModuleInitializer.get().getWidgetCardPlacement()
            val widgetList = ArrayList<InstantGame>()
            widgetList.addAll(continuePlayingGamesList)
            if (widgetCardPlacement > continuePlayingGamesList.size - 1) {
                widgetList.add(WidgetAdditionItem)
            } else if (widgetCardPlacement > 0) {
                widgetList.add(widgetCardPlacement - 1, WidgetAdditionItem)
            }
            list = widgetList
        }
        return list
    }

    /**
     * Every card of both lists appears exactly once. When one list runs out, its slots fall back
     * to the other list. For example, enrich cards E0..E3, games C0 and C1, and multiplier 3 give
     * E0, E1, C0, E2, E3, C1.
     */
    private fun combineEnrichAndContinuePlayingGames(
        enrichCardsList: List<GamesEnrich>,
        continuePlayingGames: List<SwishGame>
    ): List<GamesEnrich> {
        val result = mutableListOf<GamesEnrich>()
        val mappedContinuePlayingGames = mapSwishGamesToEnrichGames(continuePlayingGames)
        val cardMultiplier = EnrichModuleInitializer.get().getContinuePlayingCardsMultiplier()
        var enrichedCardIndex = 0
        var continuePlayingIndex = 0
        // The +1 offsets the 1-based range, so the loop runs once per card and neither index
        // passes the end of its list.
        val totalSize = enrichCardsList.size + mappedContinuePlayingGames.size + 1
        // Every cardMultiplier-th slot prefers a continue-playing card, the others an enrich card
        for (index in 1..<totalSize) {
            // A multiplier of zero makes this modulo throw ArithmeticException whenever either
            // list is non-empty.
            if ((index % cardMultiplier == 0)) {
                if (mappedContinuePlayingGames.isEmpty() || continuePlayingIndex >= mappedContinuePlayingGames.size) {
                    result.add(enrichCardsList[enrichedCardIndex])
                    enrichedCardIndex++
                } else {
                    result.add(mappedContinuePlayingGames[continuePlayingIndex])
                    continuePlayingIndex++
                }
            } else {
                if (enrichCardsList.isEmpty() || enrichedCardIndex >= enrichCardsList.size) {
                    result.add(mappedContinuePlayingGames[continuePlayingIndex])
                    continuePlayingIndex++
                } else {
                    result.add(enrichCardsList[enrichedCardIndex])
                    enrichedCardIndex++
                }
            }
        }
        return result
    }

    /**
     * Each recently played game becomes a non-downloadable CONTINUE_PLAYING card with no zip URL.
     */
    private fun mapSwishGamesToEnrichGames(continuePlayingGames: List<SwishGame>): List<GamesEnrich> {
        return continuePlayingGames.map { game ->
            GamesEnrich(
                type = CONTINUE_PLAYING,
                gameZipUrl = "",
                cardImageUrl = game.cardFullImage,
                isDownloadable = false,
                swishGame = game
            )
        }
    }

    /**
     * The catch covers only the recently played flow and replaces its failure with one empty list,
     * so enrich feed errors still propagate. zip pairs emissions one to one and ends when either
     * flow completes.
     */
    fun getEnrichCards(
        widgetPlaced: Boolean,
        userId: String
    ) = RecentlyPlayedGamesRepository.getRecentlyPlayedGames()
            .catch { emit(emptyList()) }
            .zip(EnrichFeedRepository.getGamesEnrich(userId)) { continuePlayingGames, enrichCards ->
                val maxContinuePlayingCards =
                    EnrichModuleInitializer.get().getMaxContinuePlayingCards()
                val enrichedCardGameIds = enrichCards.map { it.swishGame.id }
                // Filtering by id happens before take, so the cap counts only games not already
                // shown as enrich cards.
                val filteredContinuePlayingGames =
                   continuePlayingGames.filter {
                       enrichedCardGameIds.contains(it.id).not()
                   }.take(maxContinuePlayingCards)
               val finalGamesList = combineEnrichAndContinuePlayingGames(enrichCards, filteredContinuePlayingGames)
                addWidgetCard(widgetPlaced, finalGamesList)
            }.asLiveData()

    fun get_toogleState(): StateHolder<Boolean> {
        return _toogleState
    }

    fun setToggleState(state: Boolean) {
        _toogleState.value = state
    }

    companion object {
        private const val CONTINUE_PLAYING = "Continue Playing"
    }
}
