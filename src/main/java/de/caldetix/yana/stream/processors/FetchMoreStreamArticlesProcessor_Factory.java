/*
 * Supplies FetchMoreStreamArticlesProcessor instances to the dependency injection graph. Five
 * providers are stored once, through the constructor or create, and each get() resolves every one
 * of them and passes the results to newInstance in constructor order. Compared with the
 * initial-fetch processor, it takes the fetch use case rather than the observe use case, and it
 * takes no single-article fetch use case or preference provider.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase;

import javax.inject.Provider;

public final class FetchMoreStreamArticlesProcessor_Factory implements Factory<FetchMoreStreamArticlesProcessor> {
  /**
   * Yields an IFetchStreamArticlesUseCase, the first constructor argument.
   */
  private final Provider<IFetchStreamArticlesUseCase> fetchStreamArticlesProvider;

  private final Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

  private final Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public FetchMoreStreamArticlesProcessor_Factory(
      Provider<IFetchStreamArticlesUseCase> fetchStreamArticlesProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.fetchStreamArticlesProvider = fetchStreamArticlesProvider;
    this.getCategoriesTranslationsUseCaseProvider = getCategoriesTranslationsUseCaseProvider;
    this.categoryOrSubcategoryLabelUseCaseProvider = categoryOrSubcategoryLabelUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public FetchMoreStreamArticlesProcessor get() {
    // Resolves all five providers left to right on each call, so a fresh processor is produced
    // each time. A failing provider stops the call before the constructor runs.
    return newInstance(fetchStreamArticlesProvider.get(), getCategoriesTranslationsUseCaseProvider.get(), categoryOrSubcategoryLabelUseCaseProvider.get(), schedulersProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * A static equivalent of the constructor. The five parameter types are distinct, so arguments
   * cannot be passed in the wrong order without a compile error.
   */
  public static FetchMoreStreamArticlesProcessor_Factory create(
      Provider<IFetchStreamArticlesUseCase> fetchStreamArticlesProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new FetchMoreStreamArticlesProcessor_Factory(fetchStreamArticlesProvider, getCategoriesTranslationsUseCaseProvider, categoryOrSubcategoryLabelUseCaseProvider, schedulersProvider, remoteConfigServiceProvider);
  }

  /**
   * Builds the processor from resolved instances only. The parameter named
   * fetchStreamArticlesProvider is the use case itself, not a Provider.
   */
  public static FetchMoreStreamArticlesProcessor newInstance(IFetchStreamArticlesUseCase fetchStreamArticlesProvider, IGetCategoriesTranslationsUseCase getCategoriesTranslationsUseCase, ICategoryOrSubcategoryLabelUseCase categoryOrSubcategoryLabelUseCase, ISchedulers schedulers, IRemoteConfigService remoteConfigService) {
    return new FetchMoreStreamArticlesProcessor(fetchStreamArticlesProvider, getCategoriesTranslationsUseCase, categoryOrSubcategoryLabelUseCase, schedulers, remoteConfigService);
  }
}
