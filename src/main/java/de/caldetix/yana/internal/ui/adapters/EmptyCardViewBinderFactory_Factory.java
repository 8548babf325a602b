/*
 * Supplies EmptyCardViewBinderFactory instances for dependency injection, given a provider of a
 * wrapped Android Context.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class EmptyCardViewBinderFactory_Factory implements Factory<EmptyCardViewBinderFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  public EmptyCardViewBinderFactory_Factory(Provider<IWrapper<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context wrapper is taken from the provider on each call and passed to a new
   * EmptyCardViewBinderFactory; no instance is kept for reuse.
   */
  @Override
  public EmptyCardViewBinderFactory get() {
    return newInstance(contextProvider.get());
  }

  public static EmptyCardViewBinderFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider) {
    return new EmptyCardViewBinderFactory_Factory(contextProvider);
  }

  public static EmptyCardViewBinderFactory newInstance(IWrapper<Context> context) {
    return new EmptyCardViewBinderFactory(context);
  }
}
