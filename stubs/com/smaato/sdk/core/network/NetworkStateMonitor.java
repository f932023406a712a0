// Stand-in for the Smaato ads SDK (core.network.NetworkStateMonitor), which no registry serves:
// monitors the network state (a type only here).
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
}
