/*
 * Dagger factory that creates a ServiceEnablerProvider from a Context. The get method resolves the
 * Context provider and forwards it to newInstance. The create method supplies the factory to
 * generated wiring.
 */
package de.caldetix.yana.common.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceEnablerProvider_Factory implements Factory<ServiceEnablerProvider> {
  private final Provider<Context> contextProvider;

  public ServiceEnablerProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceEnablerProvider get() {
    // The Context provider is queried each time, and each call returns a new
    // ServiceEnablerProvider.
    return newInstance(contextProvider.get());
  }

  public static ServiceEnablerProvider_Factory create(Provider<Context> contextProvider) {
    return new ServiceEnablerProvider_Factory(contextProvider);
  }

  public static ServiceEnablerProvider newInstance(Context context) {
    return new ServiceEnablerProvider(context);
  }
}
