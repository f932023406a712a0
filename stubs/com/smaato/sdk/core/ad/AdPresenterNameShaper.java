// Stand-in for the Smaato ads SDK (core.ad.AdPresenterNameShaper), which no registry serves: names
// an ad presenter in the DI registry.
package com.smaato.sdk.core.ad;

public final class AdPresenterNameShaper {
    public String shapeName(AdFormat format, Class<?> presenterClass) {
        return format.name() + "_" + presenterClass.getName();
    }
}
