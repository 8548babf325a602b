/*
 * Supplies AdjustStreamActivityWindowInsetsUseCase instances around a wrapped Activity. Each get()
 * reads the stored provider and passes the wrapper through newInstance to the use case
 * constructor, so no instance is reused between calls.
 */
package de.caldetix.yana.internal.usecase.insets;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class AdjustStreamActivityWindowInsetsUseCase_Factory implements Factory<AdjustStreamActivityWindowInsetsUseCase> {
  private final Provider<IWrapper<Activity>> activityProvider;

  public AdjustStreamActivityWindowInsetsUseCase_Factory(
      Provider<IWrapper<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AdjustStreamActivityWindowInsetsUseCase get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is kept as given and not read until get().
   */
  public static AdjustStreamActivityWindowInsetsUseCase_Factory create(
      Provider<IWrapper<Activity>> activityProvider) {
    return new AdjustStreamActivityWindowInsetsUseCase_Factory(activityProvider);
  }

  public static AdjustStreamActivityWindowInsetsUseCase newInstance(
      IWrapper<Activity> activityProvider) {
    return new AdjustStreamActivityWindowInsetsUseCase(activityProvider);
  }
}
