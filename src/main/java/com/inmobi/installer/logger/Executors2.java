/*
 * Factory for two Executor kinds: a direct executor that runs each task on the calling thread, and
 * a SequentialExecutor that wraps a given delegate.
 */
package com.inmobi.installer.logger;

import java.util.concurrent.Executor;

public final class Executors2 {
  public static Executor directExecutor() {
    return DirectExecutor.INSTANCE;
  }

  public static Executor newSequentialExecutor(Executor delegate) {
    return new SequentialExecutor(delegate);
  }

  public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
      // Runs the task on the caller's thread, so any exception from the task reaches the caller of
      // execute.
      command.run();
    }
  }
}
