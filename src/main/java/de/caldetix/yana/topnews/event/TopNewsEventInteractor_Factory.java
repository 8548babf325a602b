/*
 * Supplies TopNewsEventInteractor objects to Dagger, resolving the IEventsAnalytics provider in
 * get() and passing it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.topnews.event;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class TopNewsEventInteractor_Factory implements Factory<TopNewsEventInteractor> {
  private final Provider<IEventsAnalytics> eventProvider;

  public TopNewsEventInteractor_Factory(Provider<IEventsAnalytics> eventProvider) {
    this.eventProvider = eventProvider;
  }

  @Override
  public TopNewsEventInteractor get() {
    return newInstance(eventProvider.get());
  }

  public static TopNewsEventInteractor_Factory create(Provider<IEventsAnalytics> eventProvider) {
    return new TopNewsEventInteractor_Factory(eventProvider);
  }

  /**
   * The parameter named eventProvider is an IEventsAnalytics instance, not a provider, and it is
   * handed straight to the constructor.
   */
  public static TopNewsEventInteractor newInstance(IEventsAnalytics eventProvider) {
    return new TopNewsEventInteractor(eventProvider);
  }
}
