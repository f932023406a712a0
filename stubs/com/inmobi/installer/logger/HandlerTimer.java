// Stand-in for the Smaato ads SDK (an internal that the copied code names HandlerTimer), which no
// registry serves: a timer on a handler: its pending runnable.
package com.inmobi.installer.logger;

public final class HandlerTimer {
    public Runnable pendingRunnable;
}
