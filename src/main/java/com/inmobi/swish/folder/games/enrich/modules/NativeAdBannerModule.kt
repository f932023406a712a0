/*
 * Provides the title-less native ad banner tile. On the first getTileFragment call it builds a
 * NativeAdBannerProvider from the credentials, the data provider, the ad manager and a consent
 * flag. Later calls reuse that provider.
 */
package com.inmobi.swish.folder.games.enrich.modules

import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.folderadprovider.contracts.FolderAdManager
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.uinativeadbanner.NativeAdBannerProvider
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.MesonAdsCredential

class NativeAdBannerModule(
    private val mesonAdsCredential: MesonAdsCredential? = null,
    private val dataProvider: DataProvider? = null,
    private val folderAdSdkManager: FolderAdManager
) : EnrichModule() {

    private val nativeAdProvider by lazy {
        // Consent is read only once, when the provider is first built. A missing ConsentSdk
        // instance or a null status counts as false, and later consent changes do not reach this
        // module's provider.
        val allPartnerConsent = ConsentSdk.getInstance()?.getOptOutDSRToggleStatus() ?: false

        NativeAdBannerProvider.Builder(
            dataProvider,
            mesonAdsCredential,
            allPartnerConsent,
            folderAdSdkManager = folderAdSdkManager
        ).build()
    }

    override fun getCollectionTitle(): String? = null
    /**
     * The first call here triggers the lazy build above.
     */
    override fun getTileFragment(): BaseTileFragment = nativeAdProvider.getAdBannerTileFragment()
    override fun getTileRemoteTag(): String = "NativeAdBannerZapp"
}
