/*
 * Builds SendDeepDiveSelectedEventProcessor from an IDeepDiveEventsInteractor. The interactor is
 * kept behind a Provider and is resolved only when get runs, not when the factory is created.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;

import javax.inject.Provider;

public final class SendDeepDiveSelectedEventProcessor_Factory implements Factory<SendDeepDiveSelectedEventProcessor> {
  private final Provider<IDeepDiveEventsInteractor> eventsProvider;

  public SendDeepDiveSelectedEventProcessor_Factory(
      Provider<IDeepDiveEventsInteractor> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public SendDeepDiveSelectedEventProcessor get() {
    // The provider is asked again on every call, so each processor gets a shared or a fresh
    // interactor depending on how that provider is scoped.
    return newInstance(eventsProvider.get());
  }

  public static SendDeepDiveSelectedEventProcessor_Factory create(
      Provider<IDeepDiveEventsInteractor> eventsProvider) {
    return new SendDeepDiveSelectedEventProcessor_Factory(eventsProvider);
  }

  /**
   * Static path for callers that already hold the interactor; it skips the provider entirely.
   */
  public static SendDeepDiveSelectedEventProcessor newInstance(
      IDeepDiveEventsInteractor events) {
    return new SendDeepDiveSelectedEventProcessor(events);
  }
}
