// Stand-in for the Smaato ads SDK (an internal that the copied code names FlowStep), which no
// registry serves: the small steps of the native ad loader's flows, by kind: 11 starts a loaded ad
// (LOAD), 12 keeps the clicks of one ad, 13 counts a finished load off, 14 fires beacon URLs, 15
// passes the ad data of the request on.
package com.inmobi.installer.logger;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.flow.Predicate1;
import com.smaato.sdk.nativead.NativeAd;

import java.util.List;

public final class FlowStep implements Function1<Object, Object>, Action1<Object>, Action0, Predicate1<Object> {
    private final Object target;
    private final int kind;

    public FlowStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        if (kind == 14) {
            return ((BeaconTracker) target).track((List<String>) value);
        }
        return value;
    }

    @Override
    public void invoke(Object value) {
        ((NativeAd) value).stateMachine().dispatch(NativeAd.Event.LOAD);
    }

    @Override
    public void invoke() {
        ((Decrementable) target).decrement();
    }

    @Override
    public boolean test(Object value) {
        return value == target;
    }
}
