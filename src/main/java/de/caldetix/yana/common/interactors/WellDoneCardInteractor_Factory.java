/*
 * Supplies WellDoneCardInteractor objects to Dagger. The factory holds providers for the
 * empty-response interactor and the network status. get() resolves both and passes them to
 * newInstance, which calls the WellDoneCardInteractor constructor.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor;

import javax.inject.Provider;

public final class WellDoneCardInteractor_Factory implements Factory<WellDoneCardInteractor> {
  private final Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  /**
   * Both providers are stored as given with no null check, so a null provider fails only in get().
   */
  public WellDoneCardInteractor_Factory(Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider, Provider<INetworkStatusProvider> networkStatusProvider) {
    this.emptyResponseInteractorProvider = emptyResponseInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public WellDoneCardInteractor get() {  
    // Every call resolves both providers again and returns a new interactor.
    return newInstance(emptyResponseInteractorProvider.get(), networkStatusProvider.get());
  }

  public static WellDoneCardInteractor_Factory create(Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider, Provider<INetworkStatusProvider> networkStatusProvider) {  
    return new WellDoneCardInteractor_Factory(emptyResponseInteractorProvider, networkStatusProvider);
  }

  /**
   * Builds the interactor from already resolved values and skips the providers.
   */
  public static WellDoneCardInteractor newInstance(IEmptyResponseInteractor iEmptyResponseInteractor, INetworkStatusProvider iNetworkStatusProvider) {
    return new WellDoneCardInteractor(iEmptyResponseInteractor, iNetworkStatusProvider);
  }
}
