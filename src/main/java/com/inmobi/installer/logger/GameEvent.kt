package com.inmobi.installer.logger

/** An event of the game center, with the time it happened. */
class GameEvent private constructor(val timestamp: Long) {
    class Builder {
        private var timestamp = 0L

        fun timestamp(timestamp: Long): Builder = apply { this.timestamp = timestamp }
    }
}
