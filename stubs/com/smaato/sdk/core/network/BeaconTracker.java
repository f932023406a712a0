// Stand-in for the Smaato ads SDK (core.network.BeaconTracker), which no registry serves: the
// tracker of impression and click beacons; it fires none, as no ad is shown.
package com.smaato.sdk.core.network;

public class BeaconTracker {
}
