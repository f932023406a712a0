// Stand-in for firebase-installations' FirebaseInstallationsException, which names its cause
// Status rather than Reason.
package com.inmobi.installer.logger;

public class InstallationsException extends Exception {
    public enum Reason {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public final Reason reason;

    public InstallationsException(Reason reason) {
        super(reason.name());
        this.reason = reason;
    }
}
