/*
 * Builds SendLandingItemViewedEventProcessor objects for Dagger from a Provider of
 * ILandingEventsInteractor. get() fetches the interactor and passes it to newInstance, which calls
 * the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor;

import javax.inject.Provider;

public final class SendLandingItemViewedEventProcessor_Factory implements Factory<SendLandingItemViewedEventProcessor> {
  private final Provider<ILandingEventsInteractor> eventProvider;

  public SendLandingItemViewedEventProcessor_Factory(
      Provider<ILandingEventsInteractor> eventProvider) {
    this.eventProvider = eventProvider;
  }

  @Override
  public SendLandingItemViewedEventProcessor get() {
    // Each call yields a new processor. The interactor comes from the same provider type used by
    // the other landing-event factories, so sharing it depends on that provider's scope.
    return newInstance(eventProvider.get());
  }

  public static SendLandingItemViewedEventProcessor_Factory create(
      Provider<ILandingEventsInteractor> eventProvider) {
    return new SendLandingItemViewedEventProcessor_Factory(eventProvider);
  }

  public static SendLandingItemViewedEventProcessor newInstance(
      ILandingEventsInteractor landingEventsInteractor) {
    return new SendLandingItemViewedEventProcessor(landingEventsInteractor);
  }
}
