// Stand-in for the Smaato ads SDK (ad.BeaconTracker), which no registry serves: fires an ad's
// tracking beacons. No ad server is reached from here, so no beacon is sent and the flow completes.
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Flow;

import java.util.List;

public class BeaconTracker {
    public Flow<Object> track(List<String> urls) {
        return Flow.just();
    }
}
