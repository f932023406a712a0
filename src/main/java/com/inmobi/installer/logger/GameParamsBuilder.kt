package com.inmobi.installer.logger

import com.velvetro.game.data.games.model.SwishGame

/** The analytics params of a game event: the game, whether it came bundled, and the screen it happened on. */
object GameParamsBuilder {
    fun getGameParams(game: SwishGame?, isBundled: Boolean, screen: String): HashMap<String, String> =
        hashMapOf(
            "GAME_ID" to (game?.id ?: ""),
            "GAME_NAME" to (game?.name ?: ""),
            "GAME_CATEGORY" to (game?.category ?: ""),
            "IS_BUNDLED" to isBundled.toString(),
            "SCREEN" to screen
        )
}
