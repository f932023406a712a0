package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

/**
 * One event loop per thread. A thread never sees another thread's loop, so no locking is needed.
 */
public final class EventLoopHolder {
    @NotNull
    public static final ThreadLocal<ThreadEventLoop> eventLoopThreadLocal = ThreadLocals.commonThreadLocal(new NamedSymbol("ThreadLocalEventLoop"));
    @NotNull
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    /**
     * Unlike getEventLoop, this never creates a loop and returns null when none is set.
     */
    public final ThreadEventLoop currentOrNull$kotlinx_coroutines_core() {
        return (ThreadEventLoop) eventLoopThreadLocal.get();
    }

    @NotNull
    public final ThreadEventLoop getEventLoop$kotlinx_coroutines_core() {
        ThreadLocal<ThreadEventLoop> threadLocal = eventLoopThreadLocal;
        ThreadEventLoop eventLoop = (ThreadEventLoop) threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        ThreadEventLoop createEventLoop = EventLoops.createEventLoop();
        threadLocal.set(createEventLoop);
        return createEventLoop;
    }

    /**
     * After a reset, the next getEventLoop call on this thread creates a fresh loop.
     */
    public final void resetEventLoop$kotlinx_coroutines_core() {
        eventLoopThreadLocal.set((ThreadEventLoop) null);
    }

    public final void setEventLoop$kotlinx_coroutines_core(@NotNull ThreadEventLoop eventLoop) {
        eventLoopThreadLocal.set(eventLoop);
    }
}
