// Stand-in for the Smaato ads SDK (nativead.NativeAdRequest), which no registry serves: a native ad
// request: whether image assets stay URLs.
package com.smaato.sdk.nativead;

public final class NativeAdRequest {
    private final boolean returnUrlsForImageAssets;

    public NativeAdRequest(boolean returnUrlsForImageAssets) {
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }
}
