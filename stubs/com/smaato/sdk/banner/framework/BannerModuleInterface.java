// Stand-in for the Smaato ads SDK (banner.framework.BannerModuleInterface), which no registry
// serves: d lists the ad formats of the banner module.
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BannerModuleInterface {
    public static final List<AdFormat> d = Collections.unmodifiableList(
            Arrays.asList(AdFormat.STATIC_IMAGE, AdFormat.RICH_MEDIA, AdFormat.CSM));

    private BannerModuleInterface() {
    }
}
