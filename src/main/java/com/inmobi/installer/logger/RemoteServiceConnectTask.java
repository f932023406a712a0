/*
 * ApiClientTask that gathers the set of scopes and then asks each listed Api.Client for its remote
 * service. It stores the set in owner.a.m.p before the loop, and each getRemoteService call reads
 * that same field together with owner.o.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.zab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RemoteServiceConnectTask extends ApiClientTask {
    public final ArrayList<Api.Client> clients;
    public final zaaw owner;

    public RemoteServiceConnectTask(zaaw owner, ArrayList<Api.Client> clients) {
        super(owner);
        this.owner = owner;
        this.clients = clients;
    }

    @Override
    public final void zaa() {
        zaaw owner = this.owner;
        zabe apiClient = owner.a.m;
        ClientSettings settings = owner.r;
        Set scopes;
        if (settings == null) {
            // With no ClientSettings the set is empty and immutable.
            scopes = Collections.emptySet();
        } else {
            // Copied into a HashSet so that per-API scopes can be added without changing the set
            // the settings returned.
            scopes = new HashSet<>(settings.getRequiredScopes());
            Map<Api<?>, zab> zad = owner.r.zad();
            for (Api<?> api : zad.keySet()) {
                // Adds scopes only for APIs whose zab() key is absent from owner.a.g; for example,
                // if the settings list APIs X and Y and only X's key is present, only Y's scopes
                // are added.
                if (!owner.a.g.containsKey(api.zab())) {
                    zab apiSettings = zad.get(api);
                    Objects.requireNonNull(apiSettings);
                    scopes.addAll(apiSettings.zaa);
                }
            }
        }
        // Must be set before the loop, because each client is passed owner.a.m.p.
        apiClient.p = scopes;
        ArrayList<Api.Client> arrayList = this.clients;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Api.Client client = arrayList.get(i);
            zaaw zaaw = this.owner;
            client.getRemoteService(zaaw.o, zaaw.a.m.p);
        }
    }
}
