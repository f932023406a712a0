// Stand-in for the Smaato ads SDK (core.deeplink.UrlLauncher), which no registry serves: opens an ad's url.
package com.smaato.sdk.core.deeplink;

import android.content.Context;

public interface UrlLauncher {
    void launchUrl(Context context, Runnable onSuccess, Runnable onFailure);
}
