// Stand-in for the Smaato ads SDK (an internal that the copied code names RendererCallback), which
// no registry serves: the native renderer's callbacks: 0 opens the privacy URL, 1 tells the ad it
// is in view once its view is attached, 2 tells it of the impression.
package com.inmobi.installer.logger;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.nativead.DefaultNativeAdRenderer;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.util.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RendererCallback implements Consumer, Action1 {
    private final DefaultNativeAdRenderer renderer;
    private final int kind;

    public RendererCallback(DefaultNativeAdRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            renderer.linkHandler.handleUrl((String) value, renderer.intentLauncher).subscribe().addTo(renderer.disposables);
        } else {
            renderer.nativeAd.stateMachine().dispatch(NativeAd.Event.ADD_IN_VIEW);
        }
    }

    @Override
    public void invoke(Object value) {
        renderer.nativeAd.stateMachine().dispatch(NativeAd.Event.IMPRESSION);
    }
}
