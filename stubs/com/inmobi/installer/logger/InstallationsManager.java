// Stand-in for firebase-installations' FirebaseInstallations, whose fields and server calls are
// private. The Firebase installations backend is not reached: an ID is registered locally, with
// tokens made on this device, and listeners are told of the outcome.
package com.inmobi.installer.logger;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.RandomFidGenerator;
import com.google.firebase.installations.Utils;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Registration or refresh is queued on one background thread through InstallationTask, and the
 * listeners added with addStateListener hear the outcome through the two trigger methods.
 */
public class InstallationsManager {
    public static final Object LOCK = new Object();
    private static final long TOKEN_LIFETIME_SECS = 3600;

    public final FirebaseApp app;
    public final PersistedInstallation persistedInstallation;
    public final Utils utils = Utils.getInstance();
    public final Set<FidChangeListener> fidListeners = new HashSet<>();
    public String cachedFid;

    /** Outcome listeners: each gets the reached entry or the failure once. */
    public interface StateListener {
        void onStateReached(PersistedInstallationEntry entry);

        void onException(Exception exception);
    }

    private final List<StateListener> stateListeners = new ArrayList<>();
    private final Executor executor = Executors.newSingleThreadExecutor();

    public InstallationsManager(FirebaseApp app) {
        this.app = app;
        this.persistedInstallation = new PersistedInstallation(app);
    }

    public synchronized void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public PersistedInstallationEntry registerFidWithServer(PersistedInstallationEntry entry) throws InstallationsException {
        String fid = entry.getFirebaseInstallationId();
        if (fid == null || fid.isEmpty()) {
            fid = new RandomFidGenerator().createRandomFid();
        }
        return entry.withRegisteredFid(fid, UUID.randomUUID().toString(), utils.currentTimeInSecs(),
                UUID.randomUUID().toString(), TOKEN_LIFETIME_SECS);
    }

    public PersistedInstallationEntry fetchAuthTokenFromServer(PersistedInstallationEntry entry) throws InstallationsException {
        if (!entry.isRegistered()) {
            throw new InstallationsException(InstallationsException.Reason.BAD_CONFIG);
        }
        return entry.withAuthToken(UUID.randomUUID().toString(), TOKEN_LIFETIME_SECS, utils.currentTimeInSecs());
    }

    /**
     * In this stub both trigger methods drop every listener after one call, whereas in the
     * Firebase library each listener returns a boolean and only those returning true are removed.
     */
    public synchronized void triggerOnException(Exception exception) {
        for (StateListener listener : stateListeners) {
            listener.onException(exception);
        }
        stateListeners.clear();
    }

    public synchronized void triggerOnStateReached(PersistedInstallationEntry entry) {
        for (StateListener listener : stateListeners) {
            listener.onStateReached(entry);
        }
        stateListeners.clear();
    }

    public void registerOrRefresh(boolean forceRefresh) {
        executor.execute(new InstallationTask(this, forceRefresh, 0));
    }
}
