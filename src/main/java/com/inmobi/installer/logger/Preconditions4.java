/*
 * Static guard helpers. The null checks delegate to Objects.requireNonNull, which returns its
 * argument or throws NullPointerException. The boolean checks throw IllegalArgumentException or
 * IllegalStateException with the given message when the expression is false.
 */
package com.inmobi.installer.logger;

import java.util.Objects;

public final class Preconditions4 {
    public static <T> T checkNotNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    public static <T> T checkNotNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
