/*
 * A Runnable that carries out one Firebase installation step, chosen by its action code. Action 0
 * reads the stored entry, registers it or refreshes its token with the server while holding no
 * lock, and writes the result back. It then notifies FID listeners, caches the FID and reports
 * success or failure through the manager. Any other action code passes to registerOrRefresh. Each
 * read or write of the stored entry holds the static LOCK, and also a process lock when
 * ProcessLock.acquire returns one.
 */
package com.inmobi.installer.logger;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationTask implements Runnable {
    public final int action;
    public final InstallationsManager manager;
    public final boolean forceRefresh;

    public void run() {
        switch (action) {
            case 0: {
                InstallationsManager manager = this.manager;
                boolean forceRefresh = this.forceRefresh;
                Object lock = InstallationsManager.LOCK;
                PersistedInstallationEntry entry;
                // The read takes both locks; when acquire returns null, only the in-process lock
                // guards it.
                synchronized (lock) {
                    ProcessLock processLock = ProcessLock.acquire(manager.app.getApplicationContext());
                    try {
                        entry = manager.persistedInstallation.readPersistedInstallationEntryValue();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                PersistedInstallationEntry updatedEntry;
                try {
                    // An errored or unregistered entry is registered again. A healthy entry whose
                    // token is still valid, with no forced refresh, ends the task here, and no
                    // callbacks fire.
                    if (!entry.isErrored() && !entry.isUnregistered()) {
                        if (!forceRefresh && !manager.utils.isAuthTokenExpired(entry)) {
                            return;
                        }
                        updatedEntry = manager.fetchAuthTokenFromServer(entry);
                    } else {
                        updatedEntry = manager.registerFidWithServer(entry);
                    }
                } catch (InstallationsException e) {
                    manager.triggerOnException(e);
                    return;
                }
                // The server call ran outside the locks, so the write takes them again before it
                // stores the new entry.
                synchronized (lock) {
                    ProcessLock processLock = ProcessLock.acquire(manager.app.getApplicationContext());
                    try {
                        manager.persistedInstallation.insertOrUpdatePersistedInstallationEntry(updatedEntry);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                synchronized (manager) {
                    // Listeners hear only of a real FID change; TextUtils.equals also treats two
                    // null IDs as equal.
                    if (manager.fidListeners.size() != 0
                            && !TextUtils.equals(entry.getFirebaseInstallationId(), updatedEntry.getFirebaseInstallationId())) {
                        for (FidChangeListener listener : (HashSet<FidChangeListener>) manager.fidListeners) {
                            listener.onFidChanged(updatedEntry.getFirebaseInstallationId());
                        }
                    }
                }
                if (updatedEntry.isRegistered()) {
                    String firebaseInstallationId = updatedEntry.getFirebaseInstallationId();
                    synchronized (manager) {
                        manager.cachedFid = firebaseInstallationId;
                    }
                }
                // The checks run in order: an errored result reports BAD_CONFIG, a not-generated
                // one asks the caller to retry, and only other states count as reached.
                if (updatedEntry.isErrored()) {
                    manager.triggerOnException(new InstallationsException(InstallationsException.Reason.BAD_CONFIG));
                } else if (updatedEntry.isNotGenerated()) {
                    manager.triggerOnException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    manager.triggerOnStateReached(updatedEntry);
                }
                return;
            }
            default:
                this.manager.registerOrRefresh(this.forceRefresh);
                return;
        }
    }

    public InstallationTask(InstallationsManager manager, boolean forceRefresh, int action) {
        this.action = action;
        this.manager = manager;
        this.forceRefresh = forceRefresh;
    }
}
