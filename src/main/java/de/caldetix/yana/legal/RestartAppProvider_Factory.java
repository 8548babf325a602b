/*
 * Builds RestartAppProvider instances for injection. get() reads a Context from the held Provider
 * and creates a new RestartAppProvider on every call, with no caching.
 */
package de.caldetix.yana.legal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestartAppProvider_Factory implements Factory<RestartAppProvider> {
  private final Provider<Context> contextProvider;

  public RestartAppProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestartAppProvider get() {
    return newInstance(contextProvider.get());
  }

  public static RestartAppProvider_Factory create(Provider<Context> contextProvider) {
    return new RestartAppProvider_Factory(contextProvider);
  }

  /**
   * Used by get() and available for direct construction with an already resolved Context.
   */
  public static RestartAppProvider newInstance(Context context) {
    return new RestartAppProvider(context);
  }
}
