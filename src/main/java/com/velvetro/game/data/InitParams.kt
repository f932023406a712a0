/*
 * Holds the Application and a staging flag, which defaults to false.
 */
package com.velvetro.game.data

import android.app.Application

data class InitParams(
    val app: Application,
    val isStaging: Boolean = false
)
