// Stand-in for androidx.compose.ui's MotionDurationScale (its Java-facing members carry mangled
// names): a coroutine context element that scales animation durations.
package com.inmobi.installer.logger;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context element carrying a duration scale factor, looked up under KEY; DefaultImpls
 * forwards fold, get, minusKey and plus to Element's defaults.
 */
public interface MotionDurationScale extends CoroutineContext.Element {
    CoroutineContext.Key<MotionDurationScale> KEY = new CoroutineContext.Key<MotionDurationScale>() {
    };

    float getScaleFactor();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <R> R fold(MotionDurationScale self, R initial,
                Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(self, initial, operation);
        }

        public static <E extends CoroutineContext.Element> E get(MotionDurationScale self, CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(self, key);
        }

        public static CoroutineContext minusKey(MotionDurationScale self, CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(self, key);
        }

        public static CoroutineContext plus(MotionDurationScale self, CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(self, context);
        }
    }
}
