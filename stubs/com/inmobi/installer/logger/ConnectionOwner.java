// Stand-in for play-services-base's client state holder (zaaw, package-private there): owns the
// listener that hears of failed connections.
package com.inmobi.installer.logger;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionOwner {
    public final GoogleApiClient.OnConnectionFailedListener connectionManager;

    public ConnectionOwner(GoogleApiClient.OnConnectionFailedListener connectionManager) {
        this.connectionManager = connectionManager;
    }
}
