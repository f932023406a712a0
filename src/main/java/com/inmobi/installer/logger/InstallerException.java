/*
 * Unchecked exception carrying a message, optionally together with the exception that caused it.
 */
package com.inmobi.installer.logger;

public final class InstallerException extends RuntimeException {
    public InstallerException(String message) {
        super(message);
    }

    public InstallerException(String message, Exception cause) {
        super(message, cause);
    }
}
