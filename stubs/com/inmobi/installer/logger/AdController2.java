// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (the ad view controller that the copied code names AdController2): its view, and the events a
// command reports. No ad is shown here, so the events are logged.
package com.inmobi.installer.logger;

import android.view.View;

public class AdController2 {
    public View ormmaView;

    public AdController2(View ormmaView) {
        this.ormmaView = ormmaView;
    }

    public View getAdView() {
        return ormmaView;
    }

    public void fireErrorEvent(String command, String message) {
        AppLog.error("AdController", command + ": " + message);
    }

    public void commandCompleted(String command) {
        AppLog.debug("AdController", command + " completed");
    }

    public void onAdLeftApplication() {
        AppLog.debug("AdController", "ad left the application");
    }
}
