// Stand-in for the Smaato ads SDK (core.violationreporter.a), which no registry serves: a part of
// its violation reporter (a type only here).
package com.smaato.sdk.core.violationreporter;

public class a {
}
