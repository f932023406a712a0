// Stand-in for the Smaato ads SDK (core.appbgdetection.AppBackgroundDetector), which no registry serves: tells whether the app is in the background, and its listeners when that changes.
package com.smaato.sdk.core.appbgdetection;

import java.util.ArrayList;
import java.util.List;

public class AppBackgroundDetector {
    private final List<Object> listeners = new ArrayList<>();
    private boolean inBackground;

    public boolean isAppInBackground() {
        return inBackground;
    }

    public void setAppInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void deleteListener(Object listener) {
        listeners.remove(listener);
    }
}
