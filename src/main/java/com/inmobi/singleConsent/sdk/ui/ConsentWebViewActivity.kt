/*
 * Loads the URL from the url extra into a WebView and closes when the toolbar's navigation button
 * is tapped.
 */
package com.inmobi.singleConsent.sdk.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.inmobi.singleConsentLibrary.R

/**
 * Shows a consent page (privacy policy, terms) given by the extra [EXTRA_URL]; the toolbar's
 * close button finishes it.
 */
class ConsentWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent_web_view)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onWebViewScreenClick(this, it) }
        // Without the extra, the WebView stays blank and no error is raised.
        intent.getStringExtra(EXTRA_URL)?.let { findViewById<WebView>(R.id.consentWebView).loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "url"

        @JvmStatic
        fun onWebViewScreenClick(activity: ConsentWebViewActivity, view: View?) {
            // The view is ignored, so any navigation click finishes the activity.
            activity.finish()
        }
    }
}
