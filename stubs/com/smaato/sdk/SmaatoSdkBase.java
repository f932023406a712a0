// Stand-in for the Smaato ads SDK (SmaatoSdkBase), which no registry serves: its static state; t is
// the SDK's initialisation count (read only).
package com.smaato.sdk;

public final class SmaatoSdkBase {
    public static int t;

    private SmaatoSdkBase() {
    }
}
