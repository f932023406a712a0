/*
 * Reacts to native ad events. Kind 0 subscribes a loaded ad to its state changes and to a filtered
 * event stream. Kind 1, which the kind-0 branch creates, handles a click by handing the ad's URL
 * to the URL handler and notifying the listener. Every subscription is added to manager.a.
 */
package com.inmobi.installer.logger;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.nativead.NativeAd;

import java.util.Objects;

public final class NativeAdActionConsumer implements Action1 {
    public final int kind;
    public final com.smaato.sdk.nativead.h handler;
    public final NativeAd.Listener listener;

    public NativeAdActionConsumer(com.smaato.sdk.nativead.h manager, NativeAd.Listener listener, int i) {
        this.kind = i;
        this.handler = manager;
        this.listener = listener;
    }

    @Override // com.smaato.sdk.flow.Action1
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                com.smaato.sdk.nativead.h manager = this.handler;
                NativeAd.Listener listener = this.listener;
                NativeAd nativeAd = (NativeAd) obj;
                Objects.requireNonNull(manager);
                // State changes are delivered on manager.c.main() to a kind-13 ActionDispatcher
                // that holds the manager, listener and ad. Adding the subscription to manager.a
                // ties its lifetime to that collection.
                nativeAd.stateMachine().state().observeOn(manager.c.main()).subscribe(new ActionDispatcher(manager, listener, nativeAd, 13)).addTo(manager.a);
                // Only items that pass the kind-12 FlowStep built for this ad reach the kind-1
                // consumer, which is the click branch below.
                manager.i.a.filter(new FlowStep(nativeAd, 12)).observeOn(manager.c.main()).subscribe(new NativeAdActionConsumer(manager, listener, 1)).addTo(manager.a);
                return;
            default:
                com.smaato.sdk.nativead.h manager2 = this.handler;
                NativeAd.Listener listener2 = this.listener;
                NativeAd nativeAd2 = (NativeAd) obj;
                Objects.requireNonNull(manager2);
                String url = nativeAd2.a().e().b();
                Flow<Boolean> handleUrl = manager2.f.handleUrl(url, manager2.g);
                Decrementable decrementable2 = manager2.j;
                Objects.requireNonNull(decrementable2);
                // doOnTerminate runs the decrement step whether the URL handling completes or
                // fails. UrlResultConsumer kinds 5 and 6 receive the result and the error
                // respectively, each with the URL.
                handleUrl.doOnTerminate(new FlowStep(decrementable2, 13)).subscribe(new UrlResultConsumer(url, 5), new UrlResultConsumer(url, 6)).addTo(manager2.a);
                // onAdClicked fires right after subscribing, without waiting for the result of the
                // URL handling.
                listener2.onAdClicked(nativeAd2);
                return;
        }
    }
}
