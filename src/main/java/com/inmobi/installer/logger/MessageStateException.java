/*
 * An IllegalStateException whose getMessage returns the string kept in its own field rather than a
 * message stored by the superclass.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public final class MessageStateException extends IllegalStateException {

    @NotNull
    public final String message;

    @Override
    @NotNull
    public String getMessage() {
        return this.message;
    }

    public MessageStateException(@NotNull String message) {
        this.message = message;
    }
}
