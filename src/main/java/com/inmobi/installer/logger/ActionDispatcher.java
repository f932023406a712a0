/*
 * Bundles many unrelated one-method callbacks into one class: each instance captures up to three
 * values plus an int kind in final fields, and whichever interface method the calling library
 * invokes casts those values back to the types it expects. Only apply and invoke(Object) switch on
 * kind, so the kind chosen at the construction site decides whether apply writes an event to
 * SQLite, reads events back, builds client metrics, caches a rich media ad or builds a flow, and
 * whether invoke handles a native ad failure, a state change or a web view load. The SQLite
 * branches share the events, event_payloads, event_metadata and transport_contexts tables, with
 * large payloads written in numbered chunks that the reading branch joins back in order. The other
 * methods complete tasks, persist and schedule an event, pass a supplier's value to a waiting
 * thread, open links and decide whether fetched remote config is activated.
 */
package com.inmobi.installer.logger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On$a;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.DefaultNativeAdRenderer;
import com.smaato.sdk.nativead.NativeAdAssetResolver;
import com.smaato.sdk.nativead.NativeAdData;
import com.smaato.sdk.nativead.NativeAdStateMachine;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.sys.Lifecycle;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance acts as a captured closure: target, arg and extra hold the values a branch casts
 * back, so a kind paired with values of the wrong types fails with ClassCastException only when
 * the callback runs.
 */
public final class ActionDispatcher implements SynchronizationGuard.CriticalSection, SqliteEventStore.Function, TransportScheduleCallback, Continuation, Function1, Action0, UrlLauncher, Consumer, Action1 {
    /**
     * Read only by invoke(Object) and apply; every other callback ignores it.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Arguments arrive in the order target, arg, extra, then kind.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
        this.extra = obj3;
    }

    /**
     * Tries the URL as an app link first and runs the first runnable on success; otherwise the URL
     * is sent through the resolver, whose callback holds the fallback launcher and the second
     * runnable.
     */
    @Override // com.smaato.sdk.core.deeplink.UrlLauncher
    public final void launchUrl(Context context, Runnable runnable, Runnable runnable2) {
        LinkResolverFromApi30On linkResolverFromApi30On = (LinkResolverFromApi30On) this.target;
        String str = (String) this.arg;
        SomaApiContext somaApiContext = (SomaApiContext) this.extra;
        int i = 0;
        // A true result ends the launch here, so no resolve request is sent for URLs that open
        // directly.
        if (Intents.tryToStartAsAppLink(context, str)) {
            runnable.run();
            return;
        }
        final LinkFallbackLauncher fallbackLauncher = new LinkFallbackLauncher(linkResolverFromApi30On, context, runnable, runnable2, i);
        final LinkResolverFromApi30On$a resolveCallback = new LinkResolverFromApi30On$a(linkResolverFromApi30On, fallbackLauncher, str, runnable2);
        // The request is submitted and started in one chain; its outcome arrives only through
        // resolveCallback.
        linkResolverFromApi30On.b.submitRequest(str, somaApiContext, resolveCallback).start();
    }

    /**
     * A null exception means scheduling succeeded, so pending reports are flushed before the task
     * resolves with the report; any exception fails the task instead. The trySet calls leave an
     * already completed task unchanged instead of throwing.
     */
    @Override
    public final void onSchedule(Exception exc) {
        ReportQueue reportQueue = (ReportQueue) this.target;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg;
        SessionReport report = (SessionReport) this.extra;
        if (exc == null) {
            reportQueue.flushScheduledReportsIfAble();
            taskCompletionSource.trySetResult(report);
        } else {
            taskCompletionSource.trySetException(exc);
        }
    }

    /**
     * Sets the reference before counting down, so a thread released by the latch already sees the
     * supplier's value.
     */
    @Override // com.smaato.sdk.flow.Action0
    public final void invoke() {
        ((AtomicReference) this.target).set(((NullableSupplier) this.arg).get());
        ((CountDownLatch) this.extra).countDown();
    }

