/*
 * Dagger factory that builds an ActivityStateProvider from an ISchedulers dependency. The get
 * method resolves the scheduler provider and hands the result to newInstance. The create method
 * wraps a provider for generated wiring, and newInstance lets callers supply the schedulers
 * directly.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ActivityStateProvider_Factory implements Factory<ActivityStateProvider> {
  private final Provider<ISchedulers> schedulerProvider;

  public ActivityStateProvider_Factory(Provider<ISchedulers> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ActivityStateProvider get() {
    // The provider is resolved on each get and a new ActivityStateProvider is constructed each
    // time, so any sharing of instances must come from a scope outside this factory.
    return newInstance(schedulerProvider.get());
  }

  public static ActivityStateProvider_Factory create(Provider<ISchedulers> schedulerProvider) {
    return new ActivityStateProvider_Factory(schedulerProvider);
  }

  public static ActivityStateProvider newInstance(ISchedulers schedulerProvider) {
    return new ActivityStateProvider(schedulerProvider);
  }
}
