// Stand-in for the Smaato ads SDK (core.util.OneTimeAction), which no registry serves: an action run
// once, unless stopped first; its listener.
package com.smaato.sdk.core.util;

public final class OneTimeAction {
    private boolean stopped;

    private OneTimeAction() {
    }

    public void stop() {
        stopped = true;
    }

    public interface Listener {
        void doAction();
    }
}
