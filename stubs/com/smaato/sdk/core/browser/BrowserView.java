// Stand-in for the Smaato ads SDK (core.browser.BrowserView), which no registry serves: the in-app
// browser screen.
package com.smaato.sdk.core.browser;

import android.content.Intent;

public interface BrowserView {
    void redirectToExternalApp(Intent intent);
}
