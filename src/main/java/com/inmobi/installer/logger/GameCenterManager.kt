package com.inmobi.installer.logger

/** The game center's one manager. */
class GameCenterManager private constructor() {
    companion object {
        private val instance = GameCenterManager()

        fun get(): GameCenterManager = instance
    }
}
