package com.inmobi.utilmodule.commonEntities

/** Ad unit ids of the folder's banner ads. */
data class MesonAdsCredential(
    val mesonBannerAd: String,
    val mesonClientIntegrationId: String,
    val bannerAdGAMAdunitId: String,
    val isTestMode: Boolean,
    val bannerAdNativeBannerGAMAdunitId: String,
    val nativeOnboardingAdUnitIds: List<String>? = null
)
