/*
 * Handles connect and connection-failure callbacks of a GoogleApiClient on behalf of a zaaw owner.
 * On connect, it checks that the owner has client settings and hands a SignInResultCallback to
 * owner.k. A suspension is ignored. On failure, it decides, while holding the owner's lock b,
 * between calling a and then f, or passing the result to d.
 */
package com.inmobi.installer.logger;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class GoogleApiConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final zaaw owner;

    public GoogleApiConnectionCallbacks(zaaw apiClient) {
        this.owner = apiClient;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnected(Bundle bundle) {
        // The settings are only checked for null: checkNotNull throws a NullPointerException when
        // they are absent, which stops the sign-in call below. owner.k is checked the same way
        // before zad runs.
        ClientSettings clientSettings = this.owner.r;
        Preconditions.checkNotNull(clientSettings);
        Preconditions.checkNotNull(this.owner.k).zad(new SignInResultCallback(this.owner));
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        boolean z;
        zaaw apiClient = this.owner;
        // The lock is held across the test of l and both branches. The finally block releases it
        // even when a branch throws.
        apiClient.b.lock();
        try {
            // The a-then-f path is taken only when l is set and the result offers no resolution. A
            // result that has a resolution, or an unset l, goes to d instead.
            if (apiClient.l && !connectionResult.hasResolution()) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                this.owner.a();
                this.owner.f();
            } else {
                this.owner.d(connectionResult);
            }
        } finally {
            this.owner.b.unlock();
        }
    }
}
