// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (its registration, which the copied code names ActivityRegistry): the one holder of the current
// activity.
package com.inmobi.installer.logger;

public final class ActivityRegistry {
    public static final ActivityHolder holder = new ActivityHolder();

    private ActivityRegistry() {
    }
}
