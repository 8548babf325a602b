/*
 * Dagger factory that builds ApplicationLifecycleEventProvider objects. get() resolves the
 * ITimeProvider from the stored Provider and passes it to newInstance, so each call yields a new
 * provider instance.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class ApplicationLifecycleEventProvider_Factory
    implements Factory<ApplicationLifecycleEventProvider> {
  private final Provider<ITimeProvider> timeProvider;

  public ApplicationLifecycleEventProvider_Factory(Provider<ITimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public ApplicationLifecycleEventProvider get() {
    // The dependency is resolved here, not in the constructor, so the Provider is asked once for
    // every get call.
    return newInstance(timeProvider.get());
  }

  public static ApplicationLifecycleEventProvider_Factory create(
      Provider<ITimeProvider> timeProvider) {
    return new ApplicationLifecycleEventProvider_Factory(timeProvider);
  }

  public static ApplicationLifecycleEventProvider newInstance(ITimeProvider timeProvider) {
    return new ApplicationLifecycleEventProvider(timeProvider);
  }
}
