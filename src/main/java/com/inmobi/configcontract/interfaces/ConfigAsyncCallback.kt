package com.inmobi.configcontract.interfaces

/** Hears the end of a config download: whether every source fetched its values. */
interface ConfigAsyncCallback {
    fun onResult(value: Boolean, params: Any?)
}
