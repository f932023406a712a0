// Stand-in for the Smaato ads SDK (an internal that the copied code names
// CsmPresenterBuilderFactory), which no registry serves: the DI factory of the mediated banner
// presenter builder.
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class CsmPresenterBuilderFactory implements ClassFactory<CsmBannerPresenterBuilder> {
    public final BannerCsmModuleInterface module;
    public final int kind;

    public CsmPresenterBuilderFactory(BannerCsmModuleInterface module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public CsmBannerPresenterBuilder get(DiConstructor diConstructor) {
        return new CsmBannerPresenterBuilder(module);
    }
}
