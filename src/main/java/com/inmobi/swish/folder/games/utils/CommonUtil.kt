/*
 * Top-level helpers that supply a fixed banner ad credential set and answer region and device
 * questions. The zone id and the USA check both read the network country code through
 * getCountryCode, and the manufacturer check compares Build.MANUFACTURER against three brand
 * strings.
 */
package com.inmobi.swish.folder.games.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.inmobi.utilmodule.commonEntities.MesonAdsCredential
import java.util.Locale

val folderMesonAdsCredential = MesonAdsCredential(
    mesonBannerAd = "YOUR_MESON_BANNER_AD_ID",
    mesonClientIntegrationId = "YOUR_MESON_CLIENT_INTEGRATION_ID",
    bannerAdGAMAdunitId = "/YOUR_GAM_NETWORK_CODE/GamesFolder_Moto_GAM_PaidIcon_1",
    isTestMode = true,
    bannerAdNativeBannerGAMAdunitId = "/YOUR_GAM_NETWORK_CODE/GamesFolder_NativeBanner_L1",
)

fun getCountryCode(context: Context): String {
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // TelephonyManager returns a lowercase two-letter ISO code here, or an empty string when no
    // network is registered.
    return tm.networkCountryIso
}
fun getZoneId(context: Context) : String {
    // Any code other than "in", including an empty one, selects the US zone.
    return if(getCountryCode(context) == "in") "moto_in_gaming" else "moto_us_gaming"
}

fun isUSA(context: Context) : Boolean {
    return getCountryCode(context) == "us"
}

fun isXiaomiDevice() : Boolean {
    // Locale.ROOT keeps the uppercase conversion independent of the device language.
    return Build.MANUFACTURER.uppercase(Locale.ROOT).let {
                it == "XIAOMI" ||
                        it == "REDMI" ||
                        it == "POCO"
            }
}

fun isXiaomiFlavor() : Boolean {
    return true
}
