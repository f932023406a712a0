// Stand-in for the Smaato ads SDK (image.ad.ImageAdInteractor), which no registry serves: the state
// holder of an image ad.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;

public class ImageAdInteractor extends AdInteractor {
    public interface Callback {
        void onImpressionTriggered();
    }
}
