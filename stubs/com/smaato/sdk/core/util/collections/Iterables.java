// Stand-in for the Smaato ads SDK (core.util.collections.Iterables), which no registry serves: iterable helpers.
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Iterables {
    private Iterables() {
    }

    public static <T> void forEach(Iterable<T> items, Consumer<? super T> consumer) {
        for (T item : items) {
            consumer.accept(item);
        }
    }
}
