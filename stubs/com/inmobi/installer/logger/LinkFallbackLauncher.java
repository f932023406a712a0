// Stand-in for the Smaato ads SDK (an internal that the copied code names LinkFallbackLauncher),
// which no registry serves: opens a resolved link in the app or browser that takes it, then runs
// the success or failure step.
package com.inmobi.installer.logger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LinkFallbackLauncher implements Consumer<String> {
    private final Context context;
    private final Runnable onSuccess;
    private final Runnable onFailure;

    public LinkFallbackLauncher(LinkResolverFromApi30On resolver, Context context, Runnable onSuccess, Runnable onFailure, int kind) {
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void accept(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Intents.canHandleIntent(context, intent)) {
            context.startActivity(intent);
            onSuccess.run();
        } else {
            onFailure.run();
        }
    }
}
