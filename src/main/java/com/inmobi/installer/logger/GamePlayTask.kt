/*
 * Runnable that acts on a GamePlayActivity by an id fixed in the constructor: 0 stops the game
 * session, and any other id logs a game-open event and copies session ids onto the activity.
 */
package com.inmobi.installer.logger

import com.selrofen.gamecentersdk.view.GamePlayActivity

class GamePlayTask : Runnable {
    private val activity: GamePlayActivity
    override fun run() {
        when (id) {
            0 -> {
                activity.gameSession().stop()
            }
            else -> {
                AnalyticsTracker2.ctaStartedAnalytics("gameOpen",activity.gameId,activity.referrer,"html5","launch")
                val g = activity.gameSession()
                val id = g.getImpressionId(activity.gameId)
                // A null impression id is stored as an empty string.
                activity.impressionId =  id ?:""
                activity.sessionId = activity.gameSession().sessionId
                activity.updateGameSession(activity.gameSession())
            }
        }
    }

    private val id: Int

    constructor(activity: GamePlayActivity, id: Int) {
        this.activity = activity
        this.id = id

    }
}
