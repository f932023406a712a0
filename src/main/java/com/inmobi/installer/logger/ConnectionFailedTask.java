/*
 * Task that hands its parent zabf to GuardedTask and, when executed, passes the stored
 * ConnectionResult to onConnectionFailed on the owner's connectionManager.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabf;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionFailedTask extends GuardedTask {
    public final ConnectionOwner owner;
    public final ConnectionResult connectionResult;

    @Override // com.inmobi.installer.logger.GuardedTask
    @GuardedBy("mLock")
    public final void execute() {
        this.owner.connectionManager.onConnectionFailed(this.connectionResult);
    }

    public ConnectionFailedTask(ConnectionOwner owner, zabf parent, ConnectionResult connectionResult) {
        super(parent);
        this.owner = owner;
        this.connectionResult = connectionResult;
    }
}
