/*
 * Dagger factory that builds a new InfonlineSessionProxy on every get() call. Each time, it takes
 * a Context from the injected provider, and create() is the static way to wrap that provider.
 */
package de.caldetix.yana.common.providers.proxy;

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
    return new InfonlineSessionProxy(contextProvider.get());
  }

  public static InfonlineSessionProxy_Factory create(Provider<Context> contextProvider) {
    return new InfonlineSessionProxy_Factory(contextProvider);
  }
}
