// Stand-in for the Smaato ads SDK (core.csm.CsmAdInteractorProviderFunction), which no registry
// serves: makes the interactor of a mediated ad.
package com.smaato.sdk.core.csm;

public interface CsmAdInteractorProviderFunction {
    Object apply(Object adObject);
}
