package com.inmobi.folderadprovider.contracts

import android.content.Context
import android.view.View

/** An ad SDK the folder's ad tiles load their ads through. */
interface FolderAdManager {
    fun initAdSdk(params: Any?)

    /** Loads a banner ad of [adUnitId]; [onResult] gets its view, or null when no ad came. */
    fun loadBannerAd(context: Context, adUnitId: String, onResult: (View?) -> Unit)
}
