// Stand-in for the Smaato ads SDK (an internal that the copied code names ImageAdConsumer), which no registry serves: the call of an image ad's listener; as no ad is shown, there is none to call.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImageAdConsumer implements Consumer<Object> {
    public final com.smaato.sdk.image.ad.c.a.a callback;
    public final int kind;

    public ImageAdConsumer(com.smaato.sdk.image.ad.c.a.a callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
