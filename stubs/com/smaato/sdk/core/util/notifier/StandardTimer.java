// Stand-in for the Smaato ads SDK (core.util.notifier.StandardTimer), which no registry serves: a
// timer: its pending runnable.
package com.smaato.sdk.core.util.notifier;

public class StandardTimer {
    public Runnable c;
}
