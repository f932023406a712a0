// Stand-in for the Smaato ads SDK (core.network.NetworkClient), which no registry serves: its
// network client (a type only here: no ad server is called).
package com.smaato.sdk.core.network;

public class NetworkClient {
}
