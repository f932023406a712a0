/*
 * Holds OkHttp call timing values in nanoseconds per request, plus a string key that is also what
 * toString returns, so the model prints as its key.
 */
package com.inmobi.folderwall.utility

data class EventModel(
        var key: String = "",
        var startNs: Long = 0L,
        var dnsStart: Long = 0L,
        var connectStart: Long = 0L,
        var tcpDuration: Long = 0L,
        var secureConnectStart: Long = 0L,
        var sslDuration: Long = 0L,
        var responseHeadersStart: Long = 0L,
        var responseBodyStart: Long = 0L
) {
    /**
     * The hash covers every constructor field, including any key passed in, so a supplied key is
     * replaced; FolderNetworkEventListener overwrites it again after creation.
     */
    init {
        //Key is derived from the hash of all fields
        this.key = this.hashCode().toString()
    }

    override fun toString(): String = key
}
