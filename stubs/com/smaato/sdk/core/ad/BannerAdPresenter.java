// Stand-in for the Smaato ads SDK (core.ad.BannerAdPresenter), which no registry serves: a banner
// ad.
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends AdPresenter {
}
