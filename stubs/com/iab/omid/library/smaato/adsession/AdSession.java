// Stand-in for the IAB Open Measurement SDK (Smaato's build), which no registry serves: an ad's
// measurement session. Nothing is measured or reported, as no ad is shown; start only marks it.
package com.iab.omid.library.smaato.adsession;

public class AdSession {
    private boolean started;

    public void start() {
        started = true;
    }
}
