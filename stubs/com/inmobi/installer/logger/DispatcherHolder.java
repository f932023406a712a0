// Stand-in for the Smaato ads SDK (an internal that the copied code names DispatcherHolder), which
// no registry serves: the shared instance of the SDK's no-op callbacks.
package com.inmobi.installer.logger;

public final class DispatcherHolder {
    public static final SdkDispatcher INSTANCE = SdkDispatcher.NOOP_RECORD;

    private DispatcherHolder() {
    }
}
