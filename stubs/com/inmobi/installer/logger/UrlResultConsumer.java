// Stand-in for the Smaato ads SDK (an internal that the copied code names UrlResultConsumer), which
// no registry serves: logs how opening a clicked ad's URL ended: kind 5 gets whether it opened,
// kind 6 the error.
package com.inmobi.installer.logger;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.log.Logger;

public final class UrlResultConsumer implements Action1<Object> {
    private final String url;
    private final int kind;

    public UrlResultConsumer(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        if (kind == 5) {
            if (!((Boolean) value)) {
                Logger.w("No app opened the ad's URL %s", url);
            }
        } else {
            Logger.e("Opening the ad's URL " + url + " failed: " + value);
        }
    }
}
