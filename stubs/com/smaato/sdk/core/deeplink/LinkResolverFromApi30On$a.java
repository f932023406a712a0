// Stand-in for the Smaato ads SDK (core.deeplink.LinkResolverFromApi30On$a), which no registry
// serves: the callback of one resolve request: a resolved URL goes to the fallback launcher, none
// counts as a failure.
package com.smaato.sdk.core.deeplink;

import com.inmobi.installer.logger.LinkFallbackLauncher;

public class LinkResolverFromApi30On$a {
    public final LinkResolverFromApi30On this$0;
    private final LinkFallbackLauncher launcher;
    private final String url;
    private final Runnable onFailure;

    public LinkResolverFromApi30On$a(LinkResolverFromApi30On resolver, LinkFallbackLauncher launcher, String url, Runnable onFailure) {
        this.this$0 = resolver;
        this.launcher = launcher;
        this.url = url;
        this.onFailure = onFailure;
    }

    public void a(String resolvedUrl) {
        if (resolvedUrl == null) {
            onFailure.run();
        } else {
            launcher.accept(resolvedUrl);
        }
    }
}
