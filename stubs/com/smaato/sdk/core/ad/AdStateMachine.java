// Stand-in for the Smaato ads SDK (core.ad.AdStateMachine), which no registry serves: the states
// and events of an ad.
package com.smaato.sdk.core.ad;

public final class AdStateMachine {
    private AdStateMachine() {
    }

    public enum State {
        INIT, CREATED, ON_SCREEN, IMPRESSED, CLICKED, COMPLETE, TO_BE_DELETED
    }

    public enum Event {
        INITIALISE, ADDED_ON_SCREEN, IMPRESSION, CLICK, AD_COMPLETE, DESTROY
    }
}
