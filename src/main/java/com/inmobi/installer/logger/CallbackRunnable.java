/*
 * Defers a call to a static method of com.inmobi.ads.controllers.e with the stored controller and
 * parameter map, so the call can run later on any thread that takes a Runnable; kind 0 calls s and
 * any other value calls r.
 */
package com.inmobi.installer.logger;

import java.util.Map;

public final class CallbackRunnable implements Runnable {
    public final Map params;
    public final com.inmobi.ads.controllers.e controller;
    public final int kind;

    public CallbackRunnable(com.inmobi.ads.controllers.e controller, Map params, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.ads.controllers.e.s(controller, params);
                break;
            default:
                com.inmobi.ads.controllers.e.r(controller, params);
                break;
        }
    }
}
