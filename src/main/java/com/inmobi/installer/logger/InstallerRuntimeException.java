/*
 * Unchecked AndroidRuntimeException that carries only a message and no cause.
 */
package com.inmobi.installer.logger;

import android.util.AndroidRuntimeException;

public final class InstallerRuntimeException extends AndroidRuntimeException {

    public InstallerRuntimeException(String message) {
        super(message);
    }
}
