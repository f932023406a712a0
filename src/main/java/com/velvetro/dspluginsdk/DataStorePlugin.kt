/*
 * A Plugin that buffers events and user attributes in memory and writes each full batch to disk.
 * Every item is stamped with the current time and the shared fields in common. When the buffer
 * reaches batchSize, it is serialised with Gson, cleared and written to a new numbered file. init
 * must run before the first write, because it sets the directory.
 */
package com.velvetro.dspluginsdk

import android.content.Context
import com.google.gson.Gson
import com.velvetro.basepluginsdk.Plugin
import com.velvetro.basepluginsdk.util.Event
import com.velvetro.basepluginsdk.util.Priority
import java.io.File
import java.util.zip.GZIPOutputStream

/**
 * Keeps events in batches: a full batch (batch size events) is written as one JSON file, gzipped
 * if asked, under files/analytics_batches/, named by the device uuid and batch number. Every event
 * carries the app's package, version and the app-specific info of the batch.
 */
class DataStorePlugin private constructor(
    private val uuid: String,
    private val batchSize: Int,
    private val gzip: Boolean
) : Plugin {

    companion object {
        fun builder(block: Builder.() -> Unit): Builder = Builder().apply(block)
    }

    class Builder {
        private var uuid = ""
        private var batchSize = 1
        private var gzip = false

        fun setUuid(uuid: String) {
            this.uuid = uuid
        }

        fun setBatchSize(batchSize: Int) {
            this.batchSize = batchSize
        }

        fun setEnableGzipCompression(enable: Boolean) {
            gzip = enable
        }

        /**
         * A size below 1 becomes 1, so every item is written at once.
         */
        fun build(): DataStorePlugin = DataStorePlugin(uuid, batchSize.coerceAtLeast(1), gzip)
    }

    private lateinit var dir: File
    private val common = HashMap<String, String>()
    private val batch = mutableListOf<Map<String, Any>>()
    private var batchNumber = 0

    override fun init(context: Context, packageName: String, appVersion: Int) {
        dir = File(context.filesDir, "analytics_batches")
        common["package"] = packageName
        common["app_version"] = appVersion.toString()
        common["uuid"] = uuid
    }

    @Synchronized
    override fun startBatch(appSpecificInfo: HashMap<String, String>?) {
        // Entries merge into common and stay for later batches; a key given here overrides the
        // same key set in init.
        appSpecificInfo?.let { common.putAll(it) }
    }

    override fun trackEvent(event: Event, priority: Priority) =
        add(mapOf("event" to event.name, "params" to event.params))

    override fun trackUserAttribute(attributes: HashMap<String, String>, priority: Priority) =
        add(mapOf("user_attributes" to attributes))

    @Synchronized
    private fun add(item: Map<String, Any>) {
        // Later maps win with plus, so a common field replaces a same-named key in the item, time
        // included.
        batch.add(item + ("time" to System.currentTimeMillis()) + common)
        if (batch.size < batchSize) return
        val json = Gson().toJson(batch).toByteArray()
        batch.clear()
        dir.mkdirs()
        // Files are numbered from 0 in each instance, e.g. uuid abc gives abc-0.json then
        // abc-1.json, or abc-0.json.gz with gzip.
        val file = File(dir, "$uuid-${batchNumber++}.json" + if (gzip) ".gz" else "")
        if (gzip) GZIPOutputStream(file.outputStream()).use { it.write(json) } else file.writeBytes(json)
    }
}
