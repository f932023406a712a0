// Stand-in for the MoEngage SDK, which no registry here serves. It talks to no server: it keeps the
// settings it is given and logs the events and user attributes it receives.
package com.moengage.core;

import android.app.Application;
import android.util.Log;
import java.util.Map;

public final class MoEngage {
    private static final String TAG = "MoEngage";

    private final String appId;
    private final boolean logs;
    private boolean adIdTracking = true;
    private boolean androidIdTracking = true;

    private MoEngage(String appId, boolean logs) {
        this.appId = appId;
        this.logs = logs;
    }

    public static MoEngage initialise(Application application, String appId, boolean releaseLogs) {
        return new MoEngage(appId, releaseLogs);
    }

    public void setNotificationResources(int smallIcon, int largeIcon, int accentColor) {
    }

    public void setInAppEnabled(boolean enabled) {
    }

    public void setAdIdTracking(boolean enabled) {
        adIdTracking = enabled;
    }

    public void setAndroidIdTracking(boolean enabled) {
        androidIdTracking = enabled;
    }

    public void trackEvent(String name, Map<String, String> properties) {
        if (logs) Log.d(TAG, appId + " event " + name + " " + properties);
    }

    public void setUserAttributes(Map<String, String> attributes) {
        if (logs) Log.d(TAG, appId + " user attributes " + attributes);
    }
}
