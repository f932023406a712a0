// Stand-in for the Smaato ads SDK (core.util.Optional), which no registry serves: a value that may be
// missing.
package com.smaato.sdk.core.util;

public final class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }
}
