// Stand-in for the Smaato ads SDK (an internal that the copied code names UrlLauncherConsumer), which no registry serves: hands an ad's url launcher to the listener that opens it; as no ad is shown, there is none.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;

public final class UrlLauncherConsumer implements Consumer<Object> {
    public final UrlLauncher urlLauncher;
    public final int kind;

    public UrlLauncherConsumer(UrlLauncher urlLauncher, int kind) {
        this.urlLauncher = urlLauncher;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
