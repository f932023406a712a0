/*
 * Maps a "data" object that holds a game under "swishGames". Each missing level becomes an empty
 * instance, ending in a RemoteGame with all twelve fields null.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as b75

data class RemoteGameWithId(
    @b75("data")
    private val data: GameData?
) {

    fun data() = data ?: GameData(null)

    data class GameData(
        @b75("swishGames")
        private val game: RemoteGame?,
    ) {
        fun game() = game ?: RemoteGame(null, null, null, null, null, null, null, null, null, null, null, null)
    }

}
