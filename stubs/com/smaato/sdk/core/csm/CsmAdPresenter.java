// Stand-in for the Smaato ads SDK (core.csm.CsmAdPresenter), which no registry serves: the presenter
// of a mediated ad, released when done.
package com.smaato.sdk.core.csm;

public interface CsmAdPresenter {
    void release();
}
