/*
 * Creates ProfileEventInteractor objects for Dagger by holding a provider of IEventsAnalytics and
 * feeding one analytics instance into each new interactor.
 */
package de.caldetix.yana.profile.event;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class ProfileEventInteractor_Factory implements Factory<ProfileEventInteractor> {
  private final Provider<IEventsAnalytics> eventsProvider;

  public ProfileEventInteractor_Factory(Provider<IEventsAnalytics> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public ProfileEventInteractor get() {
    // No instance is cached here; every get asks the provider again and wraps the result in a new
    // interactor.
    return newInstance(eventsProvider.get());
  }

  public static ProfileEventInteractor_Factory create(Provider<IEventsAnalytics> eventsProvider) {
    return new ProfileEventInteractor_Factory(eventsProvider);
  }

  public static ProfileEventInteractor newInstance(IEventsAnalytics events) {
    return new ProfileEventInteractor(events);
  }
}
