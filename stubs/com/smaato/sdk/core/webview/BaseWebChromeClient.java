// Stand-in for the Smaato ads SDK (core.webview.BaseWebChromeClient), which no registry serves: the
// web chrome client of the SDK's ads..
package com.smaato.sdk.core.webview;

import android.webkit.WebChromeClient;

public class BaseWebChromeClient extends WebChromeClient {
}
