package com.inmobi.configprovider

import com.google.gson.reflect.TypeToken
import com.inmobi.configcontract.interfaces.ConfigAsyncCallback

/** Typed reads of config values; each read answers its default when no source has the key. */
interface IConfigProvider {
    fun getBoolean(key: String, default: Boolean): Boolean?
    fun getLong(key: String, default: Long): Long?
    fun getString(key: String, default: String): String?
    fun <T> get(key: String, type: TypeToken<T>, default: T): T?

    /** Fetches every source's latest values; the callback hears once, after the last source. */
    fun downloadAllConfigs(callback: ConfigAsyncCallback)
}
