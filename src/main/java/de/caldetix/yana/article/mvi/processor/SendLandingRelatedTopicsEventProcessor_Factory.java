/*
 * Builds SendLandingRelatedTopicsEventProcessor instances for dependency injection: get() takes an
 * IDeepDiveEventsInteractor from the held provider and passes it to newInstance, which calls the
 * processor constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;

import javax.inject.Provider;

public final class SendLandingRelatedTopicsEventProcessor_Factory implements Factory<SendLandingRelatedTopicsEventProcessor> {
  private final Provider<IDeepDiveEventsInteractor> eventsProvider;

  public SendLandingRelatedTopicsEventProcessor_Factory(
      Provider<IDeepDiveEventsInteractor> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public SendLandingRelatedTopicsEventProcessor get() {
    // The provider is asked on every call, so each get() builds a new processor; whether the
    // interactor is shared is up to the provider.
    return newInstance(eventsProvider.get());
  }

  public static SendLandingRelatedTopicsEventProcessor_Factory create(
      Provider<IDeepDiveEventsInteractor> eventsProvider) {
    return new SendLandingRelatedTopicsEventProcessor_Factory(eventsProvider);
  }

  public static SendLandingRelatedTopicsEventProcessor newInstance(
      IDeepDiveEventsInteractor events) {
    return new SendLandingRelatedTopicsEventProcessor(events);
  }
}
