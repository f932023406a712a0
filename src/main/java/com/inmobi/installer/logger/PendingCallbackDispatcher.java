/*
 * Delivers one result to every consumer queued under its key in PendingRequests.pendingReplies,
 * then forgets them.
 */
package com.inmobi.installer.logger;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class PendingCallbackDispatcher implements Consumer<PendingRequests.Result> {
    public final String key;

    public PendingCallbackDispatcher(String str) {
        this.key = str;
    }

    @Override
    public void accept(PendingRequests.Result result) {
        ArrayList arrayList;
        // The lookup and removal both happen under PendingRequests.lock, so each queued list is
        // delivered at most once. A missing key means nothing is pending or the list was already
        // taken.
        synchronized (PendingRequests.lock) {
            arrayList = (ArrayList) PendingRequests.pendingReplies.get(this.key);
            if (arrayList == null) {
                return;
            }
            PendingRequests.pendingReplies.remove(this.key);
        }
        // Callbacks run outside the lock.
        for (int i = 0; i < arrayList.size(); i++) {
            ((Consumer) arrayList.get(i)).accept(result);
        }
    }
}
