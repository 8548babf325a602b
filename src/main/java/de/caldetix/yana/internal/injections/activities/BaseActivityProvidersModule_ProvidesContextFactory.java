/*
 * Dagger factory that exposes BaseActivityProvidersModule.providesContext as an IWrapper<Context>
 * binding. create() builds a new factory for the given module, and every get() calls the module
 * afresh rather than storing the result.
 */
package de.caldetix.yana.internal.injections.activities;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

/**
 * Dagger factory for BaseActivityProvidersModule.providesContext.
 */
public final class BaseActivityProvidersModule_ProvidesContextFactory implements Factory<IWrapper<Context>> {
  private final BaseActivityProvidersModule module;

  public BaseActivityProvidersModule_ProvidesContextFactory(BaseActivityProvidersModule module) {
    this.module = module;
  }

  @Override
  public IWrapper<Context> get() {
    // Here get() only forwards the stored module to the static method, so both paths behave the
    // same.
    return providesContext(module);
  }

  public static BaseActivityProvidersModule_ProvidesContextFactory create(BaseActivityProvidersModule module) {
    return new BaseActivityProvidersModule_ProvidesContextFactory(module);
  }

  public static IWrapper<Context> providesContext(BaseActivityProvidersModule instance) {
    // A null result throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
