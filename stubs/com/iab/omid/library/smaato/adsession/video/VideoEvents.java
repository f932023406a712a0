// Stand-in for the IAB Open Measurement SDK (Smaato's build), which no registry serves: the events
// of a measured video ad. No video ad is shown, so nothing is reported.
package com.iab.omid.library.smaato.adsession.video;

public class VideoEvents {
    public void midpoint() {
    }

    public void adUserInteraction(InteractionType type) {
    }
}
