/*
 * Receives an intent with a "game_id" string extra, looks that game up through the view model, and
 * hands it to GameLauncher tagged with the widget launch source before closing. Both onCreate and
 * onNewIntent go through loadGameFromIntent, so an instance that is already running also handles
 * later intents.
 */
package com.sellara.gamecenter.core

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sellara.gamecenter.R
import com.inmobi.installer.logger.GameLaunchSource
import com.inmobi.installer.logger.GameLauncher
import com.inmobi.installer.logger.GamePlayViewModel as HomeViewModel

class GamesRedirectionActivity : AppCompatActivity() {

    val homeViewModel: HomeViewModel by viewModels()

    companion object {
        const val UNSET_VALUE = 0
    }

    // Opens the game named by the intent's "game_id" extra, then closes this activity.
    fun loadGameFromIntent(intent: Intent?) {
        val id = intent?.getStringExtra("game_id")
        // With a null intent or no "game_id" extra nothing is looked up, and the activity is not
        // finished.
        id?.let {
            val game = homeViewModel.getGameWithId(id)
            // The launch waits for the observed game, and finish sits inside the observer so the
            // activity closes only after a game arrives.
            game.observe(this) { game ->
                GameLauncher.openGamePlayActivity(
                    this@GamesRedirectionActivity,
                    game,
                    GameLaunchSource.Sources.PLUS_TWO_WIDGET
                )
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_games_redirection)
        loadGameFromIntent(intent)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadGameFromIntent(intent)
    }
}
