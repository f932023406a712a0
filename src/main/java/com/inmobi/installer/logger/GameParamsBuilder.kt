package com.inmobi.installer.logger

import com.velvetro.game.data.games.model.SwishGame

/** Builds the analytics parameters of a game: its id, name and category, whether it is bundled, and where it was opened from. */
object GameParamsBuilder {
    fun getGameParams(game: SwishGame?, isBundled: Boolean, source: String): HashMap<String, String> =
        hashMapOf(
            ParamKeys.GAME_ID to (game?.id ?: ""),
            ParamKeys.GAME_NAME to (game?.name ?: ""),
            ParamKeys.GAME_CATEGORY to (game?.category ?: ""),
            ParamKeys.IS_BUNDLED to isBundled.toString(),
            ParamKeys.SOURCE to source,
        )
}
