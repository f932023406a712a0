// Stand-ins for the Meson ads SDK's listeners (ai.meson), which no registry serves: each callback
// does nothing unless overridden.
package ai.meson.ads.listeners

import ai.meson.ads.MesonAdData
import ai.meson.ads.MesonAdRequestStatus
import ai.meson.ads.MesonBanner
import ai.meson.ads.MesonInterstitial

open class MesonBannerAdListener {
    open fun onAdLoadSucceeded(ad: MesonBanner) {}

    open fun onAdLoadFailed(ad: MesonBanner, status: MesonAdRequestStatus) {}

    open fun onAdClicked(ad: MesonBanner, params: java.util.HashMap<String, Any?>) {}

    open fun onAdImpression(ad: MesonBanner, data: MesonAdData?) {}

    open fun onUserLeftApplication(ad: MesonBanner) {}
}

open class MesonInterstitialAdListener {
    open fun onAdLoadSucceeded(ad: MesonInterstitial) {}

    open fun onAdLoadFailed(ad: MesonInterstitial, status: MesonAdRequestStatus) {}
}
