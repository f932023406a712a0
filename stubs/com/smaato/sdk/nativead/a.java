// Stand-in for the Smaato ads SDK (nativead.a), which no registry serves: the NativeAd of one
// request, with its data and state machine; its click link is the first of the data's links.
package com.smaato.sdk.nativead;

import com.smaato.sdk.ad.StateMachine;

import java.util.Collections;

public final class a extends NativeAd {
    public final NativeAdRequest request;
    private final NativeAdData adData;
    private final StateMachine<State, Event> stateMachine;

    public a(NativeAdRequest request, NativeAdData adData, StateMachine<State, Event> stateMachine) {
        this.request = request;
        this.adData = adData;
        this.stateMachine = stateMachine;
    }

    @Override
    public NativeAdData adData() {
        return adData;
    }

    @Override
    public StateMachine<State, Event> stateMachine() {
        return stateMachine;
    }

    @Override
    public NativeAdTrackers a() {
        Link click = adData.links().isEmpty()
                ? new Link("", Collections.<String>emptyList()) : adData.links().get(0);
        return new NativeAdTrackers(Collections.<l>emptyList(), click);
    }
}
