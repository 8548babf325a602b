/*
 * Builds LandingEventsInteractor objects for Dagger: the factory holds a Provider of
 * IEventsAnalytics, and each get() asks that provider for an analytics object and passes it
 * through newInstance to the interactor's constructor.
 */
package de.caldetix.yana.article.mvi.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class LandingEventsInteractor_Factory implements Factory<LandingEventsInteractor> {
  private final Provider<IEventsAnalytics> eventsProvider;

  public LandingEventsInteractor_Factory(Provider<IEventsAnalytics> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public LandingEventsInteractor get() {
    // The provider is queried on every call, so a new interactor is built each time, and whether
    // it shares the analytics object with earlier ones depends only on how that provider is
    // scoped.
    return newInstance(eventsProvider.get());
  }

  public static LandingEventsInteractor_Factory create(Provider<IEventsAnalytics> eventsProvider) {
    return new LandingEventsInteractor_Factory(eventsProvider);
  }

  public static LandingEventsInteractor newInstance(IEventsAnalytics eventsAnalytics) {
    return new LandingEventsInteractor(eventsAnalytics);
  }
}
