// Stand-in for the Smaato ads SDK (richmedia.ad.RichMediaAdInteractor), which no registry serves:
// the state holder of a rich media ad.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;

public class RichMediaAdInteractor extends AdInteractor {
}
