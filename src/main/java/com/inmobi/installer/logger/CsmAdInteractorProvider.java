/*
 * Builds a new CsmAdInteractor for each CsmAdObject passed to apply. The logger, the beacon
 * tracker and the OneTimeActionFactory come from the DiConstructor. The StateMachine and the
 * ImpressionDetector are looked up under the module's DI name, so the module and the container
 * must register matching entries.
 */
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

import java.util.Objects;

public final class CsmAdInteractorProvider implements CsmAdInteractorProviderFunction {
    public final BannerCsmModuleInterface module;
    public final DiConstructor diConstructor;

    public CsmAdInteractorProvider(BannerCsmModuleInterface module, DiConstructor diConstructor) {
        this.module = module;
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object apply(Object adObject) {
        BannerCsmModuleInterface module = this.module;
        DiConstructor diConstructor = this.diConstructor;
        // An argument that is not a CsmAdObject fails here with ClassCastException.
        CsmAdObject adObject2 = (CsmAdObject) adObject;
        // A null module fails here with NullPointerException, before any dependency is fetched
        // from the container.
        Objects.requireNonNull(module);
        return new CsmAdInteractor(DiLogLayer.getLoggerFrom(diConstructor), adObject2, DiNetworkLayer.getBeaconTrackerFrom(diConstructor), diConstructor.get(module.moduleDiName(), StateMachine.class), diConstructor.get(OneTimeActionFactory.class), diConstructor.get(module.moduleDiName(), ImpressionDetector.class));
    }
}
