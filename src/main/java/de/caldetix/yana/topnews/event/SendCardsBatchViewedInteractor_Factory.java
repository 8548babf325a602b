/*
 * Builds SendCardsBatchViewedInteractor objects for Dagger by taking a batch-events interactor and
 * an orientation provider from two injected providers and passing them to the constructor. The
 * static create and newInstance methods let wiring code either wrap providers in a factory or
 * construct the interactor directly from ready values.
 */
package de.caldetix.yana.topnews.event;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IOrientationProvider;

import javax.inject.Provider;

public final class SendCardsBatchViewedInteractor_Factory
    implements Factory<SendCardsBatchViewedInteractor> {
  private final Provider<ITopNewsCardBatchEventsInteractor> interactorProvider;

  private final Provider<IOrientationProvider> orientationProvider;

  public SendCardsBatchViewedInteractor_Factory(
      Provider<ITopNewsCardBatchEventsInteractor> interactorProvider,
      Provider<IOrientationProvider> orientationProvider) {
    this.interactorProvider = interactorProvider;
    this.orientationProvider = orientationProvider;
  }

  @Override
  public SendCardsBatchViewedInteractor get() {
    // Each call asks both providers again, interactor first, and returns a new object, so nothing
    // is cached at this level.
    return newInstance(interactorProvider.get(), orientationProvider.get());
  }

  public static SendCardsBatchViewedInteractor_Factory create(
      Provider<ITopNewsCardBatchEventsInteractor> interactorProvider,
      Provider<IOrientationProvider> orientationProvider) {
    return new SendCardsBatchViewedInteractor_Factory(interactorProvider, orientationProvider);
  }

  public static SendCardsBatchViewedInteractor newInstance(
      ITopNewsCardBatchEventsInteractor interactor, IOrientationProvider orientationProvider) {
    return new SendCardsBatchViewedInteractor(interactor, orientationProvider);
  }
}
