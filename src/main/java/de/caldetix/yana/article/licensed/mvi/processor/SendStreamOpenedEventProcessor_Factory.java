/*
 * Supplies SendStreamOpenedEventProcessor instances: each get() call pulls an
 * IDeepDiveEventsInteractor from the single stored provider and passes it to the constructor
 * through newInstance.
 */
package de.caldetix.yana.article.licensed.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;

import javax.inject.Provider;

public final class SendStreamOpenedEventProcessor_Factory implements Factory<SendStreamOpenedEventProcessor> {
  private final Provider<IDeepDiveEventsInteractor> eventsProvider;

  public SendStreamOpenedEventProcessor_Factory(
      Provider<IDeepDiveEventsInteractor> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public SendStreamOpenedEventProcessor get() {
    return newInstance(eventsProvider.get());
  }

  public static SendStreamOpenedEventProcessor_Factory create(
      Provider<IDeepDiveEventsInteractor> eventsProvider) {
    return new SendStreamOpenedEventProcessor_Factory(eventsProvider);
  }

  /**
   * Constructs the processor straight from a resolved IDeepDiveEventsInteractor, skipping the
   * provider. get() delegates here, so both paths use the same constructor call.
   */
  public static SendStreamOpenedEventProcessor newInstance(
      IDeepDiveEventsInteractor events) {
    return new SendStreamOpenedEventProcessor(events);
  }
}
