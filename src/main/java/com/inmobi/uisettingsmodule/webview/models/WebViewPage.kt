package com.inmobi.uisettingsmodule.webview.models

import java.io.Serializable

/** A page the settings open in the web view: its title and URL. */
sealed class WebViewPage(val title: String, val url: String) : Serializable {
    class ViewWebPage(title: String, url: String) : WebViewPage(title, url)
    class PrivacyPolicy(title: String, url: String) : WebViewPage(title, url)
    class ViewPrivacyPolicy(title: String, url: String) : WebViewPage(title, url)
    class TermsAndConditions(title: String, url: String) : WebViewPage(title, url)
}
