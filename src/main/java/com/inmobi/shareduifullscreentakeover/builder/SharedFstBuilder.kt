package com.inmobi.shareduifullscreentakeover.builder

/** Keeps the host interface for the full-screen takeover screens. */
class SharedFstBuilder private constructor(private val host: SharedFstInterface) {

    companion object {
        @Volatile
        var sharedFstInterface: SharedFstInterface? = null
            private set

        fun build(host: SharedFstInterface): SharedFstBuilder = SharedFstBuilder(host)
    }

    fun build() {
        sharedFstInterface = host
    }
}
