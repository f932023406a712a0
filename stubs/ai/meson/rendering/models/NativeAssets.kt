// Stand-ins for the Meson ads SDK's native ad assets (ai.meson.rendering.models), which no registry
// serves: an image and a text asset with their click handlers; no ad is shown, so a click on them
// has nothing to open.
package ai.meson.rendering.models

import android.view.View

open class NativeImageAsset {
    companion object {
        @JvmStatic
        fun a(asset: NativeImageAsset, view: View?) {
        }
    }
}

open class NativeTextAsset {
    companion object {
        @JvmStatic
        fun a(asset: NativeTextAsset, view: View?) {
        }
    }
}
