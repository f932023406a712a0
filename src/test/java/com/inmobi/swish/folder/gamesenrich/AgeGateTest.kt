/*
 * Checks that GamesEnrichUtils.handleAdsConfig reads the age saved in PreferenceManager and writes
 * the global AdConfig2 flags from it.
 */
package com.inmobi.swish.folder.gamesenrich

import com.inmobi.installer.logger.AdConfig2
import com.velvetro.game.coreutils.preference.PreferenceManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AgeGateTest {

    /** With age gating on, an age under 16 keeps ads off; from 16 on, ads are shown. */
    @Test
    fun anAgeUnderSixteenKeepsAdsOff() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getInstance(context)
        // The age is saved before handleAdsConfig runs, because that call reads it from the
        // preferences.
        prefs.setCoppaAgeSelected(12)
        GamesEnrichUtils.handleAdsConfig(context, true, false)
        assertTrue(AdConfig2.shouldShowAgeGating)
        assertFalse(AdConfig2.shouldShowAds)

        // AdConfig2 is global, so this second call replaces the flags left by the first call with
        // those for age 16.
        prefs.setCoppaAgeSelected(16)
        GamesEnrichUtils.handleAdsConfig(context, true, false)
        assertTrue(AdConfig2.shouldShowAds)
    }
}
