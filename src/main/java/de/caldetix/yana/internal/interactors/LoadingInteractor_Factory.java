/*
 * Builds LoadingInteractor instances for Dagger from five providers, one per constructor
 * dependency. The providers are stored at construction and resolved only inside get. Each get call
 * therefore asks every provider for a value and constructs a new interactor. Whether those values
 * are shared between interactors depends on the providers themselves.
 */
package de.caldetix.yana.internal.interactors;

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

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * Stores the providers without calling them, so creating the factory creates no dependencies.
   */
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
    // Arguments follow the constructor's order. All five types differ, so swapping two of them
    // fails to compile rather than wiring the wrong dependency.
    return new LoadingInteractor(
        fetchStatusInteractorProvider.get(), 
        emptyResponseInteractorProvider.get(), 
        networkStatusProvider.get(), 
        categoryDataModelProvider.get(), 
        preferenceProvider.get());
  }

  /**
   * Static counterpart to the constructor that wraps the same providers in a new factory.
   */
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
}
