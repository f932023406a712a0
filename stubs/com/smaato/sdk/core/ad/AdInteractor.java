// Stand-in for the Smaato ads SDK (core.ad.AdInteractor), which no registry serves: the state holder of an ad.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;

public class AdInteractor {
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
