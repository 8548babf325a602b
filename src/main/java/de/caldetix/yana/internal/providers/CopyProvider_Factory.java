/*
 * Lets a Dagger graph build CopyProvider from one Context Provider; get() reads it and calls the
 * constructor directly.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() produces a new CopyProvider over the context.
 */
public final class CopyProvider_Factory implements Factory<CopyProvider> {
  private final Provider<Context> contextProvider;

  public CopyProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyProvider get() {
    // The Context is resolved on every call, not once when the factory is made.
    return new CopyProvider(contextProvider.get());
  }

  public static CopyProvider_Factory create(Provider<Context> contextProvider) {
    return new CopyProvider_Factory(contextProvider);
  }
}
