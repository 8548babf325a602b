/*
 * Dagger factory for ApplicationLifecycleEventProvider that fetches the time provider on each
 * get() and builds a new provider every time.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationLifecycleEventProvider_Factory implements Factory<ApplicationLifecycleEventProvider> {
  private final Provider<ITimeProvider> timeProvider;

  public ApplicationLifecycleEventProvider_Factory(Provider<ITimeProvider> timeProvider) {  
    this.timeProvider = timeProvider;
  }

  @Override
  public ApplicationLifecycleEventProvider get() {  
    return new ApplicationLifecycleEventProvider(timeProvider.get());
  }

  public static ApplicationLifecycleEventProvider_Factory create(Provider<ITimeProvider> timeProvider) {    
    return new ApplicationLifecycleEventProvider_Factory(timeProvider);
  }
}
