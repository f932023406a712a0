// Stand-in for the Smaato ads SDK (core.util.StateMachine), which no registry serves: a state
// machine that tells its listeners of each change.
package com.smaato.sdk.core.util;

import java.util.ArrayList;
import java.util.List;

public class StateMachine<E, S> {
    private final List<Listener> listeners = new ArrayList<>();
    private S state;

    public StateMachine(S initialState) {
        this.state = initialState;
    }

    public S getCurrentState() {
        return state;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void deleteListener(Listener listener) {
        listeners.remove(listener);
    }

    public void moveTo(S newState) {
        S oldState = state;
        state = newState;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(oldState, newState, new Metadata());
        }
    }

    public interface Listener {
        void onStateChanged(Object oldState, Object newState, Metadata metadata);
    }
}
