/*
 * Supplies AdjustHomeActivityWindowInsetsUseCase instances built around a wrapped Activity. The
 * constructor keeps the provider, and each get() fetches the wrapper from it and passes it through
 * newInstance to the use case constructor, so every call yields a new object.
 */
package de.caldetix.yana.internal.usecase.insets;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class AdjustHomeActivityWindowInsetsUseCase_Factory implements Factory<AdjustHomeActivityWindowInsetsUseCase> {
  private final Provider<IWrapper<Activity>> homeActivityProvider;

  public AdjustHomeActivityWindowInsetsUseCase_Factory(
      Provider<IWrapper<Activity>> homeActivityProvider) {
    this.homeActivityProvider = homeActivityProvider;
  }

  @Override
  public AdjustHomeActivityWindowInsetsUseCase get() {
    // The wrapper is fetched at call time, not when the factory is built, so its provider is
    // consulted once per get().
    return newInstance(homeActivityProvider.get());
  }

  public static AdjustHomeActivityWindowInsetsUseCase_Factory create(
      Provider<IWrapper<Activity>> homeActivityProvider) {
    return new AdjustHomeActivityWindowInsetsUseCase_Factory(homeActivityProvider);
  }

  public static AdjustHomeActivityWindowInsetsUseCase newInstance(
      IWrapper<Activity> homeActivityProvider) {
    return new AdjustHomeActivityWindowInsetsUseCase(homeActivityProvider);
  }
}
