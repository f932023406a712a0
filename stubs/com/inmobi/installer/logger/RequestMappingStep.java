// Stand-in for the Smaato ads SDK (an internal that the copied code names RequestMappingStep), which
// no registry serves: makes the NativeAd of a request from its ad data, with the images resolved as
// the request asks.
package com.inmobi.installer.logger;

import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.nativead.NativeAdAssetResolver;
import com.smaato.sdk.nativead.NativeAdData;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdStateMachine;

public final class RequestMappingStep implements Function1<Object, Object> {
    private final NativeAdAssetResolver resolver;
    private final NativeAdRequest request;

    public RequestMappingStep(NativeAdAssetResolver resolver, NativeAdRequest request, int kind) {
        this.resolver = resolver;
        this.request = request;
    }

    @Override
    public Object apply(Object adData) {
        return new com.smaato.sdk.nativead.a(request, resolver.resolveImages(request, (NativeAdData) adData), new NativeAdStateMachine());
    }
}
