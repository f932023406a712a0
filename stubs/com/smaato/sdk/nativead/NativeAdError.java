// Stand-in for the Smaato ads SDK (nativead.NativeAdError), which no registry serves: why a native
// ad did not load.
package com.smaato.sdk.nativead;

public enum NativeAdError {
    NO_AD_AVAILABLE, INVALID_REQUEST, NETWORK_ERROR, INTERNAL_ERROR
}
