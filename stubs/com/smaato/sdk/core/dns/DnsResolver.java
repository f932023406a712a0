// Stand-in for the Smaato ads SDK (core.dns.DnsResolver), which no registry serves: its DNS
// resolver (a type only here).
package com.smaato.sdk.core.dns;

public class DnsResolver {
}
