// Stand-in for the Smaato ads SDK (core.ad.AdPresenter), which no registry serves: an ad shown to
// the user.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
}
