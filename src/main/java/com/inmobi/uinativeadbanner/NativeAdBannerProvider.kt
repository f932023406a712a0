package com.inmobi.uinativeadbanner

import com.inmobi.folderadprovider.contracts.FolderAdManager
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.MesonAdsCredential

/**
 * The native ad banner tile: its fragment asks [folderAdSdkManager] for a banner of the GAM native
 * banner ad unit in [mesonAdsCredential]. The last built provider is the one the tile reads, so a
 * re-created tile finds it too.
 */
class NativeAdBannerProvider private constructor(
    val dataProvider: DataProvider?,
    val mesonAdsCredential: MesonAdsCredential?,
    val allPartnerConsent: Boolean,
    val folderAdSdkManager: FolderAdManager
) {
    class Builder(
        private val dataProvider: DataProvider?,
        private val mesonAdsCredential: MesonAdsCredential?,
        private val allPartnerConsent: Boolean,
        private val folderAdSdkManager: FolderAdManager
    ) {
        fun build(): NativeAdBannerProvider =
            NativeAdBannerProvider(dataProvider, mesonAdsCredential, allPartnerConsent, folderAdSdkManager)
                .also { instance = it }
    }

    fun getAdBannerTileFragment(): BaseTileFragment = NativeAdBannerFragment()

    companion object {
        @Volatile
        internal var instance: NativeAdBannerProvider? = null
    }
}
