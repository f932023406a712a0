package com.velvetro.gamefolders.data.enrich.network

import androidx.annotation.Keep

/**
 * One card of a container's metadata; its fields are not read.
 */
@Keep
class CardData
