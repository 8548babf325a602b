/*
 * Builds SendLandingTeaserClickedEventProcessor objects for Dagger from a Provider of
 * ILandingEventsInteractor. Each get() fetches an interactor and hands it to newInstance, which
 * calls the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor;

import javax.inject.Provider;

public final class SendLandingTeaserClickedEventProcessor_Factory implements Factory<SendLandingTeaserClickedEventProcessor> {
  private final Provider<ILandingEventsInteractor> eventProvider;

  public SendLandingTeaserClickedEventProcessor_Factory(
      Provider<ILandingEventsInteractor> eventProvider) {
    this.eventProvider = eventProvider;
  }

  @Override
  public SendLandingTeaserClickedEventProcessor get() {
    // The provider is queried every time, so each new processor receives whatever interactor the
    // provider yields at that moment.
    return newInstance(eventProvider.get());
  }

  public static SendLandingTeaserClickedEventProcessor_Factory create(
      Provider<ILandingEventsInteractor> eventProvider) {
    return new SendLandingTeaserClickedEventProcessor_Factory(eventProvider);
  }

  public static SendLandingTeaserClickedEventProcessor newInstance(
      ILandingEventsInteractor landingEventsInteractor) {
    return new SendLandingTeaserClickedEventProcessor(landingEventsInteractor);
  }
}
