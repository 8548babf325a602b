/*
 * Dagger factory that creates a DisplayProvider from a Context. The get method resolves the
 * Context provider and delegates to newInstance. The create method wraps the provider for
 * generated wiring.
 */
package de.caldetix.yana.common.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayProvider_Factory implements Factory<DisplayProvider> {
  private final Provider<Context> contextProvider;

  public DisplayProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayProvider get() {
    // A new DisplayProvider is built on every get, with a freshly resolved Context.
    return newInstance(contextProvider.get());
  }

  public static DisplayProvider_Factory create(Provider<Context> contextProvider) {
    return new DisplayProvider_Factory(contextProvider);
  }

  public static DisplayProvider newInstance(Context context) {
    return new DisplayProvider(context);
  }
}
