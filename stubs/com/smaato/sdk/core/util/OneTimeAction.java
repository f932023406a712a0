// Stand-in for the Smaato ads SDK (core.util.OneTimeAction), which no registry serves: an action run
// once; its listener.
package com.smaato.sdk.core.util;

public final class OneTimeAction {
    private OneTimeAction() {
    }

    public interface Listener {
        void doAction();
    }
}
