/*
 * Adapts a Unit continuation into a throwable handler: any invocation, whatever the cause or if it
 * is null, resumes the continuation successfully with Unit, so the cause never reaches the
 * suspended caller.
 */
package com.inmobi.installer.logger;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class ResumeContinuation extends ThrowableHandler {
    @NotNull
    public final Continuation<Unit> continuation;


    public ResumeContinuation(@NotNull Continuation<? super Unit> continuation) {

        super();
        // Unchecked cast that narrows the wildcard type.
        this.continuation = (Continuation<Unit>) continuation;
    }


    @Override
    public Object invoke(Object o) {
        this.invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {

        Continuation<Unit> continuation = this.continuation;
        continuation.resumeWith(Unit.INSTANCE);
    }
}
