/*
 * Dagger factory for SendDeepDiveExpandedEventProcessor: it stores a provider of
 * IDeepDiveEventsInteractor, resolves it on each get() call and passes the interactor through
 * newInstance to the processor's constructor, so every call yields a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;

import javax.inject.Provider;

public final class SendDeepDiveExpandedEventProcessor_Factory implements Factory<SendDeepDiveExpandedEventProcessor> {
  private final Provider<IDeepDiveEventsInteractor> interactorProvider;

  public SendDeepDiveExpandedEventProcessor_Factory(
      Provider<IDeepDiveEventsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SendDeepDiveExpandedEventProcessor get() {
    // Nothing is cached: two calls give two processors, each with whatever interactor the provider
    // returns at that moment.
    return newInstance(interactorProvider.get());
  }

  public static SendDeepDiveExpandedEventProcessor_Factory create(
      Provider<IDeepDiveEventsInteractor> interactorProvider) {
    return new SendDeepDiveExpandedEventProcessor_Factory(interactorProvider);
  }

  public static SendDeepDiveExpandedEventProcessor newInstance(
      IDeepDiveEventsInteractor interactor) {
    return new SendDeepDiveExpandedEventProcessor(interactor);
  }
}
