/*
 * Serves typed config values from an ordered list of sources: read takes the first non-empty
 * string, and each getter converts it or falls back to the caller's default. Builder collects the
 * sources and the debug flag, and build makes the new provider the shared one that getInstance
 * returns. downloadAllConfigs asks every source to fetch and reports once, after the last one
 * answers.
 */
package com.inmobi.configprovider

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.inmobi.configcontract.interfaces.ConfigAsyncCallback
import com.inmobi.configcontract.interfaces.ConfigSource
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reads every value as text through the sources' getString, in the order they were added, and
 * converts it; typed values are parsed with Gson. A key no source holds, an empty value or one that
 * can't be converted answers the default.
 */
class ConfigProvider private constructor(
    private val sources: List<ConfigSource>,
    private val debuggable: Boolean
) : IConfigProvider {

    companion object {
        private const val TAG = "ConfigProvider"

        @Volatile
        private var instance: ConfigProvider = ConfigProvider(emptyList(), false)

        /** The last one built; before any build, one without sources. */
        fun getInstance(): IConfigProvider = instance

        fun builder(block: Builder.() -> Unit): Builder = Builder().apply(block)
    }

    class Builder {
        private val sources = mutableListOf<ConfigSource>()
        private var debuggable = false

        fun addConfig(source: ConfigSource) = apply { sources.add(source) }

        fun setDebuggable(debuggable: Boolean) = apply { this.debuggable = debuggable }

        /**
         * toList copies the sources, so adding more to the builder after build leaves the built
         * provider unchanged.
         */
        fun build(): ConfigProvider = ConfigProvider(sources.toList(), debuggable).also { instance = it }
    }

    private val gson = Gson()

    private fun read(key: String): String? {
        // Null and empty answers are skipped: if the first source gives "" and the second gives
        // "5", the value is "5".
        val value = sources.firstNotNullOfOrNull { source -> source.getString(key)?.takeIf { it.isNotEmpty() } }
        // Logs the value only when debuggable, including null for a key no source holds.
        if (debuggable) Log.d(TAG, "$key = $value")
        return value
    }

    /**
     * toBooleanStrictOrNull accepts only the exact strings "true" and "false", so "TRUE" or "1"
     * answers the default.
     */
    override fun getBoolean(key: String, default: Boolean): Boolean? =
        read(key)?.toBooleanStrictOrNull() ?: default

    /**
     * Text such as "12a", or a number outside the Long range, answers the default.
     */
    override fun getLong(key: String, default: Long): Long? = read(key)?.toLongOrNull() ?: default

    override fun getString(key: String, default: String): String? = read(key) ?: default

    override fun <T> get(key: String, type: TypeToken<T>, default: T): T? {
        val json = read(key) ?: return default
        return try {
            // JSON "null" parses to null and answers the default. Malformed JSON throws
            // JsonSyntaxException, which the JsonParseException catch covers.
            gson.fromJson<T>(json, type.type) ?: default
        } catch (e: JsonParseException) {
            default
        }
    }

    override fun downloadAllConfigs(callback: ConfigAsyncCallback) {
        // With no sources, the callback answers true at once.
        if (sources.isEmpty()) return callback.onResult(true, null)
        // Counts down one per source, and the source that answers last triggers the callback. With
        // two sources, if the first fails and the second succeeds, the callback gets false.
        val pending = AtomicInteger(sources.size)
        var allFetched = true
        sources.forEach { source ->
            source.fetch { fetched ->
                if (!fetched) allFetched = false
                if (pending.decrementAndGet() == 0) callback.onResult(allFetched, null)
            }
        }
    }
}
