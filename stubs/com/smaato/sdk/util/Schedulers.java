// Stand-in for the Smaato ads SDK (util.Schedulers), which no registry serves: the SDK's thread
// choice (background work also serves as computation).
package com.smaato.sdk.util;

import java.util.concurrent.Executor;

public class Schedulers {
    public final Executor io;
    public final Executor main;

    public Schedulers(Executor io, Executor main) {
        this.io = io;
        this.main = main;
    }

    public Executor io() {
        return io;
    }

    public Executor comp() {
        return io;
    }

    public Executor main() {
        return main;
    }
}
