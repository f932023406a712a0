// Stand-in for the MoPub SDK's inline (banner) ad adapter (com.mopub), which no registry serves: it
// loads no ad; its interaction listener.
package com.mopub.mobileads;

public class MoPubInline {
    public static final String ADAPTER_NAME = "MoPubInline";

    public AdLifecycleListener.InteractionListener c;
}
