// Stand-in for the Smaato ads SDK (richmedia.ad.b), which no registry serves: a rich media
// interstitial presenter: its listener and state listener.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.StateMachine;
import java.lang.ref.WeakReference;

public class b extends BaseAdPresenter implements InterstitialAdPresenter {
    public final WeakReference<Object> k = new WeakReference<>(null);
    public StateMachine.Listener l;
}
