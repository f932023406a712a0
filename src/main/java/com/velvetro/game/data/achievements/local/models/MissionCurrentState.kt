package com.velvetro.game.data.achievements.local.models

/**
 * A mission is LOCKED until the one before it is CLEARED; the next one to play is PLAYNOW.
 */
enum class MissionCurrentState {
    LOCKED,
    PLAYNOW,
    CLEARED,
}
