// Stand-in for the Smaato ads SDK (image.ad.c), which no registry serves: an image ad presenter:
// its listener and state listener.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.StateMachine;
import java.lang.ref.WeakReference;

public class c extends BaseAdPresenter {
    public final WeakReference<Object> h = new WeakReference<>(null);
    public StateMachine.Listener i;
}
