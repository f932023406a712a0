// Stand-in for a kotlinx.coroutines internal (the completion handler base, internal to the library)
// that the copied code names ThrowableHandler: called with the cause a job completed with.
package com.inmobi.installer.logger;

public abstract class ThrowableHandler {
    public abstract Object invoke(Object o);

    public abstract void invoke(Throwable cause);
}
