// Stand-in for the Smaato ads SDK (core.util.notifier.Timer), which no registry serves: a timer that
// tells its listener once the given time has passed; and that listener.
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    void start(long delayMillis);

    interface Listener {
        void onTimePassed();
    }
}
