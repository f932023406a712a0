// Stand-in for firebase-installations' FidListener: told when the installation ID changes.
package com.inmobi.installer.logger;

public interface FidChangeListener {
    void onFidChanged(String fid);
}
