// Stand-in for the Smaato ads SDK (core.network.DiNetworkLayer), which no registry serves: the
// network parts of a DI graph.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiNetworkLayer {
    private DiNetworkLayer() {
    }

    public static BeaconTracker getBeaconTrackerFrom(DiConstructor diConstructor) {
        return new BeaconTracker();
    }
}
