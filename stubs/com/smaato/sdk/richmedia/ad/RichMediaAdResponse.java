// Stand-in for the Smaato ads SDK (richmedia.ad.RichMediaAdResponse), which no registry serves: a
// rich media ad as the API gave it: content (a), width (b), height (c), impression (d) and click
// (e) tracking URLs, extensions (f). No ad is requested here, so nothing makes one.
package com.smaato.sdk.richmedia.ad;

import java.util.List;

public final class RichMediaAdResponse {
    public final String a;
    public final int b;
    public final int c;
    public final List<String> d;
    public final List<String> e;
    public final List<Object> f;

    public RichMediaAdResponse(String content, int width, int height, List<String> impressionUrls, List<String> clickUrls, List<Object> extensions) {
        this.a = content;
        this.b = width;
        this.c = height;
        this.d = impressionUrls;
        this.e = clickUrls;
        this.f = extensions;
    }
}
