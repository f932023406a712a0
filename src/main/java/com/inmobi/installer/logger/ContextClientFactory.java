/*
 * Builds a new ContextClient on each get() from the Context of contextProvider and the
 * ClientConfig of configProvider. contextProvider must really be a ContextProvider, or the cast
 * throws ClassCastException.
 */
package com.inmobi.installer.logger;

import android.content.Context;

public final class ContextClientFactory implements ObjectProvider {
    public final ObjectProvider contextProvider;
    public final ObjectProvider configProvider;

    public ContextClientFactory(final ObjectProvider contextProvider, final ObjectProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        final Context context = ((ContextProvider) this.contextProvider).getContext();
        return new ContextClient(context, (ClientConfig) this.configProvider.get());
    }
}
