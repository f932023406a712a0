// Stand-in for the Smaato ads SDK (an internal that the copied code names AssetResolverStep), which
// no registry serves: the native ad request once the network is up, and the log of its errors. No
// ad server is asked here: every request ends in "no fill" (SomaException NO_CONTENT).
package com.inmobi.installer.logger;

import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.nativead.NativeAdAssetResolver;

public final class AssetResolverStep implements Function1<Object, Object>, Action1<Throwable> {
    private final NativeAdAssetResolver resolver;

    public AssetResolverStep(NativeAdAssetResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object apply(Object netState) {
        throw new SomaException(SomaException.Type.NO_CONTENT, "No native ad available");
    }

    @Override
    public void invoke(Throwable error) {
        resolver.logError(error);
    }
}
