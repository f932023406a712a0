// Stand-in for the Smaato ads SDK (an internal that the copied code names Beacons), which no
// registry serves: the tracking beacons of a native ad (a type only here).
package com.inmobi.installer.logger;

public interface Beacons {
}
