// Stand-in for the Smaato ads SDK (an internal that the copied code names BeaconsImpl), which no
// registry serves: a native ad's beacons: their base URL and tracker URLs.
package com.inmobi.installer.logger;

import java.util.List;

public final class BeaconsImpl implements Beacons {
    public final String url;
    public final List<String> trackers;

    public BeaconsImpl(String url, List<String> trackers) {
        this.url = url;
        this.trackers = trackers;
    }
}
