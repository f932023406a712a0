// Stand-in for the Smaato ads SDK (core.tracker.ImpressionDetector), which no registry serves:
// detects an ad's impression.
package com.smaato.sdk.core.tracker;

public class ImpressionDetector {
    public interface Callback {
        void onImpressionStateDetected();
    }
}
