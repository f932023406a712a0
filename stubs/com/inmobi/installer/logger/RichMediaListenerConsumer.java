// Stand-in for the Smaato ads SDK (an internal that the copied code names
// RichMediaListenerConsumer), which no registry serves: the call of a presenter's listener; as no
// ad is shown, no presenter has a listener to call.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RichMediaListenerConsumer implements Consumer<Object> {
    public final com.smaato.sdk.richmedia.ad.b presenter;
    public final int kind;

    public RichMediaListenerConsumer(com.smaato.sdk.richmedia.ad.b presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
