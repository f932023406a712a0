// Stand-in for the Smaato ads SDK (an internal that the copied code names NativeAdComponent), which
// no registry serves: the native ad module; loader gives its ad loader.
package com.inmobi.installer.logger;

import com.smaato.sdk.nativead.h;

public final class NativeAdComponent {
    private final h loader;

    public NativeAdComponent(h loader) {
        this.loader = loader;
    }

    public h loader() {
        return loader;
    }
}
