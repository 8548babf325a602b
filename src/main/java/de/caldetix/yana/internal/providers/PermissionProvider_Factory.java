/*
 * Dagger factory that builds a new PermissionProvider from the current Context on each get(),
 * going through the constructor that rejects a null Context.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionProvider_Factory implements Factory<PermissionProvider> {
  private final Provider<Context> contextProvider;

  public PermissionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionProvider get() {
    return new PermissionProvider(contextProvider.get());
  }

  public static PermissionProvider_Factory create(Provider<Context> contextProvider) {
    return new PermissionProvider_Factory(contextProvider);
  }
}
