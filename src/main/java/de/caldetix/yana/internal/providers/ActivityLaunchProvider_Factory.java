/*
 * Dagger factory that builds a new ActivityLaunchProvider on each get() call, resolving the
 * wrapped Context from its provider at that moment rather than when the factory is created.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLaunchProvider_Factory implements Factory<ActivityLaunchProvider> {
  private final Provider<IWrapper<Context>> contextProvider;

  public ActivityLaunchProvider_Factory(Provider<IWrapper<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityLaunchProvider get() {
    return new ActivityLaunchProvider(contextProvider.get());
  }

  public static ActivityLaunchProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider) {
    return new ActivityLaunchProvider_Factory(contextProvider);
  }
}
