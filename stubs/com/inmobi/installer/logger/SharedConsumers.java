// Stand-in for the Smaato ads SDK (an internal that the copied code names SharedConsumers), which no registry serves: the calls of visibility and reference listeners.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.util.fi.Consumer;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedConsumers {
    private SharedConsumers() {
    }

    /** Tells a visibility listener that its view was seen long enough. */
    public static final Consumer<Object> visibilityListenerAction = listener -> {
        if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    };

    /** Clears a held reference. */
    public static final Consumer<Object> referenceAction = ref -> {
        if (ref instanceof AtomicReference) {
            ((AtomicReference<?>) ref).set(null);
        }
    };
}
