/*
 * Keeps one coroutine EventLoop per thread in a shared ThreadLocal, reached through the single
 * INSTANCE. getEventLoop creates and stores a loop the first time a thread asks, while
 * currentOrNull only reads and may return null. set and reset let callers install or clear the
 * current thread's loop directly.
 */
package com.inmobi.installer.logger;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadLocalKt;

import org.jetbrains.annotations.NotNull;

public final class EventLoopHolder {
    @NotNull
    public static final ThreadLocal<EventLoop> eventLoopThreadLocal = ThreadLocalKt.commonThreadLocal(new Symbol("ThreadLocalEventLoop"));
    @NotNull
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    public final EventLoop currentOrNull$kotlinx_coroutines_core() {
        return (EventLoop) eventLoopThreadLocal.get();
    }

    @NotNull
    public final EventLoop getEventLoop$kotlinx_coroutines_core() {
        ThreadLocal<EventLoop> threadLocal = eventLoopThreadLocal;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        // The new loop is stored, so later calls on the same thread return this same loop.
        EventLoop createEventLoop = EventLoopKt.createEventLoop();
        threadLocal.set(createEventLoop);
        return createEventLoop;
    }

    public final void resetEventLoop$kotlinx_coroutines_core() {
        // After a reset, the next getEventLoop call on this thread creates a fresh loop.
        eventLoopThreadLocal.set((EventLoop) null);
    }

    public final void setEventLoop$kotlinx_coroutines_core(@NotNull EventLoop eventLoop) {
        eventLoopThreadLocal.set(eventLoop);
    }
}
