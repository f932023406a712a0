package com.inmobi.installer.logger

import android.app.Activity
import com.velvetro.game.data.games.model.SwishGame

/** Where a game was opened from, as game play's "game_source" names it. */
object GameLaunchSource {
    enum class Sources { PLUS_TWO_WIDGET }
}

/** Opens a game in game play, with the extras the games tile gives it ("game_meta", "game_source"). */
object GameLauncher {
    fun openGamePlayActivity(activity: Activity, game: SwishGame?, source: GameLaunchSource.Sources) {
        if (game == null) return
        GameFileUtils.playGame(activity, game, null, source.name)
    }
}
