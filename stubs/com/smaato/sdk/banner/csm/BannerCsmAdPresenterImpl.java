// Stand-in for the Smaato ads SDK (banner.csm.BannerCsmAdPresenterImpl), which no registry serves:
// the presenter of a mediated banner: its listener and state listener.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

public class BannerCsmAdPresenterImpl extends BaseAdPresenter implements BannerAdPresenter {
    public Object j;
    public StateMachine.Listener f;
}
