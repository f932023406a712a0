package com.inmobi.inappcore

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppCoreSdkImplTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun sdk(minimumVersion: Long) =
        InAppCoreSdkImpl.Builder(app).setInAppUpdateHelper(InAppUpdateHelper(app, minimumVersion)).build()

    @Test
    fun forceUpdateWhenInstalledVersionIsBelowTheMinimumAndUpdateOpensTheStorePage() {
        // the manifest's versionCode is 1
        assertFalse(sdk(1).isForceUpdateAvailable())
        // An installed version of 1 against a minimum of 2 forces an update; a minimum of 1 does
        // not, so equality is not enough.
        assertTrue(sdk(2).isForceUpdateAvailable())

        InAppUpdateHelper.onUpdateViewClick(InAppUpdateHelper(app, 2), null)
        // Robolectric records started activities, and nextStartedActivity returns the intent the
        // click launched.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${app.packageName}", intent.dataString)
    }
}
