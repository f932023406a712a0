// Stand-in for the Smaato ads SDK (core.network.ConnectionStatusWatcher), which no registry serves:
// watches the connection (a type only here).
package com.smaato.sdk.core.network;

public class ConnectionStatusWatcher {
}
