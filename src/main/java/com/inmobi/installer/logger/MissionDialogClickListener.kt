package com.inmobi.installer.logger

import android.content.Intent
import android.os.Parcelable
import com.sellara.gamecenter.view.gameplay.GamePlayActivity
import com.velvetro.game.data.achievements.model.Mission

/**
 * The mission dialog's choices on the game screen: the next mission opens its game in a new game screen; the other
 * missions close the game screen.
 */
class MissionDialogClickListener(private val activity: GamePlayActivity) : MissionCompleteDialog.Listener {
    override fun onNextMissionClicked(mission: Mission) {
        activity.gamePlayViewModel.getGameWithId(mission.gameId).observe(activity) { game ->
            if (game != null) {
                activity.startActivity(
                    Intent(activity, GamePlayActivity::class.java)
                        .putExtra("game_meta", game as Parcelable)
                        .putExtra("game_source", activity.source)
                )
                activity.finish()
            }
        }
    }

    override fun onViewOtherMissionsClicked(mission: Mission) {
        activity.finish()
    }
}
