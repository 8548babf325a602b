/*
 * Builds RilEventInteractor objects for Dagger's Factory interface. The constructor stores a
 * provider of IEventsAnalytics, and each get() call pulls a value from that provider and passes it
 * to newInstance, which calls the constructor directly.
 */
package de.caldetix.yana.common.readitlater.event;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class RilEventInteractor_Factory implements Factory<RilEventInteractor> {
  private final Provider<IEventsAnalytics> eventsProvider;

  public RilEventInteractor_Factory(Provider<IEventsAnalytics> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public RilEventInteractor get() {
    // A new interactor is made on every call, and nothing here keeps it.
    return newInstance(eventsProvider.get());
  }

  public static RilEventInteractor_Factory create(Provider<IEventsAnalytics> eventsProvider) {
    return new RilEventInteractor_Factory(eventsProvider);
  }

  public static RilEventInteractor newInstance(IEventsAnalytics events) {
    return new RilEventInteractor(events);
  }
}
