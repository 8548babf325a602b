/*
 * Lets a Dagger graph build ContextProvider from one Context Provider; get() calls the constructor
 * itself, with no separate newInstance step.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() produces a new ContextProvider over the context.
 */
public final class ContextProvider_Factory implements Factory<ContextProvider> {
  private final Provider<Context> contextProvider;

  public ContextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextProvider get() {
    // The Context is fetched anew on each call, so each instance holds whatever the Provider
    // returns then.
    return new ContextProvider(contextProvider.get());
  }

  public static ContextProvider_Factory create(Provider<Context> contextProvider) {
    return new ContextProvider_Factory(contextProvider);
  }
}
