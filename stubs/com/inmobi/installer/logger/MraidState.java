// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (the MRAID states of an ad view).
package com.inmobi.installer.logger;

public enum MraidState {
    LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN
}
