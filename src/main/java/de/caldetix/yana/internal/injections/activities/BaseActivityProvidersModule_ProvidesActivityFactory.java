/*
 * Dagger factory that turns BaseActivityProvidersModule.providesActivity into an
 * IWrapper<Activity> binding. create() builds a new factory around the given module, and each
 * get() calls the module again rather than caching the result.
 */
package de.caldetix.yana.internal.injections.activities;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

/**
 * Dagger factory for BaseActivityProvidersModule.providesActivity.
 */
public final class BaseActivityProvidersModule_ProvidesActivityFactory implements Factory<IWrapper<Activity>> {
  /**
   * This is the module instance supplied to create(). Every get() delegates to it, so the module's
   * own state decides what each call returns.
   */
  private final BaseActivityProvidersModule module;

  public BaseActivityProvidersModule_ProvidesActivityFactory(BaseActivityProvidersModule module) {
    this.module = module;
  }

  @Override
  public IWrapper<Activity> get() {
    return providesActivity(module);
  }

  public static BaseActivityProvidersModule_ProvidesActivityFactory create(BaseActivityProvidersModule module) {
    return new BaseActivityProvidersModule_ProvidesActivityFactory(module);
  }

  public static IWrapper<Activity> providesActivity(BaseActivityProvidersModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
