package com.inmobi.uinativeadbanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.inmobi.uiBaseEnrichModule.BaseTileFragment

/**
 * Shows the banner the provider's ad SDK hands back. Without an ad unit, or when the SDK has no
 * ad, the tile takes no room.
 */
class NativeAdBannerFragment : BaseTileFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_native_ad_banner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val provider = NativeAdBannerProvider.instance
        val adUnitId = provider?.mesonAdsCredential?.bannerAdNativeBannerGAMAdunitId
        if (provider == null || adUnitId.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        provider.folderAdSdkManager.loadBannerAd(requireContext(), adUnitId) { adView ->
            val root = getView() ?: return@loadBannerAd
            if (adView == null) {
                root.visibility = View.GONE
            } else {
                root.findViewById<FrameLayout>(R.id.ad_container).addView(adView)
                root.visibility = View.VISIBLE
            }
        }
    }
}
