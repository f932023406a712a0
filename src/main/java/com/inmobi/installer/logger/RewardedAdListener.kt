package com.inmobi.installer.logger

import ai.meson.ads.MesonAdRequestStatus
import ai.meson.ads.MesonInterstitial
import ai.meson.ads.listeners.MesonInterstitialAdListener
import com.sellara.gamecenter.view.gameplay.GamePlayActivity

/** When no rewarded ad comes, the game still gets its reward, as when ads are off. */
class RewardedAdListener(private val activity: GamePlayActivity) : MesonInterstitialAdListener() {
    override fun onAdLoadFailed(ad: MesonInterstitial, status: MesonAdRequestStatus) {
        activity.gamePlayView.webView?.evaluateJavascript(
            "javascript:GlanceAndroidInterface.rewardedAdCompleted({reward: true})"
        ) { }
    }
}
