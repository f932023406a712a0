// Stand-in for an internal of Firebase Performance Monitoring (its DI module, which the copied code
// names FirebasePerformanceModule; firebase-perf is served by no registry here).
package com.inmobi.installer.logger;

public class FirebasePerformanceModule {
}
