/*
 * An IoFunction that ignores its input and resolves the stored click-through URL with the stored
 * connection config and API context. This lets the resolve step run later, wherever an IoFunction
 * is accepted.
 */
package com.inmobi.installer.logger;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver.ConnectionConfig;
import com.smaato.sdk.core.network.execution.IoFunction;

public final class ResolveRedirectFunction implements IoFunction {
    public final ConnectionConfig connectionConfig;
    public final String clickThroughUrl;
    public final SomaApiContext apiContext;
    public final ClickThroughUrlRedirectResolver resolver;

    public Object apply(Object whatever) {
        // Each apply call runs resolve again, so any I/O error it raises reaches the caller.
        return this.resolver.resolve(this.clickThroughUrl, this.connectionConfig, this.apiContext);
    }

    public ResolveRedirectFunction(ClickThroughUrlRedirectResolver resolver, String clickThroughUrl, ConnectionConfig connectionConfig, SomaApiContext apiContext) {
        this.resolver = resolver;
        this.clickThroughUrl = clickThroughUrl;
        this.connectionConfig = connectionConfig;
        this.apiContext = apiContext;
    }
}
