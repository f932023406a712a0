/*
 * Builds the enrich tiles for a games folder and asks EnrichModuleMapper to turn them into a
 * position-to-module map. Construction eagerly creates the CPC module, an AppEnrichModule and the
 * 1x3 recommendation module from the FolderBuildParamsProvider. Each getEnrichZaps call creates
 * the remaining modules afresh but reuses the CPC and 1x3 instances. The ad adapter is resolved
 * lazily, so the ad manager lookup happens on the first getEnrichZaps call rather than at
 * construction.
 */
package com.inmobi.swish.folder.games.enrich

import android.app.Application
import com.inmobi.folderadprovider.FolderAdManagerProvider
import com.inmobi.folderadprovider.contracts.FolderAdManager
import com.inmobi.swish.folder.games.app.FolderBuildParamsProvider
import com.inmobi.swish.folder.games.enrich.mapper.EnrichModuleMapper
import com.inmobi.swish.folder.games.enrich.modules.AppStatsEnrichModule
import com.inmobi.swish.folder.games.enrich.modules.CpcEnrichModule
import com.inmobi.swish.folder.games.enrich.modules.FolderFooterEnrichModule
import com.inmobi.swish.folder.games.enrich.modules.GameDealsEnrichModule
import com.inmobi.swish.folder.games.enrich.modules.NativeAdBannerModule
import com.inmobi.swish.folder.games.enrich.modules.NotificationEnrichModule
import com.inmobi.swish.folder.games.enrich.modules.PassiveCollectionEnrichModule
import com.inmobi.swish.folder.games.utils.isUSA
import com.inmobi.uiAppEnrichModule.domain.AppEnrichModule
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.uiapprecommendation1x3zapp.AppRecommendation1x3ZappEnrichModule
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.FolderEnrichConstraints
import com.inmobi.utilmodule.commonEntities.MesonAdsCredential

class EnrichZaps(
    private val provider: FolderBuildParamsProvider,
    private val application: Application,
    private val enrichConstraints: FolderEnrichConstraints,
    private val zoneId: String,
    private val folderCategory: FolderCategory,
    private val mesonAdsCredential: MesonAdsCredential,
    private val dataProvider: DataProvider?,
) {

    /**
     * The lookup runs once, on first access, and the result is cached. The !! throws a
     * NullPointerException if no adapter is registered under the tag "GamSdk", so that failure
     * surfaces inside getEnrichZaps when NativeAdBannerModule is built.
     */
    private val adAdapter: FolderAdManager by lazy {
        FolderAdManagerProvider
            .getInstance()
            .getAdAdapterByTag("GamSdk")!!
    }

    private val appEnrichModule: AppEnrichModule =
        AppEnrichModule(
            AppEnrichModule.LayoutType.LAYOUT_TOP_10,
            zoneId,
            provider.recommendedSdkUrl,
            provider.storeInfo?.onBoardingStoreIconDrawable,
            flowName = folderCategory,
            provider.packagesSdkUrl,
            2,
            dataProvider,
            application
        )

    private val cpcEnrichModule: CpcEnrichModule =
        CpcEnrichModule(
            application,
            provider.analyticsCallbacks,
            provider.recommendedSdkUrl,
            folderCategory,
            zoneId,
            provider.packagesSdkUrl
        )

    /**
     * The !! makes a non-null provider.recommendedSdkUrl a precondition of constructing
     * EnrichZaps, even though the CPC and app enrich modules accept null.
     */
    private val appRecommendation1x3ZappEnrichModule: AppRecommendation1x3ZappEnrichModule =
        AppRecommendation1x3ZappEnrichModule(
            application,
            dataProvider,
            provider.recommendedSdkUrl!!,
            zoneId,
            provider.packagesSdkUrl
        )

    /**
     * The returned map is keyed 0, 1, 2 and so on in display order. Modules absent from the remote
     * order are dropped, apart from the footer.
     */
    fun getEnrichZaps(): Map<Int, EnrichModule> {

        // This array order also becomes the default tile order when no remote order is configured.
        // With that default, and distinct tags, the footer takes index 7 and the 1x3 module index
        // 8.
        val enrichZapps = arrayOf(
            cpcEnrichModule,
            NotificationEnrichModule(
                application,
                provider.packagesSdkUrl,
                folderCategory,
                provider.analyticsCallbacks
            ), NativeAdBannerModule(mesonAdsCredential, dataProvider, adAdapter),
            AppEnrichModule(
                AppEnrichModule.LayoutType.LAYOUT_TOP_10,
                zoneId,
                provider.recommendedSdkUrl,
                provider.storeInfo?.onBoardingStoreIconDrawable,
                flowName = folderCategory,
                provider.packagesSdkUrl,
                0,
                dataProvider = dataProvider,
                application = application
            ),
            PassiveCollectionEnrichModule(
                application, provider, enrichConstraints, zoneId, folderCategory
            ),
            AppStatsEnrichModule(
                application,
                provider.packagesSdkUrl,
                dataProvider = dataProvider
            ),
            GameDealsEnrichModule(
                application, isShowCoppaDialog()
            ),
            FolderFooterEnrichModule(),
            appRecommendation1x3ZappEnrichModule,
        )

        // The spread operator passes the array elements as the mapper's vararg arguments.
        return EnrichModuleMapper.toOrder(*enrichZapps)
    }

    /**
     * The COPPA dialog is requested only when isUSA(application) is true.
     */
    private fun isShowCoppaDialog(): Boolean = isUSA(application)

}
