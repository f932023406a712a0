// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (the steps it posts after a collapse, which the copied code names AdViewControllerTask): 3 and 5
// report the ad's new position, 4 and 6 its size.
package com.inmobi.installer.logger;

public final class AdViewControllerTask implements Runnable {
    private final MraidViewController controller;
    private final int kind;

    public AdViewControllerTask(MraidViewController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 || kind == 5) {
            controller.fireEvent("positionChange");
        } else {
            controller.fireEvent("sizeChange");
        }
    }
}
