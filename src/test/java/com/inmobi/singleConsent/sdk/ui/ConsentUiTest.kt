/*
 * Exercises the consent dialog and the consent web view screen under Robolectric. The dialog is
 * hosted by a ConsentWebViewActivity started without a URL extra, and its accept callback sets a
 * local flag. The web screen is started with EXTRA_URL and checked through the shadow WebView's
 * last loaded URL.
 */
package com.inmobi.singleConsent.sdk.ui

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.inmobi.singleConsentLibrary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentUiTest {

    @Test
    fun consentDialogShowsTheTextAndAcceptCloses() {
        val activity = Robolectric.buildActivity(ConsentWebViewActivity::class.java).setup().get()
        var accepted = false
        val dialog = ConsentDialog(activity, "Your privacy", "We use data to show games.") { accepted = true }
        dialog.show()
        assertEquals("We use data to show games.", dialog.findViewById<TextView>(R.id.dialogDescription).text)
        dialog.findViewById<TextView>(R.id.acceptBtn).performClick()
        // The main looper is idled so that any work the click posted to the main thread has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(accepted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun webViewScreenLoadsThePageAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsentWebViewActivity::class.java)
            .putExtra(ConsentWebViewActivity.EXTRA_URL, "https://example.org/privacy")
        val activity = Robolectric.buildActivity(ConsentWebViewActivity::class.java, intent).setup().get()
        assertEquals("https://example.org/privacy", shadowOf(activity.findViewById<WebView>(R.id.consentWebView)).lastLoadedUrl)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // Clicking the toolbar's first child is expected to finish the activity.
        toolbar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }
}
