// Stand-in for the Smaato ads SDK (an internal that the copied code names ImageListenerConsumer),
// which no registry serves: the call of a presenter's listener; as no ad is shown, no presenter has
// a listener to call.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImageListenerConsumer implements Consumer<Object> {
    public final com.smaato.sdk.image.ad.a presenter;
    public final int kind;

    public ImageListenerConsumer(com.smaato.sdk.image.ad.a presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
