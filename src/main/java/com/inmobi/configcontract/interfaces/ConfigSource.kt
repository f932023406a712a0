package com.inmobi.configcontract.interfaces

/** A place config values come from, e.g. Firebase Remote Config; null when it has no value. */
interface ConfigSource {
    fun getString(key: String): String?

    /** Fetches the latest values; a source that holds only local values is done at once. */
    fun fetch(onDone: (Boolean) -> Unit) = onDone(true)
}
