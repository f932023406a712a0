// Stand-in for the Smaato ads SDK (an internal that the copied code names
// CsmBannerPresenterBuilder), which no registry serves: the builder of mediated banner presenters.
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;

public final class CsmBannerPresenterBuilder {
    public final BannerCsmModuleInterface module;

    public CsmBannerPresenterBuilder(BannerCsmModuleInterface module) {
        this.module = module;
    }
}
