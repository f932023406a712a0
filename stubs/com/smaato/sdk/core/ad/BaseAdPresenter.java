// Stand-in for the Smaato ads SDK (core.ad.BaseAdPresenter), which no registry serves: the base of
// the ad presenters.
package com.smaato.sdk.core.ad;

public abstract class BaseAdPresenter implements AdPresenter {
}
