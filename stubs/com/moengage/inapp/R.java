// Stand-in for the MoEngage in-app module's resources (com.moengage.inapp), which no registry serves:
// its fade-out animation is the framework's.
package com.moengage.inapp;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_out = android.R.anim.fade_out;

        private anim() {
        }
    }
}
