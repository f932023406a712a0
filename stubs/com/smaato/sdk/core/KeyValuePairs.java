// Stand-in for the Smaato ads SDK (core.KeyValuePairs), which no registry serves: the targeting
// key-value pairs of a request (a type only here).
package com.smaato.sdk.core;

public class KeyValuePairs {
}
