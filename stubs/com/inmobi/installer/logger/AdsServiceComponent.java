// Stand-in for play-services-ads' app-wide DI component (obfuscated there): the providers that an
// ad session's loaders are built from.
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzhep;

public final class AdsServiceComponent {
    public final zzhep eventDispatcherProvider;
    public final zzhep configProvider;
    public final zzhep executorProvider;
    public final zzhep appInstanceFactory;
    public final zzhep clientComponent;

    public AdsServiceComponent(zzhep eventDispatcherProvider, zzhep configProvider, zzhep executorProvider,
            zzhep appInstanceFactory, zzhep clientComponent) {
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.appInstanceFactory = appInstanceFactory;
        this.clientComponent = clientComponent;
    }
}
