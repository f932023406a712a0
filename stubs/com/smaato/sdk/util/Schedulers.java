// Stand-in for the Smaato ads SDK (util.Schedulers), which no registry serves: the SDK's thread
// choice.
package com.smaato.sdk.util;

import java.util.concurrent.Executor;

public class Schedulers {
    public final Executor io;
    public final Executor main;

    public Schedulers(Executor io, Executor main) {
        this.io = io;
        this.main = main;
    }
}
