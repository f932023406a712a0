// Stand-in for the Smaato ads SDK (an internal that the copied code names StatelessConsumers), which no
// registry serves: the call of an image ad's invalid-url listener; as no ad is shown, there is none to call.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StatelessConsumers {
    private StatelessConsumers() {
    }

    public static final Consumer<Object> ON_INVALID_URL = listener -> {
    };
}
