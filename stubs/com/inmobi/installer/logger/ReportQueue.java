// Stand-in for the Firebase Crashlytics report queue (not served here; the copied code names it
// ReportQueue): no crash-report server is reached, so a flush sends nothing.
package com.inmobi.installer.logger;

public final class ReportQueue {
    public void flushScheduledReportsIfAble() {
    }
}
