/*
 * Adds a menu provider to a MenuHost when the lifecycle rises to the given state. It takes the
 * provider out again when the lifecycle falls below that state or is destroyed.
 */
package com.inmobi.installer.logger;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class MenuProviderObserver implements LifecycleEventObserver {
  public final MenuHost menuHost;
  public final Lifecycle.State state;
  public final MenuProvider menuProvider;

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    if (event == Lifecycle.Event.upTo(state)) {
      menuHost.addMenuProvider(menuProvider);
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      menuHost.removeMenuProvider(menuProvider);
    } else if (event == Lifecycle.Event.downFrom(state)) {
      menuHost.menuProviders.remove(menuProvider);
      menuHost.invalidateMenuCallback.run();
    }
  }

  public MenuProviderObserver(MenuHost menuHost, Lifecycle.State state, MenuProvider menuProvider) {
    this.menuHost = menuHost;
    this.state = state;
    this.menuProvider = menuProvider;
  }
}
