/*
 * Supplies AdjustStatusBarShadeWindowInsetsUseCase instances around a wrapped Activity. The stored
 * provider is read on each get(), and its value goes through newInstance to the use case
 * constructor, giving a new object per call.
 */
package de.caldetix.yana.internal.usecase.insets;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class AdjustStatusBarShadeWindowInsetsUseCase_Factory implements Factory<AdjustStatusBarShadeWindowInsetsUseCase> {
  private final Provider<IWrapper<Activity>> activityProvider;

  public AdjustStatusBarShadeWindowInsetsUseCase_Factory(
      Provider<IWrapper<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AdjustStatusBarShadeWindowInsetsUseCase get() {
    return newInstance(activityProvider.get());
  }

  public static AdjustStatusBarShadeWindowInsetsUseCase_Factory create(
      Provider<IWrapper<Activity>> activityProvider) {
    return new AdjustStatusBarShadeWindowInsetsUseCase_Factory(activityProvider);
  }

  /**
   * Static path for callers that already hold the wrapper and need no provider or factory
   * instance.
   */
  public static AdjustStatusBarShadeWindowInsetsUseCase newInstance(
      IWrapper<Activity> activityProvider) {
    return new AdjustStatusBarShadeWindowInsetsUseCase(activityProvider);
  }
}
