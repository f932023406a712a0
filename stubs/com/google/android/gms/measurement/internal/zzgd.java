// Stand-in for play-services-measurement's internal class zzgd (which no registry here serves): the
// measurement service host: its log (zzay), its start check (a), its store (zzi) and its
// service client (zzt). No measurement data is collected here, so the store has none.
package com.google.android.gms.measurement.internal;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class zzgd {
    private final zzeh log = new zzeh();

    public zzeh zzay() {
        return log;
    }

    public void a() {
    }

    public Store zzi() {
        return new Store();
    }

    public Client zzt() {
        return new Client();
    }

    public static final class Store {
        /** The conditional user properties of an app; none are kept here. */
        public Object zzv(String appId, String origin, String name) {
            return Collections.emptyList();
        }
    }

    public static final class Client {
        /** Resets the analytics data; there is none, so the reference is cleared. */
        public void zzu(AtomicReference reference) {
            reference.set(null);
        }
    }
}
