// Stand-in for the MoPub SDK's log (com.mopub), which no registry serves: an adapter's events go to
// the Android log.
package com.mopub.common.logging;

import android.util.Log;

public final class MoPubLog {
    private MoPubLog() {
    }

    public enum AdapterLogEvent { EXPIRED }

    public static void log(AdapterLogEvent event, String adapterName, String message) {
        Log.d("MoPub", adapterName + " " + event + ": " + message);
    }
}
