// Stand-in for the Smaato ads SDK (core.deeplink.LinkResolverFromApi30On), which no registry serves:
// resolves an ad's click link on Android 11+; b runs the resolve requests (the click-through
// resolver, which reaches no ad server here) on a background thread.
package com.smaato.sdk.core.deeplink;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class LinkResolverFromApi30On {
    public final Requests b = new Requests(new ClickThroughUrlRedirectResolver());

    /** Runs resolve requests. */
    public static final class Requests {
        private static final int TIMEOUT_MILLIS = 10_000;
        private final ClickThroughUrlRedirectResolver resolver;
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        Requests(ClickThroughUrlRedirectResolver resolver) {
            this.resolver = resolver;
        }

        public Task submitRequest(String url, SomaApiContext apiContext, LinkResolverFromApi30On$a callback) {
            return new Task() {
                private Future<?> running;

                @Override
                public synchronized void start() {
                    if (running == null) {
                        running = executor.submit(() -> callback.a(resolver.resolve(url,
                                new ClickThroughUrlRedirectResolver.ConnectionConfig(TIMEOUT_MILLIS, TIMEOUT_MILLIS), apiContext)));
                    }
                }

                @Override
                public synchronized void cancel() {
                    if (running != null) {
                        running.cancel(true);
                    }
                }
            };
        }
    }
}
