// Stand-in for the Smaato ads SDK (core.dns.a), which no registry serves: a part of its DNS layer
// (a type only here).
package com.smaato.sdk.core.dns;

public class a {
}
