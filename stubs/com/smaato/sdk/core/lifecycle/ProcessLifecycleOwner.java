// Stand-in for the Smaato ads SDK (core.lifecycle.ProcessLifecycleOwner), which no registry serves:
// the app process's lifecycle and its listener.
package com.smaato.sdk.core.lifecycle;

public final class ProcessLifecycleOwner {
    private ProcessLifecycleOwner() {
    }

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
