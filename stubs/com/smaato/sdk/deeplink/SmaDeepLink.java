// Stand-in for the Smaato ads SDK (deeplink.SmaDeepLink), which no registry serves: an ad's deep
// link and the URL to fall back on.
package com.smaato.sdk.deeplink;

public final class SmaDeepLink {
    public final String url;
    public final String fallbackUrl;

    public SmaDeepLink(String url, String fallbackUrl) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }
}
