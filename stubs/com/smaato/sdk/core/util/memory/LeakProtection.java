// Stand-in for the Smaato ads SDK (core.util.memory.LeakProtection), which no registry serves: its
// leak protection (a type only here).
package com.smaato.sdk.core.util.memory;

public class LeakProtection {
}
