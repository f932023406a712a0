/*
 * Builds the intents the settings screens use to open web pages and compose support email. Every
 * page is shown in WebViewActivity, with a typed WebViewPage carrying the title and URL. Privacy
 * policy links prefer the consent SDK's URL and fall back to SettingConfig. Terms links always
 * come from SettingConfig.
 */
package com.inmobi.swish.folder.games.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.swish.folder.games.R
import com.inmobi.uisettingsmodule.webview.main.ui.WebViewActivity
import com.inmobi.uisettingsmodule.webview.models.WebViewPage
import com.inmobi.utilmodule.commonEntities.settings.DestinationController
import com.inmobi.utilmodule.commonEntities.settings.SettingConfig
import com.inmobi.utilmodule.functions.isDebuggable
import java.util.Objects

class DestinationControllerImpl(
    private val config: SettingConfig,
    private val application: Application
) : DestinationController {

    /**
     * The consent SDK instance is fetched on first use and may be null, so every use goes through
     * a safe call.
     */
    private val consentSdk: ConsentSdk? by lazy {
        ConsentSdk.getInstance()
    }

    override fun openWebLink(context: Context, url: String, headerTitle: String): Intent {
        return WebViewActivity.getLaunchIntent(
            context,
            WebViewPage.ViewWebPage(headerTitle, url)
        )
    }

    override fun getPrivacyPolicyIntent(context: Context): Intent {
        // This is null either when the SDK instance is missing or when it returns no URL; both
        // cases take the configured fallback.
        val policyUrl = consentSdk?.getPrivacyPolicyUrl()

        if (application.isDebuggable) Objects.toString(consentSdk)

        // Fall back to the configured URL when the consent SDK provides none
        return WebViewActivity.getLaunchIntent(
            context,
            WebViewPage.PrivacyPolicy(
                context.getString(R.string.privacy_policy),
                url = if (policyUrl.isNullOrBlank()) config.privacyPolicyUrl else policyUrl
            )
        )
    }

    /**
     * Points to a bundled asset, so the page loads from the APK without a network request.
     */
    override fun getOpenSourceLicenseIntent(context: Context): Intent {
        return WebViewActivity.getLaunchIntent(
            context,
            WebViewPage.PrivacyPolicy(
                context.getString(R.string.open_source_license),
                "file:///android_asset/OpenSourceLicense.html"
            )
        )
    }

    /**
     * Opens a fixed web form URL with the privacy-policy title, using the ViewPrivacyPolicy page
     * type rather than PrivacyPolicy.
     */
    override fun getOneTrustIntent(context: Context): Intent {
        return WebViewActivity.getLaunchIntent(
            context,
            WebViewPage.ViewPrivacyPolicy(
                context.getString(R.string.privacy_policy),
                "https://privacyportal-in.onetrust.com/webform/YOUR_ONETRUST_TENANT_ID/YOUR_ONETRUST_WEBFORM_ID"
            )
        )
    }

    override fun getTermAndConditionsIntent(context: Context): Intent {
        return WebViewActivity.getLaunchIntent(
            context,
            WebViewPage.TermsAndConditions(
                context.getString(R.string.tnc),
                url = config.tnCUrl
            )
        )
    }

    override fun getSendEmailIntent(
        emails: Array<String>,
        subject: String?,
        text: String?
    ): Intent {
        // An empty recipient array is rejected with a NullPointerException, so callers must pass
        // at least one address.
        if (emails.isEmpty()) throw NullPointerException("Email cannot be empty")

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto: URI limits the handlers to email apps. The recipients
            // travel in EXTRA_EMAIL, not in the URI.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, emails)
            // The subject is skipped when blank, but the text is skipped only when empty. For
            // example, a text of " " is still attached.
            if (!subject.isNullOrBlank()) putExtra(Intent.EXTRA_SUBJECT, subject)
            if (!text.isNullOrEmpty()) putExtra(Intent.EXTRA_TEXT, text)
        }

        return intent
    }

}
