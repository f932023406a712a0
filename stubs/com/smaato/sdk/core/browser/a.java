// Stand-in for the Smaato ads SDK (core.browser.a), which no registry serves: the in-app browser
// presenter: its logger and the page it loads.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.log.Logger;

public class a {
    public final Logger a;
    public String currentUrl;

    public a(Logger logger) {
        this.a = logger;
    }

    public void loadUrl(String url) {
        currentUrl = url;
    }
}
