package com.inmobi.installer.logger

import ai.meson.ads.MesonAdRequestStatus
import ai.meson.ads.MesonInterstitial
import ai.meson.ads.listeners.MesonInterstitialAdListener
import com.sellara.gamecenter.view.gameplay.GamePlayActivity

/** When no interstitial comes, the game is told the ad is over, as when ads are off. */
class InterstitialAdListener(private val activity: GamePlayActivity) : MesonInterstitialAdListener() {
    override fun onAdLoadFailed(ad: MesonInterstitial, status: MesonAdRequestStatus) {
        activity.gamePlayView.webView?.evaluateJavascript("javascript:GlanceAndroidInterface.adCompleted()") { }
    }
}
