// Stand-in for the Smaato ads SDK (nativead.Link), which no registry serves: a link of a native ad:
// its click trackers (a) and URL (b).
package com.smaato.sdk.nativead;

import java.util.List;

public final class Link {
    private final String url;
    private final List<String> trackers;

    public Link(String url, List<String> trackers) {
        this.url = url;
        this.trackers = trackers;
    }

    public List<String> a() {
        return trackers;
    }

    public String b() {
        return url;
    }
}
