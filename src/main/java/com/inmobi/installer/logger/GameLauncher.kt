package com.inmobi.installer.logger

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.velvetro.game.data.games.model.SwishGame

/** Where a game was opened from, as game play's "game_source" names it. */
object GameLaunchSource {
    enum class Sources { PLUS_TWO_WIDGET }
}

/** Opens a game in game play, with the extras the games tile gives it ("game_meta", "game_source"). */
object GameLauncher {
    // named, not referenced: game play (com.sellara.gamecenter.view.gameplay) is built with the game-play issue
    private const val GAME_PLAY_ACTIVITY = "com.sellara.gamecenter.view.gameplay.GamePlayActivity"

    fun openGamePlayActivity(activity: Activity, game: SwishGame?, source: GameLaunchSource.Sources) {
        if (game == null) return
        activity.startActivity(
            Intent().setClassName(activity, GAME_PLAY_ACTIVITY)
                .putExtra("game_meta", game as Parcelable)
                .putExtra("game_source", source.name)
        )
    }
}
