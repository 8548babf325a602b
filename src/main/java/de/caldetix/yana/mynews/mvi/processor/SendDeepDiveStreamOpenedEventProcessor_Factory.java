/*
 * Dagger factory for SendDeepDiveStreamOpenedEventProcessor, taking the same
 * IDeepDiveEventsInteractor type as the expanded-event factory; each get() call resolves the
 * stored provider and passes the interactor through newInstance into a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;

import javax.inject.Provider;

public final class SendDeepDiveStreamOpenedEventProcessor_Factory implements Factory<SendDeepDiveStreamOpenedEventProcessor> {
  private final Provider<IDeepDiveEventsInteractor> eventsInteractorProvider;

  public SendDeepDiveStreamOpenedEventProcessor_Factory(
      Provider<IDeepDiveEventsInteractor> eventsInteractorProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public SendDeepDiveStreamOpenedEventProcessor get() {
    // Whether both deep-dive processors share one interactor depends on what the provider returns,
    // not on this factory.
    return newInstance(eventsInteractorProvider.get());
  }

  public static SendDeepDiveStreamOpenedEventProcessor_Factory create(
      Provider<IDeepDiveEventsInteractor> eventsInteractorProvider) {
    return new SendDeepDiveStreamOpenedEventProcessor_Factory(eventsInteractorProvider);
  }

  public static SendDeepDiveStreamOpenedEventProcessor newInstance(
      IDeepDiveEventsInteractor eventsInteractor) {
    return new SendDeepDiveStreamOpenedEventProcessor(eventsInteractor);
  }
}
