package com.inmobi.installer.logger

/** The values that fill the macros of a game URL. */
class MacroParams private constructor(
    val glanceId: String?,
    val timestamp: Long,
    val userId: String?,
    val gpId: String?
) {
    class Builder {
        private var glanceId: String? = null
        private var timestamp = 0L
        private var userId: String? = null
        private var gpId: String? = null

        fun glanceId(glanceId: String?) = apply { this.glanceId = glanceId }
        fun timestamp(timestamp: Long) = apply { this.timestamp = timestamp }
        fun userId(userId: String?) = apply { this.userId = userId }
        fun gpId(gpId: String?) = apply { this.gpId = gpId }
        fun build() = MacroParams(glanceId, timestamp, userId, gpId)
    }
}

object MacroReplacer {
    /** Puts the values into the URL's macros {glanceId}, {timestamp}, {userId} and {gpId}; unknown values become "". */
    fun replaceMacros(url: String?, params: MacroParams): String? = url
        ?.replace("{glanceId}", params.glanceId ?: "")
        ?.replace("{timestamp}", params.timestamp.toString())
        ?.replace("{userId}", params.userId ?: "")
        ?.replace("{gpId}", params.gpId ?: "")
}

object GpIdHelper {
    /** The advertising id is had only off the main thread, where the game view loads its URL, so none is given. */
    fun getGpId(context: android.content.Context): String? = null
}
