package com.inmobi.installercontract.interfaces

/** The host's answers to the installer's questions, by key; null for an unknown key. */
interface Arguments {
    fun get(key: String): Any?
}
