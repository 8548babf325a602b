/*
 * Supplies FetchInitialStreamArticlesProcessor instances to the dependency injection graph. Seven
 * providers are captured once, through either the public constructor or the static create method,
 * and are never reassigned. Every get() call pulls one value from each provider and passes them to
 * newInstance in constructor order. newInstance can also be called directly with already-built
 * dependencies.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase;

import javax.inject.Provider;

public final class FetchInitialStreamArticlesProcessor_Factory implements Factory<FetchInitialStreamArticlesProcessor> {
  /**
   * Yields an IObserveStreamArticlesUseCase, despite the field name, and feeds the processor's
   * first constructor argument.
   */
  private final Provider<IObserveStreamArticlesUseCase> fetchStreamArticlesProvider;

  private final Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

  private final Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider;

  /**
   * Yields the single-article fetch use case, the fourth constructor argument.
   */
  private final Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * The preference provider is resolved last and becomes the seventh constructor argument.
   */
  private final Provider<IPreferenceProvider> prefsProvider;

  public FetchInitialStreamArticlesProcessor_Factory(
      Provider<IObserveStreamArticlesUseCase> fetchStreamArticlesProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider,
      Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    this.fetchStreamArticlesProvider = fetchStreamArticlesProvider;
    this.getCategoriesTranslationsUseCaseProvider = getCategoriesTranslationsUseCaseProvider;
    this.categoryOrSubcategoryLabelUseCaseProvider = categoryOrSubcategoryLabelUseCaseProvider;
    this.fetchArticleUseCaseProvider = fetchArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FetchInitialStreamArticlesProcessor get() {
    // Resolves all seven providers left to right on each call, so every call builds a new
    // processor. If any provider throws, the exception propagates before the constructor runs, and
    // providers later in the list are not consulted.
    return newInstance(fetchStreamArticlesProvider.get(), getCategoriesTranslationsUseCaseProvider.get(), categoryOrSubcategoryLabelUseCaseProvider.get(), fetchArticleUseCaseProvider.get(), schedulersProvider.get(), remoteConfigServiceProvider.get(), prefsProvider.get());
  }

  /**
   * A static equivalent of the constructor with the same parameter order. All seven parameter
   * types are distinct, so the compiler rejects swapped arguments.
   */
  public static FetchInitialStreamArticlesProcessor_Factory create(
      Provider<IObserveStreamArticlesUseCase> fetchStreamArticlesProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider,
      Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    return new FetchInitialStreamArticlesProcessor_Factory(fetchStreamArticlesProvider, getCategoriesTranslationsUseCaseProvider, categoryOrSubcategoryLabelUseCaseProvider, fetchArticleUseCaseProvider, schedulersProvider, remoteConfigServiceProvider, prefsProvider);
  }

  /**
   * Builds the processor from resolved instances without touching any provider. The parameter
   * named fetchStreamArticlesProvider holds the observe use case itself, not a Provider.
   */
  public static FetchInitialStreamArticlesProcessor newInstance(IObserveStreamArticlesUseCase fetchStreamArticlesProvider, IGetCategoriesTranslationsUseCase getCategoriesTranslationsUseCase, ICategoryOrSubcategoryLabelUseCase categoryOrSubcategoryLabelUseCase, IFetchArticleUseCase fetchArticleUseCase, ISchedulers schedulers, IRemoteConfigService remoteConfigService, IPreferenceProvider prefs) {
    return new FetchInitialStreamArticlesProcessor(fetchStreamArticlesProvider, getCategoriesTranslationsUseCase, categoryOrSubcategoryLabelUseCase, fetchArticleUseCase, schedulers, remoteConfigService, prefs);
  }
}
