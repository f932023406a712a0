// Stand-in for the Smaato ads SDK (core.network.trackers.BeaconTracker), which no registry serves:
// fires tracking beacons; none is fired, as no ad is shown (a type only here).
package com.smaato.sdk.core.network.trackers;

public class BeaconTracker {
}
