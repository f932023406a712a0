// Stand-in for the Smaato ads SDK (core.analytics.ViewabilityTracker), which no registry serves: a viewability measurement of an ad view.
package com.smaato.sdk.core.analytics;

import android.view.View;

public interface ViewabilityTracker {
    void registerFriendlyObstruction(View view);

    void removeFriendlyObstruction(View view);

    void startTracking();

    void stopTracking();

    void trackImpression();
}
