/*
 * Packs many small callbacks for Flow pipelines and dependency bindings into one class. Each
 * instance holds a fixed mode, and every interface method switches on that mode to pick its
 * behavior. The static constants are the entry points: each gets its own mode in the static block,
 * so a caller chooses a behavior by choosing a constant and passing it where a provider, function,
 * predicate or action is expected. A mode has meaning only for the methods whose switch lists it;
 * any other method sends it to that method's default branch. No field changes after construction.
 */
package com.inmobi.installer.logger;

import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.flow.Predicate1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.sys.NetState;
import com.smaato.sdk.util.SdkSchedulers;

import java.util.HashMap;
import java.util.List;

public final class SdkDispatcher implements Provider, Function1, Predicate,
        NetworkRequest.Method.a, Action0, Action1, Predicate1 {
    public static final SdkDispatcher ADCACHE_NULL_CHECK;
    public static final SdkDispatcher BOOLEAN_TO_LINKS;
    public static final SdkDispatcher BRIDGE_CHECK;
    public static final SdkDispatcher CLEARTEXT_DISABLED;
    public static final SdkDispatcher CONTEXT_CHECK;
    public static final SdkDispatcher CURRENT_ACTIVITY;
    public static final SdkDispatcher ERROR_BAD_REQUEST;
    public static final SdkDispatcher ERROR_WRAP;
    public static final SdkDispatcher FALSE_ON_ERROR;
    public static final SdkDispatcher FROM_RUNNABLE;
    public static final SdkDispatcher GET_NATIVE_VALUE;
    public static final SdkDispatcher GET_REQUEST;
    public static final SdkDispatcher HTTP_CLIENT_MSG;
    public static final SdkDispatcher IMPRESSION_CHECK;
    public static final SdkDispatcher INTENT_LAUNCHER_MSG;
    public static final SdkDispatcher INVERT_BOOLEAN;
    public static final SdkDispatcher IS_TRUE;
    public static final SdkDispatcher LINK_HANDLER_MSG;
    public static final SdkDispatcher NEW_SCHEDULERS;
    public static final SdkDispatcher NON_EMPTY_BYTES;
    public static final SdkDispatcher NOOP_RECORD;
    public static final SdkDispatcher NULL_VALUE;
    public static final SdkDispatcher NULL_BYTES_CHECK;
    public static final SdkDispatcher NETWORK_AVAILABLE;
    public static final SdkDispatcher NO_OP_ACTION;
    public static final SdkDispatcher ERROR_PASS_THROUGH;
    public static final SdkDispatcher NO_OP_CONSUMER;
    public static final SdkDispatcher SCHEDULERS_CHECK;
    public static final SdkDispatcher SOMA_API_URL;
    public static final SdkDispatcher URL_PROVIDER_CHECK;
    /**
     * Selects the branch in every method. The constants use 0 to 29, each once, and a mode that a
     * given switch does not list takes that switch's default.
     */
    public final int mode;

    /**
     * Mode 16 accepts only a non-null, non-empty body, so new byte[0] gives false. Any other mode,
     * as used by NULL_BYTES_CHECK (17), returns true exactly when arr is null.
     */
    public final boolean a(final byte[] arr) {
        boolean state;
        switch (this.mode) {
            case 16:
                // Reads the GET constant before checking the body.
                final NetworkRequest.Method method = NetworkRequest.Method.GET;
                state = arr != null && arr.length > 0;
                return state;
            default:
                return Objects.isNull(arr);
        }
    }

    /**
     * Maps one pipeline value to the next. The cast on o depends on the mode, so a value of the
     * wrong type for the constant throws ClassCastException.
     */
    @Override
    public final Object apply(final Object o) {
        Object result;
        switch (this.mode) {
            case 10:
                // Modes 10 and 12 give the same result: the throwable is wrapped in a plain
                // Exception and then in an AdLoaderException with BAD_REQUEST, so downstream code
                // sees one error type.
                result = Flow.error(new AdLoaderException(AdLoader.Error.BAD_REQUEST,
                        new Exception((Throwable) o)));
                break;
            case 11:
                result = Flow.fromRunnable((Runnable) o);
                break;
            case 12:
                result = Flow.error(new AdLoaderException(AdLoader.Error.BAD_REQUEST,
                        new Exception((Throwable) o)));
                break;
            case 21:
                // Loads the shared holder and passes the value through.
                final SdkDispatcher dispatcher = DispatcherHolder.INSTANCE;
                result = o;
                break;
            case 24:
                // Mode 24 replaces the nativead.l value with the result of its b() call.
                result = ((com.smaato.sdk.nativead.l) o).b();
                break;
            case 5:
                // Mode 5 turns a URL string into a GET Request.
                result = Request.get((String) o);
                break;
            case 6:
                // Mode 6 maps a Boolean outcome to a one-element Flow: true yields
                // FALLBACK_SUCCESS and false yields FAILURE. A null Boolean throws
                // NullPointerException on unboxing.
                if (((Boolean) o)) {
                    result = Flow.just(new LinkHandlerImpl.b[]{LinkHandlerImpl.b.FALLBACK_SUCCESS});
                    break;
                } else {
                    result = Flow.just(new LinkHandlerImpl.b[]{LinkHandlerImpl.b.FAILURE});
                    break;
                }
            case 7:
                // Mode 7 ignores its input and always emits false, so it can replace an error or
                // any other value with a fixed negative result.
                result = Flow.just(new Boolean[]{Boolean.FALSE});
                break;
            default:
                // Any other mode, as used by ERROR_PASS_THROUGH (25), re-emits o unchanged as a
                // Flow error.
                result = Flow.error((Throwable) o);
                break;
        }
        return result;
    }

    /**
     * Supplies a value without taking input. The message constants return fixed text naming the
     * binding that produced null; the others build or fetch a live object.
     */
    @Override
    public final Object get() {
        switch (this.mode) {
            // Modes 0 to 4 return messages naming the provider or graph method whose result was
            // null.
            case 0:
                final int baseValue = SmaatoSdkBase.t;
                return "com.smaato.sdk.SdkBase.Graph.ubAdCache() returned null value";
            case 1:
                return "'somaUrl' provider returned null value";
            case 2:
                return "'smaatoBridge' provider returned null value";
            case 3:
                return "'schedulers' provider returned null value";
            case 4:
                return "'context' provider returned null value";
            case 13:
                // Mode 13 reads the current activity at call time, so repeated calls follow
                // whichever activity is current.
                return ActivityProvider.get().getCurrentActivity();
            case 14:
                // Mode 14 creates a new SdkSchedulers on every call instead of reusing one.
                return new SdkSchedulers();
            case 15:
                return com.smaato.sdk.core.BuildConfig.SOMA_API_URL;
            case 22:
                // Mode 22 always supplies null.
                return null;
            case 27:
                return "com.smaato.sdk.nativead.NativeAdComponent.Bindings.linkHandler(com.smaato.sdk.SdkBase) returned null value";
            case 28:
                return "com.smaato.sdk.nativead.NativeAdComponent.Bindings.intentLauncher(com.smaato.sdk.SdkBase) returned null value";
            default:
                // The default branch serves HTTP_CLIENT_MSG (29) and any unlisted mode.
                return "com.smaato.sdk.nativead.NativeAdComponent.Bindings.somaHttpClient(com.smaato.sdk.SdkBase) returned null value";
        }
    }

    /**
     * Filters a pipeline value. As with apply, the cast on o2 must match the type the constant
     * expects.
     */
    @Override
    public final boolean test(final Object o2) {
        boolean state = false;
        switch (this.mode) {
            default:
                // The default branch, used by NETWORK_AVAILABLE (19), passes only
                // NetState.AVAILABLE; every other state gives false.
                if (NetState.AVAILABLE == (NetState) o2) {
                    state = true;
                }
                return state;
            case 8:
                // Mode 8 passes the Boolean through as its own truth value; a null Boolean throws
                // NullPointerException on unboxing.
                return ((Boolean) o2) ? true : false;
            case 9:
                final Boolean value = (Boolean) o2;
                final List<AdFormat> formats = BannerModuleInterface.d;
                // Mode 9 inverts the value, so false passes and true is dropped.
                return !value;
            case 18:
                // Mode 18 passes when the platform policy forbids cleartext traffic.
                return !((NetworkSecurityPolicy) o2).isCleartextTrafficPermitted();
            case 23:
                final com.smaato.sdk.nativead.l event = (com.smaato.sdk.nativead.l) o2;
                final HashMap handlers = com.smaato.sdk.nativead.h.k;
                // Mode 23 passes only events whose a() equals IMPRESSION.
                if (com.smaato.sdk.nativead.l.a.IMPRESSION == event.a()) {
                    state = true;
                }
                return state;
        }
    }

    @Override
    public final void invoke() {
        // Only loads the shared holder.
        final SdkDispatcher dispatcher = DispatcherHolder.INSTANCE;
    }

    @Override
    public final void invoke(final Object o) {
        // Only loads the shared holder.
        final SdkDispatcher dispatcher = DispatcherHolder.INSTANCE;
    }

    static {
        // Each constant's mode must match the case labels above. Renumbering one here without
        // changing the switches moves that constant onto a different branch.
        ADCACHE_NULL_CHECK = new SdkDispatcher(0);
        URL_PROVIDER_CHECK = new SdkDispatcher(1);
        BRIDGE_CHECK = new SdkDispatcher(2);
        SCHEDULERS_CHECK = new SdkDispatcher(3);
        CONTEXT_CHECK = new SdkDispatcher(4);
        GET_REQUEST = new SdkDispatcher(5);
        BOOLEAN_TO_LINKS = new SdkDispatcher(6);
        FALSE_ON_ERROR = new SdkDispatcher(7);
        IS_TRUE = new SdkDispatcher(8);
        INVERT_BOOLEAN = new SdkDispatcher(9);
        ERROR_BAD_REQUEST = new SdkDispatcher(10);
        FROM_RUNNABLE = new SdkDispatcher(11);
        ERROR_WRAP = new SdkDispatcher(12);
        CURRENT_ACTIVITY = new SdkDispatcher(13);
        NEW_SCHEDULERS = new SdkDispatcher(14);
        SOMA_API_URL = new SdkDispatcher(15);
        NON_EMPTY_BYTES = new SdkDispatcher(16);
        NULL_BYTES_CHECK = new SdkDispatcher(17);
        CLEARTEXT_DISABLED = new SdkDispatcher(18);
        NETWORK_AVAILABLE = new SdkDispatcher(19);
        NO_OP_ACTION = new SdkDispatcher(20);
        NOOP_RECORD = new SdkDispatcher(21);
        NULL_VALUE = new SdkDispatcher(22);
        IMPRESSION_CHECK = new SdkDispatcher(23);
        GET_NATIVE_VALUE = new SdkDispatcher(24);
        ERROR_PASS_THROUGH = new SdkDispatcher(25);
        NO_OP_CONSUMER = new SdkDispatcher(26);
        LINK_HANDLER_MSG = new SdkDispatcher(27);
        INTENT_LAUNCHER_MSG = new SdkDispatcher(28);
        HTTP_CLIENT_MSG = new SdkDispatcher(29);
    }

    /**
     * Public, so other code can create instances with any mode; a mode outside 0 to 29 reaches
     * only default branches.
     */
    public SdkDispatcher(final int mode) {
        this.mode = mode;
    }
}
