// Stand-in for the Smaato ads SDK (an internal that the copied code names ViewConsumer), which no
// registry serves: hands a view to a click listener.
package com.inmobi.installer.logger;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewConsumer implements Consumer<View.OnClickListener> {
    public final View view;
    public final int kind;

    public ViewConsumer(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(View.OnClickListener listener) {
        listener.onClick(view);
    }
}
