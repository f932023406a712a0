// Stand-in for the Smaato ads SDK (the network watcher of its sys package), which no registry serves:
// the state of the device's network, read from the ConnectivityManager.
package com.smaato.sdk.sys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.smaato.sdk.flow.Flow;

public final class NetWatcher {
    private final Context context;

    public NetWatcher(Context context) {
        this.context = context;
    }

    /** The current state, read when the flow is subscribed. */
    public Flow<NetState> networkState() {
        return Flow.fromCallable(() -> {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            return network != null && network.isConnected() ? NetState.AVAILABLE : NetState.UNAVAILABLE;
        });
    }
}
