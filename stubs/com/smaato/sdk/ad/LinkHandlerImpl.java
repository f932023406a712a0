// Stand-in for the Smaato ads SDK (ad.LinkHandlerImpl), which no registry serves: opens a link in
// the app that takes it; b is how a link with a fallback ended.
package com.smaato.sdk.ad;

import android.content.Intent;
import android.net.Uri;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.res.IntentLauncher;

public class LinkHandlerImpl implements LinkHandler {
    public enum b {
        PRIMARY_SUCCESS, FALLBACK_SUCCESS, FAILURE
    }

    @Override
    public Flow<Boolean> handleUrl(String url, IntentLauncher launcher) {
        return g(url, launcher);
    }

    /** Starts a VIEW intent for the url when subscribed. */
    public Flow<Boolean> g(String url, IntentLauncher launcher) {
        return Flow.fromCallable(() -> launcher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
