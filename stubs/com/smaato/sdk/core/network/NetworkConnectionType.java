// Stand-in for the Smaato ads SDK, which no registry serves: the kinds of network connection.
package com.smaato.sdk.core.network;

public enum NetworkConnectionType {
    CARRIER_2G, CARRIER_3G, CARRIER_4G, CARRIER_5G, CARRIER_UNKNOWN, WIFI, ETHERNET, OTHER
}
