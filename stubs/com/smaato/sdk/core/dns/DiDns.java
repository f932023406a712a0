// Stand-in for the Smaato ads SDK (core.dns.DiDns), which no registry serves: the DNS layer of its DI
// registry; a holds the fixed resolver addresses (none here).
package com.smaato.sdk.core.dns;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Set;

public final class DiDns {
    public static final Set<InetAddress> a = Collections.emptySet();

    private DiDns() {
    }
}
