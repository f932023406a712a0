// Stand-in for the Smaato ads SDK (an internal that the copied code names EventTracker), which no
// registry serves: the native ad's event tracker (a type only here).
package com.inmobi.installer.logger;

public interface EventTracker {
}
