/*
 * Handles banner ad lifecycle callbacks from the Meson SDK for load success, load failure, click,
 * impression and the user leaving the app; each callback reads the banner's ad unit id, and the
 * failure callback also reads the status message.
 */
package com.inmobi.installer.logger

import ai.meson.ads.MesonAdData
import ai.meson.ads.MesonAdRequestStatus
import ai.meson.ads.MesonBanner
import ai.meson.ads.listeners.MesonBannerAdListener
import java.util.HashMap

class BannerAdListener : MesonBannerAdListener() {
        override fun onAdLoadSucceeded(ad: MesonBanner) {
            ad.adUnitId
        }

        override fun onAdLoadFailed(ad: MesonBanner, status: MesonAdRequestStatus) {
            ad.adUnitId
            status.message
        }

        override fun onAdClicked(ad: MesonBanner, params: HashMap<String, Any?>) {
            ad.adUnitId
        }

        override fun onAdImpression(ad: MesonBanner, data: MesonAdData?) {
            ad.adUnitId
        }

        override fun onUserLeftApplication(ad: MesonBanner) {
            ad.adUnitId
        }
    }
