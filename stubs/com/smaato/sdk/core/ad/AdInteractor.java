// Stand-in for the Smaato ads SDK (core.ad.AdInteractor), which no registry serves: the state holder of an ad,
// with the ad and its expiry timer (no ad is loaded here, so neither is set).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.notifier.Timer;

public class AdInteractor<TAdObject extends AdObject> {
    public TAdObject adObject;
    public Timer b;

    public final StateMachine<AdStateMachine.Event, AdStateMachine.State> stateMachine =
            new StateMachine<>(AdStateMachine.State.INIT);

    public void removeStateListener(StateMachine.Listener listener) {
        stateMachine.deleteListener(listener);
    }

    /** A click moves the ad to CLICKED; other events change nothing here. */
    public void onEvent(AdStateMachine.Event event) {
        if (event == AdStateMachine.Event.CLICK) {
            stateMachine.moveTo(AdStateMachine.State.CLICKED);
        }
    }
}
