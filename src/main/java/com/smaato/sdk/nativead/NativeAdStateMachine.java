/*
 * Defines the native ad's lifecycle as a state machine over NativeAd states and events. Each event
 * maps to a fixed sequence of states that the machine moves through in order. A new machine starts
 * in CREATED, while the shared default machine starts in DELETED.
 */
package com.smaato.sdk.nativead;

import androidx.annotation.NonNull;

import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.flow.Flow;

import java.util.Objects;

public class NativeAdStateMachine extends StateMachine<NativeAd.State, NativeAd.Event> {

    /**
     * Shared instance whose initial state is DELETED rather than CREATED.
     */
    public static final NativeAdStateMachine DEFAULT_MACHINE = new NativeAdStateMachine() {
        @NonNull
        @Override
        public NativeAd.State initialState() {
            return NativeAd.State.DELETED;
        }
    };

    public NativeAdStateMachine() {
        // Passes the number of declared states to the base class.
        super(NativeAd.State.values().length);
    }

    @NonNull
    @Override
    public Flow<NativeAd.State> mapEventToState(@NonNull NativeAd.Event event) {
        Objects.requireNonNull(event, "'event' specified as non-null is null");
        switch (event) {
            case LOAD:
                return Flow.just(NativeAd.State.LOADED);
            case CLICK:
                // A click emits every state from PRESENTED through COMPLETED, so the ad reaches
                // COMPLETED even if no impression was reported earlier.
                return Flow.just(NativeAd.State.PRESENTED, NativeAd.State.IMPRESSED, NativeAd.State.CLICKED,
                        NativeAd.State.COMPLETED);
            case ADD_IN_VIEW:
                return Flow.just(NativeAd.State.LOADED, NativeAd.State.PRESENTED);
            case IMPRESSION:
                return Flow.just(NativeAd.State.PRESENTED, NativeAd.State.IMPRESSED);
            case EXPIRE:
                return Flow.just(NativeAd.State.EXPIRED, NativeAd.State.DELETED);
            default:
                // Every event without its own case ends the ad in DELETED.
                return Flow.just(NativeAd.State.DELETED);
        }
    }

    @NonNull
    @Override
    public NativeAd.State initialState() {
        return NativeAd.State.CREATED;
    }

    // Keeps whichever of the two events comes later in the event order.
    @NonNull
    @Override
    public NativeAd.Event downEvent(@NonNull NativeAd.Event prev, @NonNull NativeAd.Event next) {
        Objects.requireNonNull(prev, "'prev' specified as non-null is null");
        Objects.requireNonNull(next, "'next' specified as non-null is null");
        // compareTo on an enum compares declaration order, and on equal events prev is returned.
        return next.compareTo(prev) > 0 ? next : prev;
    }
}
