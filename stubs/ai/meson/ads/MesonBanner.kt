// Stand-in for the Meson ads SDK's banner view (ai.meson), which no registry serves: an empty view
// that loads no ad and reports "no fill" to its listener.
package ai.meson.ads

import ai.meson.ads.listeners.MesonBannerAdListener
import android.content.Context
import android.widget.FrameLayout

class MesonBanner(context: Context, val adUnitId: String) : FrameLayout(context) {
    var adListener: MesonBannerAdListener? = null
    var bannerSize: AdSize? = null
        private set

    fun setBannerSize(size: AdSize) {
        bannerSize = size
    }

    fun load() {
        post { adListener?.onAdLoadFailed(this, MesonAdRequestStatus.NO_FILL) }
    }

    fun destroy() {
        adListener = null
        removeAllViews()
    }
}
