// Stand-in for the Smaato ads SDK's rich media presenter base, which no registry serves: the logger,
// state holder and background detector that the presenters a and b share.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;

public abstract class RichMediaPresenterBase extends BaseAdPresenter {
    public final Logger b;
    public final AdInteractor c;
    public final AppBackgroundDetector f;

    protected RichMediaPresenterBase(Logger b, AdInteractor c, AppBackgroundDetector f) {
        this.b = b;
        this.c = c;
        this.f = f;
    }
}
