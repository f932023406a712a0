/*
 * Wraps Google Ad Manager behind the folder ad contract as one process-wide instance. build must
 * run before getInstance, which otherwise throws IllegalStateException. Each banner load creates a
 * fresh ad view and hands it, or null on failure, to the callback once the ad network answers.
 */
package com.inmobi.folderadprovider.adapters

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.inmobi.folderadprovider.contracts.FolderAdManager
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks

/**
 * Google Ad Manager as a folder ad SDK. [optOut] is the user's opt-out of data selling, which
 * the ad requests honour.
 */
class GamAdapter private constructor(
    private val context: Context,
    val optOut: Boolean,
    private val analyticsCallbacks: FolderAnalyticsCallbacks
) : FolderAdManager {

    companion object {
        @Volatile
        private var instance: GamAdapter? = null

        /**
         * Each call replaces the held instance, so the last build wins. The opt-out is fixed per
         * instance, and changing it takes another build.
         */
        fun build(context: Context, optOut: Boolean, analyticsCallbacks: FolderAnalyticsCallbacks) {
            instance = GamAdapter(context.applicationContext, optOut, analyticsCallbacks)
        }

        fun getInstance(): FolderAdManager = checkNotNull(instance) { "GamAdapter not built" }
    }

    /**
     * params is not used; the SDK is started with the stored application context.
     */
    override fun initAdSdk(params: Any?) {
        MobileAds.initialize(context)
    }

    /**
     * The view is built on the caller's context, not the stored one. It reaches onResult only from
     * the listener, so the result arrives later, not when this call returns.
     */
    override fun loadBannerAd(context: Context, adUnitId: String, onResult: (View?) -> Unit) {
        val adView = AdManagerAdView(context)
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() = onResult(adView)

            override fun onAdFailedToLoad(error: LoadAdError) = onResult(null)
        })
        val request = AdManagerAdRequest.Builder()
        // Restricted data processing ("rdp") is how a request tells the ad network of the opt-out.
        if (optOut) request.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putInt("rdp", 1) })
        adView.loadAd(request.build())
    }
}
