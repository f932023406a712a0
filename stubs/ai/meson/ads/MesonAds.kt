// Stand-ins for the Meson ads SDK's value types (ai.meson), which no registry serves: a banner
// size,
// the status of a failed request and the data of an impression.
package ai.meson.ads

data class AdSize(val width: Int, val height: Int)

class MesonAdRequestStatus(val message: String) {
    companion object {
        val NO_FILL = MesonAdRequestStatus("No fill")
    }
}

class MesonAdData
