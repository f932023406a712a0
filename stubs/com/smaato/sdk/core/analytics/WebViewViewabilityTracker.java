// Stand-in for the Smaato ads SDK (core.analytics.WebViewViewabilityTracker), which no registry
// serves: the viewability tracker of a web view ad; it tracks nothing, as no ad is shown.
package com.smaato.sdk.core.analytics;

public class WebViewViewabilityTracker {
    public void trackImpression() {
    }
}
