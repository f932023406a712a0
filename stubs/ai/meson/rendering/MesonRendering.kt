// Stand-ins for the Meson ads SDK's renderer (ai.meson.rendering), which no registry serves: the
// full-screen ad screen and the views of a native ad's assets, with their click handlers; no ad is
// shown, so a click on them has nothing to open.
package ai.meson.rendering

import android.app.Activity
import android.view.View

open class MesonFullScreenActivity : Activity() {
    companion object {
        /** The close click: the ad screen goes away. */
        @JvmStatic
        fun a(activity: MesonFullScreenActivity, view: View?) {
            activity.finish()
        }
    }
}

open class n0 {
    companion object {
        @JvmStatic
        fun a(renderer: n0, view: View?) {
        }
    }
}
