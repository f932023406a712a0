/*
 * Provider whose get returns the instance from RemoteConfigManager.getInstance() on each call; the
 * module is null-checked but not used to build the value.
 */
package com.inmobi.installer.logger;

import javax.inject.Provider;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Objects;

public final class RemoteConfigManagerProvider implements Provider {
   public final FirebasePerformanceModule module;

   public RemoteConfigManagerProvider(FirebasePerformanceModule module) {
      this.module = module;
   }

   public static RemoteConfigManagerProvider create(FirebasePerformanceModule module) {
      return new RemoteConfigManagerProvider(module);
   }

   public static RemoteConfigManager providesRemoteConfigManager(FirebasePerformanceModule module) {
      // A null module fails with NullPointerException even though the result does not depend on
      // it.
      Objects.requireNonNull(module);
      return Preconditions4.checkNotNull(RemoteConfigManager.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public RemoteConfigManager get() {
      return providesRemoteConfigManager(this.module);
   }
}
