/*
 * Supplies UserEventFactory instances to Dagger: get resolves the time provider from its Provider
 * and builds a new factory with it, while newInstance builds one from an already resolved
 * provider.
 */
package de.caldetix.yana.useranalytics;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class UserEventFactory_Factory implements Factory<UserEventFactory> {
  private final Provider<ITimeProvider> timeProvider;

  public UserEventFactory_Factory(Provider<ITimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public UserEventFactory get() {
    // Nothing is cached, so each call returns a separate UserEventFactory.
    return newInstance(timeProvider.get());
  }

  public static UserEventFactory_Factory create(Provider<ITimeProvider> timeProvider) {
    return new UserEventFactory_Factory(timeProvider);
  }

  public static UserEventFactory newInstance(ITimeProvider timeProvider) {
    return new UserEventFactory(timeProvider);
  }
}
