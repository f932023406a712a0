/*
 * Records per-call OkHttp connection timings in an in-memory map keyed by URL and call identity.
 * callStart creates or resets the call's EventModel and stamps its start time. Each later callback
 * returns early with no effect unless that entry exists. Start callbacks store nanoTime stamps,
 * and end callbacks subtract the matching start to get durations such as DNS, TCP, SSL, time to
 * first byte and download.
 */
package com.inmobi.folderwall.utility

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

class FolderNetworkEventListener: EventListener() {
    /**
     * Not synchronized, and entries are only added or reused, never removed. Repeated events with
     * the same key therefore share one model.
     */
    private val map = HashMap<String, EventModel>()

    /**
     * Works only for URLs under a fixed engine API prefix. It computes the milliseconds elapsed
     * since the call's startNs, for example 5_000_000 ns gives 5 ms.
     */
    private fun logWithTime(call: Call, message: String) {
        if (!call.request().url.toString().startsWith("https://sta-api.service.example/swish/apps/engine/v1/")) return
        map[getKey(call)]?.let {
            val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - it.startNs)
            //Timing trace, built but not emitted
            val trace = "${it.key}-${it.hashCode()}-${call.request().url}-${call}: ${ms}ms"
        }
    }

    /**
     * Total call time is measured from the startNs that callStart stamped.
     */
    override fun callEnd(call: Call) {
        var ms: Long
        map[getKey(call)]?.let {
            ms = System.nanoTime() - it.startNs
            logWithTime(call, "API: ${TimeUnit.NANOSECONDS.toMillis(ms)} ms")
        }
    }

    override fun callStart(call: Call) {
        val key = getKey(call)
        // Reuses an existing model for the same key, so a retried key restarts its clock instead
        // of adding a second entry.
        val model = map[key] ?: EventModel().also { map[key] = it }
        model.key = key
        model.startNs = System.nanoTime()
        logWithTime(call, "callStart()")
    }

    override fun connectEnd(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?
    ) {
        // The connect-end time is stored in responseHeadersStart, which responseHeadersStart later
        // uses as the base for time to first byte.
        map[getKey(call)]?.apply {
            responseHeadersStart = System.nanoTime()
        }
        logWithTime(call, "connectEnd()")
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        map[getKey(call)]?.apply {
            connectStart = System.nanoTime()
        }
        logWithTime(call, "connectStart()")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        map[getKey(call)]?.let {
            val ms = System.nanoTime() - it.dnsStart
            logWithTime(call, "DNS Lookup: ${TimeUnit.NANOSECONDS.toMillis(ms)} ms")
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        map[getKey(call)]?.apply {
            dnsStart = System.nanoTime()
        }
        logWithTime(call, "dnsStart()")
    }

    /**
     * Combines the URL hash with the Call object's hash, for example "12345-678". Two calls to the
     * same URL therefore get different keys.
     */
    fun getKey(call: Call): String {
        val key = call.request().url.hashCode().toString() + "-" + call.hashCode()
        if (call.request().url.toString().startsWith("https://sta-api.service.example/swish/apps/engine/v1/")){

        }
        return key
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        map[getKey(call)]?.let {
            val ms = System.nanoTime() - it.responseBodyStart
            logWithTime(call, "Download: ${TimeUnit.NANOSECONDS.toMillis(ms)} ms")
        }
    }

    override fun responseBodyStart(call: Call) {
        map[getKey(call)]?.apply {
            responseBodyStart = System.nanoTime()
        }
        logWithTime(call, "responseBodyStart()")
    }

    override fun responseHeadersStart(call: Call) {
        map[getKey(call)]?.let {
            // A value of 0 means connectEnd never ran, for example on a reused connection, so the
            // call start is used instead.
            val ms = System.nanoTime() - (it.responseHeadersStart
                    .takeIf { t -> t != 0L } ?: it.startNs)
            logWithTime(call, "Time to First Byte: ${TimeUnit.NANOSECONDS.toMillis(ms)} ms")
        }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        map[getKey(call)]?.apply {
            // Falls back to startNs when secureConnectStart was never stamped.
            sslDuration = System.nanoTime() - (secureConnectStart
                    .takeIf { t -> t != 0L } ?: startNs)
            logWithTime(call, "SSL Handshake: ${TimeUnit.NANOSECONDS.toMillis(sslDuration)} ms")
        }
    }

    override fun secureConnectStart(call: Call) {
        map[getKey(call)]?.apply {
            secureConnectStart = System.nanoTime()
            // TCP time runs from connectStart to the TLS start, for example 31_000_000 − 1_000_000
            // gives 30 ms. When connectStart is 0, the fallback is the call start.
            tcpDuration = secureConnectStart - (connectStart
                    .takeIf { t -> t != 0L } ?: startNs)
            logWithTime(call, "TCP Handshake: ${TimeUnit.NANOSECONDS.toMillis(tcpDuration)} ms")
        }
    }
}
