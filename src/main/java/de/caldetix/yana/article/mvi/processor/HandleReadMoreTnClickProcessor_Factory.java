/*
 * Builds HandleReadMoreTnClickProcessor objects for Dagger from a Provider of
 * ILandingEventsInteractor. Each get() fetches an interactor and hands it to newInstance, which
 * calls the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor;

import javax.inject.Provider;

public final class HandleReadMoreTnClickProcessor_Factory implements Factory<HandleReadMoreTnClickProcessor> {
  private final Provider<ILandingEventsInteractor> eventsInteractorProvider;

  public HandleReadMoreTnClickProcessor_Factory(
      Provider<ILandingEventsInteractor> eventsInteractorProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public HandleReadMoreTnClickProcessor get() {
    // The provider is read on every call, so each processor gets the interactor the provider
    // yields at that moment, and a new processor is built each time.
    return newInstance(eventsInteractorProvider.get());
  }

  public static HandleReadMoreTnClickProcessor_Factory create(
      Provider<ILandingEventsInteractor> eventsInteractorProvider) {
    return new HandleReadMoreTnClickProcessor_Factory(eventsInteractorProvider);
  }

  public static HandleReadMoreTnClickProcessor newInstance(
      ILandingEventsInteractor landingEventsInteractor) {
    return new HandleReadMoreTnClickProcessor(landingEventsInteractor);
  }
}
