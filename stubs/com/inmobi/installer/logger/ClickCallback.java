// Stand-in for the Smaato ads SDK (an internal that the copied code names ClickCallback), which no
// registry serves: a click on a native ad's view tells the ad of the click.
package com.inmobi.installer.logger;

import android.view.View;

import com.smaato.sdk.nativead.DefaultNativeAdRenderer;
import com.smaato.sdk.nativead.NativeAd;

public final class ClickCallback implements View.OnClickListener {
    private final DefaultNativeAdRenderer renderer;

    public ClickCallback(DefaultNativeAdRenderer renderer, int kind) {
        this.renderer = renderer;
    }

    @Override
    public void onClick(View view) {
        renderer.nativeAd.stateMachine().dispatch(NativeAd.Event.CLICK);
    }
}
