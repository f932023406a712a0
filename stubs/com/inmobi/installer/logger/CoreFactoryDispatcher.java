// Stand-in for the Smaato ads SDK (an internal that the copied code names CoreFactoryDispatcher),
// which no registry serves: the DI factories of its DNS layer.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.dns.DnsResolver;

public final class CoreFactoryDispatcher {
    private CoreFactoryDispatcher() {
    }

    public static final ClassFactory<DnsResolver> dnsResolverFactory = diConstructor -> new DnsResolver();
    public static final ClassFactory<com.smaato.sdk.core.dns.a> dnsComponentFactory = diConstructor -> new com.smaato.sdk.core.dns.a();
}
