// Stand-in for the Smaato ads SDK (SdkBase), which no registry serves: the SDK's application-wide
// parts: the context and the network watcher.
package com.smaato.sdk;

import android.content.Context;

import com.smaato.sdk.sys.NetWatcher;

public class SdkBase {
    private final Context context;

    public SdkBase(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context context() {
        return context;
    }

    public NetWatcher netWatcher() {
        return new NetWatcher(context);
    }
}
