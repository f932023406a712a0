/*
 * Builds ConsentSdk the way the app does, from FolderBuildParamsProvider's consent data, and
 * checks it against LocalServer. First it waits until the handshake answer is saved and checks
 * that the compliance toggle is still off. It then sets up the opt-out callback, registers a
 * listener and sends an opt-out request, expecting the reply and the stored toggles to show the
 * user as opted out.
 */
package com.inmobi.consentSdkHelper

import com.inmobi.swish.folder.games.idleUntil
import android.app.Application
import com.inmobi.swish.folder.games.R
import com.inmobi.swish.folder.games.app.FolderBuildParamsProvider
import com.inmobi.swish.folder.gamesenrich.GamesEnrichUtils
import com.inmobi.utilmodule.commonEntities.StoreInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class ConsentSdkTest {

    /** Built as the app builds it: the handshake's answer is saved, and the under-16 opt-out reaches the service. */
    @Test
    fun handshakeAnswerIsSavedAndTheOptOutIsSentAndKept() {
        // The server is started first so it is running when the SDK's handshake begins.
        LocalServer.start()
        val app: Application = RuntimeEnvironment.getApplication()
        val data = FolderBuildParamsProvider(
            app, StoreInfo(R.drawable.ic_powered_by_google, R.drawable.ic_onboarding_powered_by_google)
        ).consentSdkData
        ConsentSdk.Builder { addBuilderParam(app, data); build() }
        val sdk = ConsentSdk.getInstance()!!

        // Waits until the handshake answer has been stored on the SDK.
        idleUntil { sdk.lastSavedHandshakeData != null }
        assertEquals(HandshakeData(false, true, "https://www.example.com/gamesfolder/privacy"), sdk.lastSavedHandshakeData)
        // After the handshake alone, the compliance toggle is expected to be off.
        assertFalse(GamesEnrichUtils.getComplianceToggleFlag())

        var answer: Pair<Boolean, Boolean>? = null
        // The SDK is set up with its opt-out callback before the listener is added and the request
        // is sent.
        sdk.setUpConsentSdk(sdk.optOutApiResponseCallback_2)
        sdk.addOptOutApiListener(object : OptOutApiListener {
            override fun onResponseSuccess(isConsentGiven: Boolean, isOptedOut: Boolean) {
                answer = isConsentGiven to isOptedOut
            }

            // A failure is rethrown so a failing request surfaces in the test.
            override fun onResponseFailure(throwable: Throwable) = throw throwable
        })
        sdk.callOptOutSellDataAPI(true)
        idleUntil { answer != null }
        // Sending true should come back as consent given and opted out, and both stored toggles
        // should then read true.
        assertEquals(true to true, answer)
        assertTrue(sdk.getOptOutDSRToggleStatus())
        assertTrue(GamesEnrichUtils.getComplianceToggleFlag())
    }
}
