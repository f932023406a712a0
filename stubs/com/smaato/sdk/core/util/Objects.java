// Stand-in for the Smaato ads SDK (core.util.Objects), which no registry serves: null-safe calls.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {
    private Objects() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static <T> void onNotNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
