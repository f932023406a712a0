// Stand-in for the Smaato ads SDK (core.ad.AdLoader), which no registry serves: loads ads; no ad is
// loaded here.
package com.smaato.sdk.core.ad;

public class AdLoader {
    public enum Error {
        NO_AD, INTERNAL, CONFIGURATION_ERROR, NETWORK_ERROR, BAD_REQUEST
    }

    public interface Listener {
        void onAdLoadError(AdLoader adLoader, AdLoaderException exception);

        void onAdLoadSuccess(AdLoader adLoader, AdPresenter presenter);
    }

    /** The callback of one load: the loader it reports for. */
    public static final class c {
        public final AdLoader this$0;

        public c(AdLoader loader) {
            this.this$0 = loader;
        }
    }
}
