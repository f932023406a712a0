// Stand-in for play-services-ads' internal class zzflo, which no registry serves: a queue of tasks
// run one at a time: the queue, the running one, the run state.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public class zzflo {
    public final Deque<zzfln> c = new ArrayDeque<>();
    public zzfln d;
    public int e;

    /** Takes the next queued task as the running one. */
    public synchronized void a() {
        if (d == null) {
            d = c.poll();
        }
    }
}
