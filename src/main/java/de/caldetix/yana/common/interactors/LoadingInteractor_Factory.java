/*
 * Dagger factory for LoadingInteractor, holding providers for its five dependencies: fetch status,
 * empty response, network status, category data and preferences. get() resolves every provider and
 * builds a new interactor through newInstance. create makes a factory from providers, and
 * newInstance makes an interactor from plain values. The parameter order is the same in all three
 * and in LoadingInteractor's constructor.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;

import javax.inject.Provider;

public final class LoadingInteractor_Factory implements Factory<LoadingInteractor> {
  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider;

  /**
   * Although the name has no Provider suffix, this is still a provider, and it supplies the
   * network status argument.
   */
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public LoadingInteractor_Factory(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.emptyResponseInteractorProvider = emptyResponseInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LoadingInteractor get() {
    // Resolves the five providers in declaration order on each call, so dependencies whose
    // providers have no scope are created again for each interactor.
    return newInstance(
        fetchStatusInteractorProvider.get(),
        emptyResponseInteractorProvider.get(),
        networkStatusProvider.get(),
        categoryDataModelProvider.get(),
        preferenceProvider.get());
  }

  public static LoadingInteractor_Factory create(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IEmptyResponseInteractor> emptyResponseInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new LoadingInteractor_Factory(
        fetchStatusInteractorProvider,
        emptyResponseInteractorProvider,
        networkStatusProvider,
        categoryDataModelProvider,
        preferenceProvider);
  }

  public static LoadingInteractor newInstance(
      IFetchStatusInteractor fetchStatusInteractor,
      IEmptyResponseInteractor emptyResponseInteractor,
      INetworkStatusProvider networkStatusProvider,
      ICategoryDataModel categoryDataModel,
      IPreferenceProvider preferenceProvider) {
    // All five parameter types differ, so a reordered constructor shows up as a compile error here
    // rather than as silently swapped arguments.
    return new LoadingInteractor(
        fetchStatusInteractor,
        emptyResponseInteractor,
        networkStatusProvider,
        categoryDataModel,
        preferenceProvider);
  }
}
