// Stand-in for the InMobi ads SDK's com.inmobi.sdk.InMobiSdk (the maker's SDK, which is not
// rebuilt): the SDK entry; the SDK is not started here.
package com.inmobi.sdk;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    /** Tells the listener how starting went: the message, if any, is the error. */
    public static void c(SdkInitializationListener listener, String message) {
        if (listener != null) {
            listener.onInitializationComplete(message == null ? null : new Error(message));
        }
    }
}
