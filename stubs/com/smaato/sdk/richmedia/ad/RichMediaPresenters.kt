// Stand-ins for the Smaato ads SDK's rich media presenters (richmedia.ad.a and b, with their nested
// click callbacks), which no registry serves: each holds its logger, listener, state holder and the
// app's background state; no ad is shown, so none has a listener.
package com.smaato.sdk.richmedia.ad

import com.smaato.sdk.core.ad.AdInteractor
import com.smaato.sdk.core.ad.InterstitialAdPresenter
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.util.StateMachine
import java.lang.ref.WeakReference

open class a(b: Logger, c: AdInteractor<*>, f: AppBackgroundDetector) : RichMediaPresenterBase(b, c, f) {
    @JvmField val i = WeakReference<Any?>(null)

    class c(@JvmField val `this$0`: com.smaato.sdk.richmedia.ad.a) {
        class a(@JvmField val `this$1`: c)
    }
}

open class b(b: Logger, c: AdInteractor<*>, f: AppBackgroundDetector) : RichMediaPresenterBase(b, c, f), InterstitialAdPresenter {
    @JvmField val k = WeakReference<Any?>(null)
    @JvmField var l: StateMachine.Listener? = null
    @JvmField val m = WeakReference<Any?>(null)

    class d(@JvmField val `this$0`: com.smaato.sdk.richmedia.ad.b) {
        class a(@JvmField val `this$1`: d)
    }
}
