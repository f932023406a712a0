// Stand-in for the MoPub SDK's full-screen ad adapter (com.mopub), which no registry serves: it loads
// no ad; its load listener, dropped once the adapter is invalidated.
package com.mopub.mobileads;

public class MoPubFullscreen {
    public static final String ADAPTER_NAME = "MoPubFullscreen";

    public AdLifecycleListener.LoadListener b;

    public void onInvalidate() {
        b = null;
    }
}
