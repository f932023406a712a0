// Stand-in for the Smaato ads SDK (nativead.NativeAdView), which no registry serves: the app's views
// for the parts of a native ad (each may be null).
package com.smaato.sdk.nativead;

import android.view.View;
import android.widget.TextView;

public interface NativeAdView {
    TextView titleView();

    TextView textView();

    TextView sponsoredView();

    TextView ctaView();

    View ratingView();

    View iconView();

    View mediaView();

    View privacyView();
}
