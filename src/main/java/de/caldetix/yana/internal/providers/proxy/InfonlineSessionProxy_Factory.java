/*
 * Supplies Dagger with InfonlineSessionProxy objects built from a Context that is looked up only
 * when one is requested.
 */
package de.caldetix.yana.internal.providers.proxy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfonlineSessionProxy_Factory implements Factory<InfonlineSessionProxy> {
  private final Provider<Context> contextProvider;

  public InfonlineSessionProxy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InfonlineSessionProxy get() {
    // Each call constructs a new proxy, and the factory keeps nothing between calls.
    return new InfonlineSessionProxy(contextProvider.get());
  }

  public static InfonlineSessionProxy_Factory create(Provider<Context> contextProvider) {
    return new InfonlineSessionProxy_Factory(contextProvider);
  }
}
