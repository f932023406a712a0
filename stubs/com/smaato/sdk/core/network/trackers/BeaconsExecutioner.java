// Stand-in for the Smaato ads SDK (core.network.trackers.BeaconsExecutioner), which no registry
// serves: runs beacon requests (a type only here).
package com.smaato.sdk.core.network.trackers;

public class BeaconsExecutioner {
}
