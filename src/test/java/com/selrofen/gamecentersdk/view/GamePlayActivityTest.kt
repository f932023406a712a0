package com.selrofen.gamecentersdk.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import com.inmobi.installer.logger.GameJsInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

@RunWith(RobolectricTestRunner::class)
class GamePlayActivityTest {

    @Test
    fun playsTheGameAndDoesWhatThePageAsksThroughTheBridge() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GamePlayActivity::class.java)
            .setData(Uri.parse("http://127.0.0.1:8917/play/2048"))
        val activity = Robolectric.buildActivity(GamePlayActivity::class.java, intent).setup().get()
        val webView = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
            .getChildAt(0) as WebView
        assertEquals("http://127.0.0.1:8917/play/2048", shadowOf(webView).lastLoadedUrl)
        val page = shadowOf(webView).getJavascriptInterface(GameJsInterface.NAME) as GameJsInterface

        page.setLandScape()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)

        // the game quits before it has enabled Back: the page stays
        page.quitGamePlay()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        page.enableGamePlayBackButton()
        page.quitGamePlay()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
