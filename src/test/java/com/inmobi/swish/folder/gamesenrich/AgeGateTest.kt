package com.inmobi.swish.folder.gamesenrich

import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.consentSdkHelper.OptOutApiListener
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.utilmodule.commonEntities.ConsentSdkData
import com.velvetro.game.coreutils.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AgeGateTest {

    /** Under 16 ads stay off and the data-selling opt-out is sent; from 17 on, ads are shown. */
    @Test
    fun anAgeUnderSixteenTurnsAdsOffAndOptsOut() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getInstance(context)
        prefs.setCoppaAgeSelected(12)
        GamesEnrichUtils.handleAdsConfig(context, true, false)
        assertTrue(AdConfig2.shouldShowAgeGating)
        assertFalse(AdConfig2.shouldShowAds)

        val consent = ConsentSdk.Builder {
            addBuilderParam(context, ConsentSdkData("tag", "code", "app", 1, 1, 0L))
            build()
        }.let { ConsentSdk.getInstance()!! }
        var optedOut: Boolean? = null
        consent.setUpConsentSdk(consent.optOutApiResponseCallback_2)
        consent.addOptOutApiListener(object : OptOutApiListener {
            override fun onResponseSuccess(isConsentGiven: Boolean, isOptedOut: Boolean) { optedOut = isOptedOut }
            override fun onResponseFailure(throwable: Throwable) {}
        })
        consent.callOptOutSellDataAPI(true)
        assertEquals(true, optedOut)
        assertTrue(consent.getOptOutDSRToggleStatus())

        prefs.setCoppaAgeSelected(17)
        GamesEnrichUtils.handleAdsConfig(context, true, false)
        assertTrue(AdConfig2.shouldShowAds)
    }
}
