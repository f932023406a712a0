package com.inmobi.installer.logger

import com.sellara.gamecenter.view.gameplay.GamePlayActivity
import com.velvetro.game.data.achievements.model.Achievement

/** The achievement dialog's choice on the game screen: the other missions close the game screen. */
class AchievementDialogClickListener(private val activity: GamePlayActivity) : AchievementCompleteDialog.Listener {
    override fun onViewOtherMissionsClicked(achievement: Achievement) {
        activity.finish()
    }
}
