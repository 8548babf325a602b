/*
 * Dagger factory for ActivityStateProvider that holds a provider of the scheduler dependency
 * rather than the scheduler itself.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class ActivityStateProvider_Factory implements Factory<ActivityStateProvider> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public ActivityStateProvider_Factory(Provider<ISchedulerProvider> schedulerProvider) {  
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ActivityStateProvider get() {  
    // The scheduler provider is resolved on each get(), and each call returns a new
    // ActivityStateProvider with its own state cache.
    return new ActivityStateProvider(schedulerProvider.get());
  }

  public static ActivityStateProvider_Factory create(Provider<ISchedulerProvider> schedulerProvider) {    
    return new ActivityStateProvider_Factory(schedulerProvider);
  }
}
