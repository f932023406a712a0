// Stand-in for the Smaato ads SDK (core.lifecycle.ProcessLifecycleOwner), which no registry serves:
// the app process's lifecycle: its listener, the counts of resumed (d) and started (e) activities,
// whether a pause (f) and a stop (g) were sent; and its listener.
package com.smaato.sdk.core.lifecycle;

public final class ProcessLifecycleOwner {
    public Listener c;
    public int d;
    public int e;
    public boolean f = true;
    public boolean g = true;
    private ProcessLifecycleOwner() {
    }

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
