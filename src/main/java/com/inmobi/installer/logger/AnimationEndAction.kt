package com.inmobi.installer.logger

import com.sellara.gamecenter.view.customviews.btn.TryNewButton

/** Ends a dock (kind 1) or peek (kind 0) of the try-new button, so that the next one can run. */
class AnimationEndAction(private val button: TryNewButton, private val kind: Int) : Runnable {
    override fun run() {
        button.animating = false
    }
}
