// Stand-in for play-services-measurement's internal class zzef (Google Analytics for Firebase's
// measurement client, which no registry here serves): its service handle i. No measurement service
// runs here, so the handle writes each call to the Android log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.dynamic.IObjectWrapper;

public class zzef {
    public volatile Service i = new LogService();

    public interface Service {
        void logEvent(String origin, String name, Bundle params, boolean addDefaults, boolean isInternal, long timestamp);

        void clearConditionalUserProperty(String name, String origin, Bundle params);

        void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp);
    }

    static final class LogService implements Service {
        @Override
        public void logEvent(String origin, String name, Bundle params, boolean addDefaults, boolean isInternal, long timestamp) {
            Log.d("Measurement", "event " + name + " (" + origin + ") " + params + " at " + timestamp);
        }

        @Override
        public void clearConditionalUserProperty(String name, String origin, Bundle params) {
            Log.d("Measurement", "clear conditional user property " + name + " (" + origin + ")");
        }

        @Override
        public void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) {
            Log.d("Measurement", "screen " + screenName + " (" + screenClass + ") at " + timestamp);
        }
    }
}
