/*
 * Creates WellDoneCardInteractor instances from an empty-response interactor and a network status
 * provider, and fetches both lazily in get().
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor;

import javax.inject.Provider;

/**
 * A factory to instantiate {@link WellDoneCardInteractor}
 */
public final class WellDoneCardInteractor_Factory implements Factory<WellDoneCardInteractor> {
  /**
   * Stored as passed, and not consulted until get() runs.
   */
  private final Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  public WellDoneCardInteractor_Factory(
      Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider) {
    this.emptyResponseInteractorProvider = emptyResponseInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public WellDoneCardInteractor get() {
    // Each call asks the empty-response provider first and the network status provider second,
    // then returns a new interactor, so repeated calls never hand back the same
    // WellDoneCardInteractor object.
    return new WellDoneCardInteractor(emptyResponseInteractorProvider.get(), networkStatusProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static WellDoneCardInteractor_Factory create(
      Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider) {
    return new WellDoneCardInteractor_Factory(emptyResponseInteractorProvider, networkStatusProvider);
  }
}
