// Stand-in for the Smaato ads SDK (core.browser.SmaatoSdkBrowserActivity), which no registry
// serves: the in-app browser activity.
package com.smaato.sdk.core.browser;

import android.app.Activity;

public class SmaatoSdkBrowserActivity extends Activity {
    public static int a;
}
