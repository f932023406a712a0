// Stand-in for the Smaato ads SDK (core.Task), which no registry serves: a task that is started,
// and can be cancelled.
package com.smaato.sdk.core;

public interface Task {
    void start();

    void cancel();
}
