package com.inmobi.installer.logger

import com.sellara.gamecenter.view.gameplay.GamePlayActivity
import com.velvetro.game.coreutils.preference.PreferenceManager
import com.velvetro.game.data.games.model.SwishGame

/**
 * Takes the loaded "Try New" list (or the first-use list when [mysteryButtonFTU]) and opens one of its games, other
 * than the one being played, in a new game play screen; after a first-use list the first use is over.
 */
class TryNewGamesCallback(
    private val mysteryButtonFTU: Boolean,
    private val preferenceManager: PreferenceManager,
    private val activity: GamePlayActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val games = (value as List<*>?)?.filterIsInstance<SwishGame>().orEmpty()
        val game = games.filter { it.id != activity.gamesMetaItem?.id }.randomOrNull() ?: return
        if (mysteryButtonFTU) preferenceManager.isMysteryButtonFTU = false
        GameFileUtils.playGame(activity, game, null, "Try New")
        activity.finish()
    }
}
