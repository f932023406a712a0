// Stand-in for the Smaato ads SDK (core.util.notifier.Timer), which no registry serves: a timer and
// its listener.
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    interface Listener {
        void onTimePassed();
    }
}
