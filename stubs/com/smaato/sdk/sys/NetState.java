// Stand-in for the Smaato ads SDK (sys.NetState), which no registry serves: whether the network is up.
package com.smaato.sdk.sys;

public enum NetState {
    AVAILABLE, UNAVAILABLE
}
