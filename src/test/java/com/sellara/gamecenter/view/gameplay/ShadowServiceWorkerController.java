/*
 * Supplies a Robolectric shadow that makes ServiceWorkerController.getInstance return one fixed
 * controller. That controller's settings object just stores each value set on it and returns it
 * when read. Both objects are static, so in a test run every getInstance call shares them, and a
 * value set by one caller is seen by any later reader. A client passed to setServiceWorkerClient
 * is accepted and dropped.
 */
package com.sellara.gamecenter.view.gameplay;

import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no WebView provider for the service-worker settings that GameView sets: they are kept here. */
@Implements(ServiceWorkerController.class)
public class ShadowServiceWorkerController {
    /**
     * Until a setter runs, the fields hold Java defaults: cache mode 0 and every boolean false.
     */
    private static final ServiceWorkerWebSettings SETTINGS = new ServiceWorkerWebSettings() {
        private int cacheMode;
        private boolean contentAccess;
        private boolean fileAccess;
        private boolean blockNetworkLoads;

        @Override public void setCacheMode(int mode) { cacheMode = mode; }
        @Override public int getCacheMode() { return cacheMode; }
        @Override public void setAllowContentAccess(boolean allow) { contentAccess = allow; }
        @Override public boolean getAllowContentAccess() { return contentAccess; }
        @Override public void setAllowFileAccess(boolean allow) { fileAccess = allow; }
        @Override public boolean getAllowFileAccess() { return fileAccess; }
        @Override public void setBlockNetworkLoads(boolean flag) { blockNetworkLoads = flag; }
        @Override public boolean getBlockNetworkLoads() { return blockNetworkLoads; }
    };

    private static final ServiceWorkerController CONTROLLER = new ServiceWorkerController() {
        @Override public ServiceWorkerWebSettings getServiceWorkerWebSettings() { return SETTINGS; }
        // Nothing keeps the client passed here, so no service-worker callback is delivered to it.
        @Override public void setServiceWorkerClient(ServiceWorkerClient client) { }
    };

    @Implementation
    public static ServiceWorkerController getInstance() {
        return CONTROLLER;
    }
}
