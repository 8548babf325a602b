/*
 * Dagger factory that creates a new ServiceEnablerProvider on each get(), taking the Context from
 * its Provider at that call.
 */
package de.caldetix.yana.internal.providers;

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
    return new ServiceEnablerProvider(contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ServiceEnablerProvider_Factory create(Provider<Context> contextProvider) {
    return new ServiceEnablerProvider_Factory(contextProvider);
  }
}
