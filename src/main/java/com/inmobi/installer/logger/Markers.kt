package com.inmobi.installer.logger

import android.content.Context

/** Marker types of the copied code: they declare no members. */
interface ActionBase

interface HandleBase

interface ExtensionListener

interface AdLifecycle

/** A provider in the dependency graph: [get] yields the provided object. */
interface ObjectProvider {
    fun get(): Any?
}

/** The provider of the application context. */
interface ContextProvider : ObjectProvider {
    fun getContext(): Context
}

/** Settings handed to a [ContextClient]. */
class ClientConfig

/** A client bound to a context and its settings, built by ContextClientFactory. */
class ContextClient(val context: Context, val config: ClientConfig)
