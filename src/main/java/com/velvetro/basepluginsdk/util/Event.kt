package com.velvetro.basepluginsdk.util

/** An analytics event: its name and parameters. */
data class Event(val name: String, val params: HashMap<String, String>)
