package com.velvetro.basepluginsdk.util

/** How urgently an event is sent; LOW events wait for their batch. */
enum class Priority { LOW }
