/*
 * Adapts an Android Handler to Executor, so each task is posted to the handler's message queue in
 * submission order.
 */
package com.inmobi.installer.logger;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
