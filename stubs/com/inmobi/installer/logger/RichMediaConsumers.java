// Stand-in for the Smaato ads SDK (an internal that the copied code names RichMediaConsumers), which no registry serves: the calls of rich media visibility listeners.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RichMediaConsumers {
    private RichMediaConsumers() {
    }

    /** Tells a visibility listener that its view was seen long enough. */
    public static final Consumer<Object> visibilityListenerAction = listener -> {
        if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    };
}
