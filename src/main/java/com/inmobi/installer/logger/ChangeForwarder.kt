package com.inmobi.installer.logger

/** The forwarding functions of a screen's observers (ForwardingObserver's kinds): each hands the change to its handler. */
open class ChangeForwarder {
    fun forwardChange(handler: (Any?) -> Unit, value: Any?) = handler(value)

    fun forwardOtherChange(handler: (Any?) -> Unit, value: Any?) = handler(value)

    fun forwardThirdChange(handler: (Any?) -> Unit, value: Any?) = handler(value)
}
