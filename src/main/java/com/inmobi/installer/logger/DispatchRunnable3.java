/*
 * Packs one deferred action into a Runnable: the constructor stores a target, an argument and an
 * opcode, and run() switches on the opcode to cast both objects to that case's types and act on
 * them. Most cases forward the pair to a static method. Others complete a provider at most once,
 * queue or resolve a provider into a collection, set thread priority and StrictMode policy before
 * a task, or settle a future or TaskCompletionSource with a call's result or exception. Each
 * opcode must be paired with objects of the matching types, because a mismatch fails with
 * ClassCastException only when run() executes.
 */
package com.inmobi.installer.logger;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a$e;
import com.inmobi.media.g;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Picks the branch of run(); 12 and any value outside 0 to 28 have no case of their own and
     * reach the default branch.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order (target, argument, opcode) differs from the field order; nothing is checked
     * or executed until run().
     */
    public DispatchRunnable3(Object target, Object argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                break;
            case 1:
                Util.c((UtilCallbackTarget) target, (UtilCallbackArgument) argument);
                break;
            case 2:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                break;
            case 3:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                break;
            case 4:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                break;
            case 5:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                break;
            // Completes a deferred provider once: a delegate other than the EMPTY sentinel means a
            // provider was already set, so a second call throws instead of replacing it.
            case 6: {
                DeferredProvider deferred = (DeferredProvider) target;
                Provider2 provider = (Provider2) argument;
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredValue.Handler handler;
                // Handler and delegate are swapped under the object's lock so other synchronized
                // code sees the old pair or the new one, never a mix; the handler is taken out
                // inside the block but called after it, so its callback runs without holding the
                // lock.
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                // The field was cleared, so only this local copy still reaches the handler; a null
                // handler here throws NullPointerException.
                handler.handle(provider);
                break;
            }
            case 7: {
                // The null check on values and the add both run under the collection's lock, so
                // they are atomic with respect to other code synchronized on the same object.
                CollectedProvider collected = (CollectedProvider) target;
                Provider2 provider = (Provider2) argument;
                synchronized (collected) {
                    // Queue the provider until values are available, otherwise resolve it right away
                    if (collected.values == null) {
                        collected.pendingProviders.add(provider);
                    } else {
                        // provider.get() runs while the lock is held, so a slow provider delays
                        // every other caller locking this collection.
                        collected.values.add(provider.get());
                    }
                }
                break;
            }
            case 8: {
                // Only the entry's key is used, as the handler that receives the result; the
                // entry's value is not read.
                Map.Entry entry = (Map.Entry) target;
                Result2 result = (Result2) argument;
                ((ResultHandler) entry.getKey()).handle(result);
                break;
            }
            case 9: {
                // Priority is always applied, but the StrictMode policy only when the config
                // carries one, so a null policy keeps the thread's current policy; neither setting
                // is restored after the task returns.
                ThreadConfig config = (ThreadConfig) target;
                Runnable task = (Runnable) argument;
                android.os.Process.setThreadPriority(config.threadPriority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                break;
            }
            case 10: {
                Callable callable = (Callable) target;
                FutureResult.Callback callback = (FutureResult.Callback) argument;
                // set(value) sits inside the try, so an exception thrown by call() or by set
                // itself goes to setException; Errors are not caught and escape run().
                try {
                    Object value = callable.call();
                    ((FutureCompleter) callback).set(value);
                } catch (Exception e) {
                    ((FutureCompleter) callback).setException(e);
                }
                break;
            }
            case 11: {
                PendingSend send = (PendingSend) target;
                CountDownLatch latch = (CountDownLatch) argument;
                // Blocks until the payload is sent at the highest priority, then releases the
                // latch for waiting threads; if sendBlocking throws, countDown is skipped and
                // waiters stay blocked.
                BlockingSender.sendBlocking(send.payload, SendPriority.HIGHEST);
                latch.countDown();
                break;
            }
            case 13: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                // Calls messaging.a() on whichever thread runs this and settles the task with its
                // result or, on any Exception, with that exception.
                try {
                    source.setResult(messaging.a());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 14: {
                DownloadTask download = (DownloadTask) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                try {
                    // Same settle pattern as case 13, with the blocking download's result.
                    source.setResult(download.blockingDownload());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 15: {
                PerfPreferences preferences = (PerfPreferences) target;
                Context context = (Context) argument;
                // Opens the FirebasePerfSharedPrefs file in private mode (0 is
                // Context.MODE_PRIVATE) only when none is stored yet and a context is given, so
                // repeated runs open it once.
                if (preferences.sharedPreferences == null && context != null) {
                    preferences.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                break;
            }
            case 16: {
                AppStartTrace trace = (AppStartTrace) target;
                GeneratedMessage.Builder builder = (TraceMessage.Builder) argument;
                // The built message is logged through the trace's b field, tagged with the
                // FOREGROUND_BACKGROUND process state.
                trace.b.log((TraceMessage) builder.buildMessage(), AppProcessState.FOREGROUND_BACKGROUND);
                break;
            }
            case 17: {
                PairReceiver receiver = (PairReceiver) target;
                ValuePair pair = (ValuePair) argument;
                // The pair is unpacked so the receiver gets its two halves as separate arguments.
                receiver.applyPair(pair.first, pair.second);
                break;
            }
            case 18:
                // Cases 18 through 28 only cast and forward the pair to static methods on
                // InMobiBanner and the controller classes.
                InMobiBanner.a((InMobiBanner) target, (Function0) argument);
                break;
            case 19:
                com.inmobi.ads.controllers.a.a((com.inmobi.ads.controllers.a) target, (com.inmobi.media.vc) argument);
                break;
            case 20:
                // Here the Context is the target and the controller the argument, the reverse of
                // cases 19 and 21.
                com.inmobi.ads.controllers.a.a((Context) target, (com.inmobi.ads.controllers.a) argument);
                break;
            case 21:
                com.inmobi.ads.controllers.a.a((com.inmobi.ads.controllers.a) target, (JSONObject) argument);
                break;
            case 22:
                a$e.a((com.inmobi.media.i8) target, (com.inmobi.ads.controllers.a) argument);
                break;
            case 23:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) target, (RelativeLayout) argument);
                break;
            case 24:
                com.inmobi.ads.controllers.e.p((com.inmobi.ads.controllers.e) target, (byte[]) argument);
                break;
            case 25:
                com.inmobi.ads.controllers.e.n((com.inmobi.ads.controllers.e) target, (AdMetaInfo) argument);
                break;
            case 26:
                com.inmobi.ads.controllers.e.m((com.inmobi.ads.controllers.e) target, (com.inmobi.ads.banner.a) argument);
                break;
            case 27:
                com.inmobi.ads.controllers.e.l((com.inmobi.ads.controllers.e) target, (String) argument);
                break;
            case 28:
                com.inmobi.ads.controllers.e.j((com.inmobi.ads.controllers.e) target, (com.inmobi.media.vc) argument);
                break;
            default:
                // Every unmatched opcode casts target to g and argument to String, so a wrong
                // opcode usually surfaces as a ClassCastException here.
                com.inmobi.media.a1.b((g) target, (String) argument);
                break;
        }
    }
}
