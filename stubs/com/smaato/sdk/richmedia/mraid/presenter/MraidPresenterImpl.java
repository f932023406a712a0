// Stand-in for the Smaato ads SDK (richmedia.mraid.presenter.MraidPresenterImpl), which no registry
// serves: the MRAID presenter: its orientation handler and expand settings.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public class MraidPresenterImpl {
    public final OrientationHandler i = new OrientationHandler();
    public final ExpandSource e = new ExpandSource();

    /** Applies the orientation an ad asks for. */
    public static final class OrientationHandler {
        public MraidOrientationProperties last;

        public void a(Context context, MraidOrientationProperties properties) {
            last = properties;
        }
    }

    /** The expand settings of the ad. */
    public static final class ExpandSource {
        public String getExpandProperties() {
            return "{}";
        }
    }
}
