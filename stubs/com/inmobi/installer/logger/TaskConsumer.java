// Stand-in for the Smaato ads SDK (an internal that the copied code names TaskConsumer), which no registry
// serves: the call of an image ad's listener with the error of an invalid url; as no ad is shown, there is
// none to call.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TaskConsumer implements Consumer<Object> {
    public final Object callback;
    public final int kind;

    public TaskConsumer(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
