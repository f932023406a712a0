// Stand-in for Firebase Performance Monitoring's RemoteConfigManager (firebase-perf, which no
// registry here serves): the one manager of its remote settings; it holds none.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
