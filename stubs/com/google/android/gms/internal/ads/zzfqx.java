// Stand-in for an internal of Google Mobile Ads (play-services-ads, served by no registry here): the
// owner of a web view that is destroyed when it is done.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class zzfqx {
    public final WebView d;

    public zzfqx(WebView d) {
        this.d = d;
    }
}
