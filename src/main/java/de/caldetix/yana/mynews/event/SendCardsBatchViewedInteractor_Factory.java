/*
 * Creates SendCardsBatchViewedInteractor objects from a provider of card batch event interactors
 * and a provider of orientation information. get fetches one value from each provider and forwards
 * both to newInstance, which calls the constructor. create is a static way to build the factory
 * from the two providers.
 */
package de.caldetix.yana.mynews.event;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IOrientationProvider;

import javax.inject.Provider;

public final class SendCardsBatchViewedInteractor_Factory implements Factory<SendCardsBatchViewedInteractor> {
  private final Provider<IMyNewsCardBatchEventsInteractor> interactorProvider;

  private final Provider<IOrientationProvider> orientationProvider;

  public SendCardsBatchViewedInteractor_Factory(
      Provider<IMyNewsCardBatchEventsInteractor> interactorProvider,
      Provider<IOrientationProvider> orientationProvider) {
    this.interactorProvider = interactorProvider;
    this.orientationProvider = orientationProvider;
  }

  /**
   * A new interactor is built on every call. The providers are read in field order, interactor
   * first, then orientation.
   */
  @Override
  public SendCardsBatchViewedInteractor get() {
    return newInstance(interactorProvider.get(), orientationProvider.get());
  }

  public static SendCardsBatchViewedInteractor_Factory create(
      Provider<IMyNewsCardBatchEventsInteractor> interactorProvider,
      Provider<IOrientationProvider> orientationProvider) {
    return new SendCardsBatchViewedInteractor_Factory(interactorProvider, orientationProvider);
  }

  /**
   * Takes resolved values rather than providers, so it can build an interactor without going
   * through the factory.
   */
  public static SendCardsBatchViewedInteractor newInstance(
      IMyNewsCardBatchEventsInteractor interactor, IOrientationProvider orientationProvider) {
    return new SendCardsBatchViewedInteractor(interactor, orientationProvider);
  }
}
