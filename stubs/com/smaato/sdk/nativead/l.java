// Stand-in for the Smaato ads SDK (nativead.l), which no registry serves: one event tracker of a
// native ad: its event (a) and beacon URLs (b).
package com.smaato.sdk.nativead;

import java.util.List;

public final class l {
    public enum a {
        IMPRESSION, CLICK
    }

    private final a event;
    private final List<String> urls;

    public l(a event, List<String> urls) {
        this.event = event;
        this.urls = urls;
    }

    public a a() {
        return event;
    }

    public List<String> b() {
        return urls;
    }
}
