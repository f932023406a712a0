// Stand-in for the Smaato ads SDK (core.csm.CsmAdInteractor), which no registry serves: the state
// holder of a mediated ad.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

public class CsmAdInteractor extends AdInteractor {
    public final Logger logger;
    public final CsmAdObject adObject;

    public CsmAdInteractor(Logger logger, CsmAdObject adObject, BeaconTracker beaconTracker, StateMachine stateMachine,
            OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector) {
        this.logger = logger;
        this.adObject = adObject;
    }
}
