/*
 * Dagger factory for BaseActivityProvidersModule.providesAppCompatActivity, which yields an
 * IWrapper<AppCompatActivity>. create() wraps the given module in a new factory, and each get()
 * asks that module again without caching.
 */
package de.caldetix.yana.internal.injections.activities;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

/**
 * Dagger factory for BaseActivityProvidersModule.providesAppCompatActivity.
 */
public final class BaseActivityProvidersModule_ProvidesAppCompatActivityFactory implements Factory<IWrapper<AppCompatActivity>> {
  /**
   * This module is passed in at creation, and every get() call delegates to it.
   */
  private final BaseActivityProvidersModule module;

  public BaseActivityProvidersModule_ProvidesAppCompatActivityFactory(BaseActivityProvidersModule module) {
    this.module = module;
  }

  @Override
  public IWrapper<AppCompatActivity> get() {
    return providesAppCompatActivity(module);
  }

  public static BaseActivityProvidersModule_ProvidesAppCompatActivityFactory create(BaseActivityProvidersModule module) {
    return new BaseActivityProvidersModule_ProvidesAppCompatActivityFactory(module);
  }

  public static IWrapper<AppCompatActivity> providesAppCompatActivity(BaseActivityProvidersModule instance) {
    // A null result from the module throws a NullPointerException here, so no null wrapper is ever
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAppCompatActivity());
  }
}
