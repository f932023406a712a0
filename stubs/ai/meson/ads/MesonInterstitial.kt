// Stand-in for the Meson ads SDK's interstitial (ai.meson), which no registry serves: it loads no
// ad
// and reports "no fill" to its listener.
package ai.meson.ads

import ai.meson.ads.listeners.MesonInterstitialAdListener
import android.content.Context
import android.os.Handler
import android.os.Looper

class MesonInterstitial(val context: Context, val adUnitId: String) {
    private var listener: MesonInterstitialAdListener? = null

    fun setAdListener(adListener: MesonInterstitialAdListener?) {
        listener = adListener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post { listener?.onAdLoadFailed(this, MesonAdRequestStatus.NO_FILL) }
    }

    fun destroy() {
        listener = null
    }
}
