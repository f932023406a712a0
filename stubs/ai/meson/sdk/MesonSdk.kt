// Stand-in for the Meson ads SDK (ai.meson), which no registry serves: no ad SDK is initialised
// here, so callers take their no-ads path.
package ai.meson.sdk

object MesonSdk {
    @JvmStatic
    fun isSDKInitialized(): Boolean = false
}
