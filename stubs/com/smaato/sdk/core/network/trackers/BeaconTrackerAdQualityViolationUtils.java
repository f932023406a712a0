// Stand-in for the Smaato ads SDK (core.network.trackers.BeaconTrackerAdQualityViolationUtils),
// which no registry serves: beacon checks for ad-quality reports (a type only here).
package com.smaato.sdk.core.network.trackers;

public class BeaconTrackerAdQualityViolationUtils {
}
