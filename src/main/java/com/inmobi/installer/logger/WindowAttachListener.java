/*
 * Each time the view is attached to a window, calls d on the stored zzcnv with the view, the
 * stored presenter and the constant 10. Detaching does nothing.
 */
package com.inmobi.installer.logger;

import android.view.View;

import com.google.android.gms.internal.ads.zzcep;
import com.google.android.gms.internal.ads.zzcnv;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {

    public final zzcnv adObject;
    public final zzcep presenter;

    public WindowAttachListener(zzcnv adObject, zzcep presenter) {
        this.adObject = adObject;
        this.presenter = presenter;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int ignored = zzcnv.C;
        this.adObject.d(view, this.presenter, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
