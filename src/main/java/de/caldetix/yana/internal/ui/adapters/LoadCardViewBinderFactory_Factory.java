/*
 * Supplies LoadCardViewBinderFactory instances for dependency injection, given a provider of a
 * wrapped Android Context.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class LoadCardViewBinderFactory_Factory implements Factory<LoadCardViewBinderFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  public LoadCardViewBinderFactory_Factory(Provider<IWrapper<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context wrapper is taken from the provider on each call and passed to a new
   * LoadCardViewBinderFactory; no instance is kept for reuse.
   */
  @Override
  public LoadCardViewBinderFactory get() {
    return newInstance(contextProvider.get());
  }

  public static LoadCardViewBinderFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider) {
    return new LoadCardViewBinderFactory_Factory(contextProvider);
  }

  public static LoadCardViewBinderFactory newInstance(IWrapper<Context> context) {
    return new LoadCardViewBinderFactory(context);
  }
}
