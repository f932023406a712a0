// Stand-in for the Smaato ads SDK (core.appbgdetection.AppBackgroundDetector), which no registry serves: the app is taken to be in the foreground, so no listener is ever told of a change.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    public boolean isAppInBackground() {
        return false;
    }

    public void deleteListener(Object listener) {
    }
}
