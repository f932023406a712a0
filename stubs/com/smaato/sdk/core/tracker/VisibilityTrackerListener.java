// Stand-in for the Smaato ads SDK (core.tracker.VisibilityTrackerListener), which no registry
// serves: told when an ad view becomes visible.
package com.smaato.sdk.core.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
