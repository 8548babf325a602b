/*
 * Dagger factory that builds an IntentExtraInteractor from a provider of a wrapped Activity. get()
 * resolves the provider on each call and hands the result to newInstance, so every call yields a
 * new interactor. create and newInstance are the static entry points for wiring and for direct
 * construction.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class IntentExtraInteractor_Factory implements Factory<IntentExtraInteractor> {
  private final Provider<IWrapper<Activity>> activityProvider;

  public IntentExtraInteractor_Factory(Provider<IWrapper<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IntentExtraInteractor get() {
    return newInstance(activityProvider.get());
  }

  public static IntentExtraInteractor_Factory create(
      Provider<IWrapper<Activity>> activityProvider) {
    return new IntentExtraInteractor_Factory(activityProvider);
  }

  public static IntentExtraInteractor newInstance(IWrapper<Activity> activity) {
    return new IntentExtraInteractor(activity);
  }
}
