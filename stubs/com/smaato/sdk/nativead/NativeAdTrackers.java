// Stand-in for the Smaato ads SDK (the tracking part of a native ad, unnamed in the copied code),
// which no registry serves: the ad's event trackers (g) and its click link (e).
package com.smaato.sdk.nativead;

import java.util.List;

public final class NativeAdTrackers {
    private final List<l> trackers;
    private final Link click;

    public NativeAdTrackers(List<l> trackers, Link click) {
        this.trackers = trackers;
        this.click = click;
    }

    public Link e() {
        return click;
    }

    public List<l> g() {
        return trackers;
    }
}
