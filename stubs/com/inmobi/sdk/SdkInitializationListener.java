// Stand-in for the InMobi ads SDK's com.inmobi.sdk.SdkInitializationListener (the maker's SDK,
// which is not rebuilt): told when the SDK has started, with the error if it could not.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
