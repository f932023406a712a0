/*
 * Runnable that calls the static method a of j9 on the target for action 0, and the static method
 * b for any other action.
 */
package com.inmobi.installer.logger;

import com.inmobi.media.j9;

public final class MediaTaskRunnable implements Runnable {
    public final int action;
    public final j9 target;

    public MediaTaskRunnable(j9 target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is singled out, so 1, 5 or -1 all call b.
        switch (this.action) {
            case 0:
                j9.a(this.target);
                return;
            default:
                j9.b(this.target);
                return;
        }
    }
}
