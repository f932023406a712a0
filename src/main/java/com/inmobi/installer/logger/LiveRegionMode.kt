/*
 * Wraps an Int as an inline value class that offers polite and assertive modes.
 */
package com.inmobi.installer.logger

@JvmInline
value class LiveRegionMode(private val value: Int) {

    companion object {
        val polite: LiveRegionMode
            get() = LiveRegionMode(Polite)

        val assertive: LiveRegionMode
            get() = LiveRegionMode(Assertive)

        private const val Polite = 0

        private const val Assertive = 1
    }

    /**
     * Any wrapped number other than 0 or 1 prints as Unknown.
     */
    override fun toString(): String = when (value) {
        Polite -> "Polite"
        Assertive -> "Assertive"
        else -> "Unknown"
    }
}
