package com.inmobi.installer.logger

/** Hands a value to the receiver it was made for. */
class ValueDispatcher(private val receiver: (Any?) -> Unit) {
    companion object {
        @JvmStatic
        fun deliver(dispatcher: ValueDispatcher, value: Any?) {
            dispatcher.receiver(value)
        }
    }
}

/** Holds a source of values that listeners subscribe to. */
class SubscriptionHolder {
    val observable = Subscribers()

    fun interface Listener {
        fun onValue(value: Any?)
    }

    class Subscribers {
        private val listeners = mutableListOf<Listener>()

        fun subscribe(listener: Listener) {
            listeners.add(listener)
        }
    }
}
