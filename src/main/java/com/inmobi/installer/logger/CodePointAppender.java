/*
 * Appends one Unicode code point to the given builder and returns that same builder for chaining.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public final class CodePointAppender {
    @NotNull
    public static final StringBuilder appendCodePointX(@NotNull StringBuilder builder, int codePoint) {
        builder = builder.appendCodePoint(codePoint);
        return builder;
    }
}