    /**
     * Kind 12 handles a load error, kind 13 a pair of states, and any other kind loads markup into
     * a new web view for the given emitter.
     */
    @Override // com.smaato.sdk.flow.Action1
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 12:
                com.smaato.sdk.nativead.h loader = (com.smaato.sdk.nativead.h) this.target;
                NativeAd.Listener listener = (NativeAd.Listener) this.arg;
                NativeAdRequest nativeAdRequest = (NativeAdRequest) this.extra;
                Throwable th = (Throwable) obj;
                HashMap errorMapping = com.smaato.sdk.nativead.h.k;
                // No real ad exists on failure, so the listener receives a placeholder built from
                // the request with empty data and the default state machine.
                com.smaato.sdk.nativead.a failedAd = new com.smaato.sdk.nativead.a(nativeAdRequest, NativeAdData.EMPTY, NativeAdStateMachine.DEFAULT_MACHINE);
                // NO_AD_AVAILABLE stays the result for errors that are not a SomaException and for
                // SOMA error types that have no entry in the map.
                NativeAdError nativeAdError = NativeAdError.NO_AD_AVAILABLE;
                if (th instanceof SomaException) {
                    NativeAdError nativeAdError2 = (NativeAdError) com.smaato.sdk.nativead.h.k.get(((SomaException) th).getType());
                    if (nativeAdError2 != null) {
                        nativeAdError = nativeAdError2;
                    }
                }
                // With no listener the failure is not reported, but the decrement below still
                // runs.
                if (listener != null) {
                    listener.onAdFailedToLoad(failedAd, nativeAdError);
                }
                loader.j.decrement();
                return;
            case 13:
                // The pair holds the previous and the new state. LOADED, IMPRESSED, EXPIRED after the
                // PRESENTED check, and CLICKED each act once per transition; any other new state
                // is ignored.
                com.smaato.sdk.nativead.h loader2 = (com.smaato.sdk.nativead.h) this.target;
                NativeAd.Listener listener2 = (NativeAd.Listener) this.arg;
                NativeAd nativeAd = (NativeAd) this.extra;
                Pair<NativeAd.State, NativeAd.State> pair = (Pair) obj;
                HashMap errorMapping2 = com.smaato.sdk.nativead.h.k;
                NativeAd.State first = pair.first();
                NativeAd.State loaded = NativeAd.State.LOADED;
                NativeAd.State second = pair.second();
                // On LOADED, entries from the ad that pass the filter are tracked by a flow
                // subscribed on the comp() scheduler, and then a renderer is bound to the ad.
                if (loaded == second) {
                    Flow.fromIterable(nativeAd.a().g()).filter(SdkDispatcher.IMPRESSION_CHECK).map(SdkDispatcher.GET_NATIVE_VALUE).flatMap(new FlowStep(loader2.e, 14)).subscribeOn(loader2.c.comp()).subscribe().addTo(loader2.a);
                    // A fresh renderer from the provider gets the ad set before the listener sees
                    // it, so the listener always receives a renderer already bound to this ad.
                    DefaultNativeAdRenderer renderer = loader2.h.get();
                    renderer.nativeAd = nativeAd;
                    listener2.onAdLoaded(nativeAd, renderer);
                    loader2.a.add(renderer);
                    loader2.j.decrement();
                    return;
                }
                if (NativeAd.State.IMPRESSED == second) {
                    if (listener2 != null) {
                        listener2.onAdImpressed(nativeAd);
                    }
                    return;
                }
                NativeAd.State clicked = NativeAd.State.CLICKED;
                // Tracking runs only while the machine's current state is CLICKED or later in enum
                // order; by the time this runs the machine may already have moved on, and later
                // states still qualify.
                if (clicked == second) {
                    NativeAd.State currentState = (NativeAd.State) nativeAd.stateMachine().currentState();
                    if (currentState.compareTo(clicked) >= 0) {
                        loader2.e.track(nativeAd.a().e().a()).subscribe().addTo(loader2.a);
                        return;
                    }
                    return;
                }
                // EXPIRED counts only if the previous state was PRESENTED or later; expiry from an
                // earlier state falls through with no callback.
                if (NativeAd.State.EXPIRED == second && first.isAtLeast(NativeAd.State.PRESENTED)) {
                    if (listener2 != null) {
                        listener2.onTtlExpired(nativeAd);
                    }
                    loader2.j.decrement();
                    return;
                }
                return;
            // Builds MRAID environment properties from the app's package name and the request,
            // loads the markup with them, and leaves completion of the emitter to the load
            // callback.
            default:
                WebViewLoader webViewLoader = (WebViewLoader) this.target;
                ApiAdRequest apiAdRequest = (ApiAdRequest) this.arg;
                String str = (String) this.extra;
                Emitter emitter = (Emitter) obj;
                MraidEnvironmentProperties build = new MraidEnvironmentProperties.Builder(webViewLoader.context.getPackageName(), apiAdRequest).build();
                RichMediaWebView create = webViewLoader.webViewFactory.create(webViewLoader.context);
                create.loadData(str, build);
                create.setCallback(new WebViewLoadCallback(create, emitter));
                return;
        }
    }

    /**
     * The second argument goes into extra and the transport context into arg, matching how execute
     * and apply kind 1 read them.
     */
    public ActionDispatcher(SqliteEventStore store, Object obj, TransportContext transportContext, int i) {
        this.kind = i;
        this.target = store;
        this.extra = obj;
        this.arg = transportContext;
    }

    /**
     * Persisting before scheduling means the scheduled work for this context can already find the
     * event in the store.
     */
    @Override
    public final Object execute() {
        TransportScheduler transportScheduler = (TransportScheduler) this.target;
        TransportContext transportContext = (TransportContext) this.arg;
        EventInternal event = (EventInternal) this.extra;
        transportScheduler.eventStore.persist(transportContext, event);
        transportScheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }

    /**
     * Registers the component's loader as a lifecycle observer, then waits for a network state
     * that passes the filter, resolves the request on the io scheduler and reports on main():
     * success through NativeAdActionConsumer, failure through an ActionDispatcher of kind 12
     * holding the same loader, listener and request.
     */
    @Override // com.smaato.sdk.util.Consumer
    public final void accept(Object obj) {
        Lifecycle lifecycle = (Lifecycle) this.target;
        NativeAdRequest nativeAdRequest = (NativeAdRequest) this.arg;
        NativeAd.Listener listener = (NativeAd.Listener) this.extra;
        com.smaato.sdk.nativead.h loader = ((NativeAdComponent) obj).loader();
        lifecycle.addObserver(loader);
        NativeAdAssetResolver nativeAdAssetResolver = loader.b;
        nativeAdAssetResolver.sdk.netWatcher().networkState().observeOn(nativeAdAssetResolver.schedulers.io()).filter(SdkDispatcher.NETWORK_AVAILABLE).singleOrEmpty().map(new AssetResolverStep(nativeAdAssetResolver)).map(new FlowStep(nativeAdRequest, 15)).map(new RequestMappingStep(nativeAdAssetResolver, nativeAdRequest, 4)).doOnError(new AssetResolverStep(nativeAdAssetResolver)).switchIfError(SdkDispatcher.ERROR_PASS_THROUGH).subscribeOn(nativeAdAssetResolver.schedulers.io()).observeOn(loader.c.main()).doOnNext(new FlowStep(loader, 11)).subscribe((Action1) new NativeAdActionConsumer(loader, listener, 0), (Action1) new ActionDispatcher(loader, listener, nativeAdRequest, 12)).addTo(loader.a);
    }

    /**
     * Kind 1 inserts an event, 2 runs cleanup statements, 3 reads events from a cursor, 4 builds
     * client metrics, 7 and 8 build flows, and every other kind caches a rich media ad.
     */
    @Override
    public final Object apply(Object obj) {
        // Shared zero written as next_request_ms for new context rows and as num_attempts for new
        // events.
        Integer num = 0;
        switch (this.kind) {
            case 1:
                SqliteEventStore store = (SqliteEventStore) this.target;
                EventInternal event = (EventInternal) this.extra;
                TransportContext transportContext = (TransportContext) this.arg;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding defaultEncoding = SqliteEventStore.DEFAULT_ENCODING;
                long simpleQueryForLong = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size is page_count times page_size; at or above the configured maximum
                // the event is recorded as dropped with CACHE_FULL and -1 is returned instead of a
                // row id. For example, 2,500 pages of 4,096 bytes make 10,240,000 bytes, which
                // meets a 10,240,000-byte limit and drops the event.
                if ((store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong >= store.config.getMaxStorageSizeInBytes() ? 1 : 0) != 0) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
                    return -1L;
                }
                long contextId;
                // Reuses the row id of an existing transport context; otherwise a row is inserted
                // with next_request_ms 0, and its extras are stored as Base64 text only when
                // present.
                Long b2 = store.getTransportContextId(sQLiteDatabase, transportContext);
                if (b2 != null) {
                    contextId = b2.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.getBackendName());
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    contentValues.put("next_request_ms", num);
                    if (transportContext.getExtras() != null) {
                        contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                    }
                    contextId = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                int d2 = store.config.getMaxBlobByteSizePerRow();
                byte[] bytes = event.getEncodedPayload().getBytes();
                // Payloads no larger than the per-row limit are stored inline; larger ones leave
                // an empty payload in the events row and go to event_payloads.
                boolean z = bytes.length <= d2;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", event.getTransportName());
                contentValues2.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                contentValues2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                contentValues2.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
                contentValues2.put("code", event.getCode());
                contentValues2.put("num_attempts", num);
                contentValues2.put("inline", Boolean.valueOf(z));
                contentValues2.put("payload", z ? bytes : new byte[0]);
                long insert = sQLiteDatabase.insert("events", null, contentValues2);
                if (!z) {
                    // Payloads larger than one row are split into numbered chunks
                    int ceil = (int) Math.ceil((double) bytes.length / d2);
                    for (int i2 = 1; i2 <= ceil; i2++) {
                        // Math.min clips the last chunk at the payload end; sequence_num starts at
                        // 1, and the reading branch joins chunks in that order.
                        byte[] copyOfRange = Arrays.copyOfRange(bytes, (i2 - 1) * d2, Math.min(i2 * d2, bytes.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("sequence_num", Integer.valueOf(i2));
                        contentValues3.put("bytes", copyOfRange);
                        sQLiteDatabase.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes its own row keyed by the new event id; an empty map
                // adds none.
                for (Map.Entry<String, String> entry : event.getMetadata().entrySet()) {
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", entry.getKey());
                    contentValues4.put("value", entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                return Long.valueOf(insert);
            // Executes the given statement, passes the cursor of the given query to
            // StoreCursorAction, then deletes events whose num_attempts has reached 16 or more.
            case 2:
                SqliteEventStore store2 = (SqliteEventStore) this.target;
                String str = (String) this.arg;
                String str2 = (String) this.extra;
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                Encoding defaultEncoding2 = SqliteEventStore.DEFAULT_ENCODING;
                sQLiteDatabase2.compileStatement(str).execute();
                SqliteEventStore.tryWithCursor(sQLiteDatabase2.rawQuery(str2, null), new StoreCursorAction(store2, 2));
                sQLiteDatabase2.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            // Appends one PersistedEvent per cursor row to the given list, reading id, transport
            // name, event time, uptime, encoding, payload, code and inline flag from columns 0 to
            // 7.
            case 3:
                SqliteEventStore store3 = (SqliteEventStore) this.target;
                List list = (List) this.extra;
                TransportContext transportContext2 = (TransportContext) this.arg;
                Cursor cursor = (Cursor) obj;
                Encoding defaultEncoding3 = SqliteEventStore.DEFAULT_ENCODING;
                while (cursor.moveToNext()) {
                    long j2 = cursor.getLong(0);
                    boolean z2 = cursor.getInt(7) != 0;
                    EventInternal.Builder uptimeMillis = EventInternal.builder().setTransportName(cursor.getString(1)).setEventMillis(cursor.getLong(2)).setUptimeMillis(cursor.getLong(3));
                    String encoding = cursor.getString(4);
                    // Inline rows carry the payload in column 5; other rows rebuild it from their
                    // event_payloads rows in sequence_num order. A null encoding falls back to
                    // DEFAULT_ENCODING in both cases.
                    if (z2) {
                        uptimeMillis.setEncodedPayload(new EncodedPayload(encoding == null ? SqliteEventStore.DEFAULT_ENCODING : Encoding.of(encoding), cursor.getBlob(5)));
                    } else {
                        uptimeMillis.setEncodedPayload(new EncodedPayload(encoding == null ? SqliteEventStore.DEFAULT_ENCODING : Encoding.of(encoding), (byte[]) SqliteEventStore.tryWithCursor(store3.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j2)}, null, null, "sequence_num"), CursorReaders.READ_PAYLOAD_BYTES)));
                    }
                    // The code is set only when column 6 is not null, so events stored without a
                    // code are read back without one.
                    if (!cursor.isNull(6)) {
                        uptimeMillis.setCode(cursor.getInt(6));
                    }
                    list.add(PersistedEvent.create(j2, transportContext2, uptimeMillis.build()));
                }
                return null;
            // Groups dropped-event counts by log source in the given map, then adds one
            // LogSourceMetrics per source plus the time window, storage sizes and app namespace to
            // the builder.
            case 4:
                SqliteEventStore store4 = (SqliteEventStore) this.target;
                Map map = (Map) this.arg;
                ClientMetrics.Builder metricsBuilder = (ClientMetrics.Builder) this.extra;
                Cursor cursor2 = (Cursor) obj;
                Encoding defaultEncoding4 = SqliteEventStore.DEFAULT_ENCODING;
                while (cursor2.moveToNext()) {
                    String string = cursor2.getString(0);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Compares the stored number with each Reason in turn; a number matching none
                    // is logged and treated as REASON_UNKNOWN.
                    int i2 = cursor2.getInt(1);
                    if (i2 != reason.getNumber()) {
                        reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        if (i2 != reason.getNumber()) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                            if (i2 != reason.getNumber()) {
                                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                                if (i2 != reason.getNumber()) {
                                    reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                                    if (i2 != reason.getNumber()) {
                                        reason = LogEventDropped.Reason.INVALID_PAYLOD;
                                        if (i2 != reason.getNumber()) {
                                            reason = LogEventDropped.Reason.SERVER_ERROR;
                                            if (i2 != reason.getNumber()) {
                                                Logging.d("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i2));
                                                reason = LogEventDropped.Reason.REASON_UNKNOWN;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long j3 = cursor2.getLong(2);
                    // A source's list is created on its first row, so later rows for the same
                    // source append to it.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList());
                    }
                    ((List) map.get(string)).add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(j3).build());
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    metricsBuilder.addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource((String) entry2.getKey()).setLogEventDroppedList((List) entry2.getValue()).build());
                }
                // The window is computed in its own transaction from the current wall clock time.
                long time = store4.wallClock.getTime();
                metricsBuilder.setWindow((TimeWindow) store4.inTransaction(new TimeWindowQuery(time, 0)));
                // The current cache size uses the same page_count times page_size product as the
                // size check in kind 1.
                metricsBuilder.setGlobalMetrics(GlobalMetrics.newBuilder().setStorageMetrics(StorageMetrics.newBuilder().setCurrentCacheSizeBytes(store4.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * store4.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong()).setMaxCacheSizeBytes(EventStoreConfig.DEFAULT.maxStorageSizeInBytes).build()).build());
                metricsBuilder.setAppNamespace(store4.packageName.get());
                return metricsBuilder.build();
            // Builds the ad object from the response, then caches the web view under the session
            // id with only a weak reference to the ad object.
            default:
                com.smaato.sdk.richmedia.ad.c presenter = (com.smaato.sdk.richmedia.ad.c) this.target;
                SomaApiContext somaApiContext = (SomaApiContext) this.arg;
                RichMediaAdResponse richMediaAdResponse = (RichMediaAdResponse) this.extra;
                RichMediaWebView richMediaWebView = (RichMediaWebView) obj;
                String sessionId = somaApiContext.getApiAdResponse().getSessionId();
                RichMediaAdObject build = new RichMediaAdObject.Builder().setSomaApiContext(somaApiContext).setWidth(richMediaAdResponse.b).setHeight(richMediaAdResponse.c).setContent(richMediaAdResponse.a).setClickTrackingUrls(richMediaAdResponse.e).setImpressionTrackingUrls(richMediaAdResponse.d).setExtensions(richMediaAdResponse.f).setWebViewKey(sessionId).build();
                LoadedWebViewCache loadedWebViewCache = presenter.f;
                LoadedWebViewCache.a cacheEntry = new LoadedWebViewCache.a(richMediaWebView, new WeakReference(build));
                // Drop cached web views whose ad objects were already collected
                Iterator it = loadedWebViewCache.a.entrySet().iterator();
                while (it.hasNext()) {
                    if (((LoadedWebViewCache.a) ((Map.Entry) it.next()).getValue()).b.get() == null) {
                        it.remove();
                    }
                }
                // The new entry is added after the sweep, so it is never removed by this call.
                loadedWebViewCache.a.put(sessionId, cacheEntry);
                return build;
            // True yields PRIMARY_SUCCESS at once; false tries the deep link's fallback URL and
            // maps that boolean result through BOOLEAN_TO_LINKS.
            case 7:
                LinkHandlerImpl linkHandlerImpl = (LinkHandlerImpl) this.target;
                SmaDeepLink smaDeepLink = (SmaDeepLink) this.arg;
                IntentLauncher intentLauncher = (IntentLauncher) this.extra;
                Boolean bool = (Boolean) obj;
                return bool.booleanValue() ? Flow.just(LinkHandlerImpl.b.PRIMARY_SUCCESS) : linkHandlerImpl.g(smaDeepLink.fallbackUrl, intentLauncher).flatMap(SdkDispatcher.BOOLEAN_TO_LINKS);
            // The banner request is built lazily inside the flow from the ad settings, user info,
            // key-value pairs and request data; errors first pass through BannerLoaderAction kind
            // 9 and are then replaced through ERROR_WRAP.
            case 8:
                BannerViewLoader bannerViewLoader = (BannerViewLoader) this.target;
                KeyValuePairs keyValuePairs = (KeyValuePairs) this.arg;
                BannerViewLoader.d requestData = (BannerViewLoader.d) this.extra;
                AdSettings adSettings = (AdSettings) obj;
                return Flow.fromCallable(new BannerRequestCallable(adSettings, bannerViewLoader.d.getUserInfo(), keyValuePairs, requestData.a)).doOnError(new BannerLoaderAction(bannerViewLoader, 9)).switchIfError(SdkDispatcher.ERROR_WRAP);
        }
    }

    /**
     * Returns false when the fetch failed or gave null, and false when an activated config has the
     * same fetch time; otherwise the fetched config is put into activatedConfigs and the result
     * continues on the manager's executor.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.target;
        Task task2 = (Task) this.arg;
        Task task3 = (Task) this.extra;
        if (!task2.isSuccessful() || task2.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        com.google.firebase.remoteconfig.internal.a fetched = (com.google.firebase.remoteconfig.internal.a) task2.getResult();
        // A failed activated task counts as having no activated config, so activation still goes
        // ahead.
        if (task3.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.a activated = (com.google.firebase.remoteconfig.internal.a) task3.getResult();
            if (activated != null && fetched.getFetchTime().equals(activated.getFetchTime())) {
                return Tasks.forResult(Boolean.FALSE);
            }
        }
        return remoteConfigManager.activatedConfigs.put(fetched).continueWith(remoteConfigManager.executor, new ActivationContinuation(remoteConfigManager));
    }
}
