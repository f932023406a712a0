// Stand-ins for the Smaato ads SDK's image ad presenters (image.ad.a and c, with their nested
// callbacks), which no registry serves: each holds its logger, listener and state listener; no ad
// is shown, so none has a listener.
package com.smaato.sdk.image.ad

import com.smaato.sdk.core.ad.BaseAdPresenter
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.util.StateMachine
import java.lang.ref.WeakReference

open class a(@JvmField val b: Logger) : BaseAdPresenter() {
    @JvmField val g = WeakReference<Any?>(null)
    @JvmField val h = WeakReference<Any?>(null)
    @JvmField var i: StateMachine.Listener? = null

    class a(@JvmField val `this$0`: com.smaato.sdk.image.ad.a) {
        class a(@JvmField val `this$1`: com.smaato.sdk.image.ad.a.a)
    }
}

open class c(@JvmField val b: Logger) : BaseAdPresenter() {
    @JvmField val h = WeakReference<Any?>(null)
    @JvmField var i: StateMachine.Listener? = null

    class a(@JvmField val `this$0`: c) {
        class a(@JvmField val `this$1`: c.a)
    }
}
