/*
 * Dagger factory that builds a RestartAppProvider from a Context provider. It resolves the Context
 * on each get() and creates a new instance every time.
 */
package de.caldetix.yana.legal.provider;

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
   * Builds the provider from a Context the caller already holds, bypassing the provider.
   */
  public static RestartAppProvider newInstance(Context context) {
    return new RestartAppProvider(context);
  }
}
