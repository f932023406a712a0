// Stand-in for the IAB Open Measurement SDK (Smaato's build), which no registry serves: the kind of
// a user's interaction with a video ad.
package com.iab.omid.library.smaato.adsession.video;

public enum InteractionType {
    CLICK, INVITATION_ACCEPTED
}
