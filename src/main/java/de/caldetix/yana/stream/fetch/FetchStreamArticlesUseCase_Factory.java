/*
 * Supplies FetchStreamArticlesUseCase objects from eight dependencies resolved on demand. These
 * are a content language provider, preferences, the API gateway, an article stats use case, a
 * local-articles use case, and three exclusion use cases for subcategories, categories and
 * publishers. The constructor and create only store the providers. Each get resolves all eight and
 * passes them to newInstance, which calls the use case constructor in the same order, so the
 * stream use case receives the local-articles and exclusion logic as ready-made objects.
 */
package de.caldetix.yana.stream.fetch;

import dagger.internal.Factory;

import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class FetchStreamArticlesUseCase_Factory
    implements Factory<FetchStreamArticlesUseCase> {
  private final Provider<IContentLanguageProvider> languageProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<IGetArticlesStatsUseCase> getStatsUseCaseProvider;

  /**
   * Local-article fetching reaches the stream use case only through this interface type, so
   * whatever implementation is bound to IFetchLocalArticlesUseCase is the one used.
   */
  private final Provider<IFetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider;

  /**
   * The three exclusion providers each carry a different interface type, so swapping their order
   * in a call is a type error rather than a silent mix-up.
   */
  private final Provider<IGetExcludedSubcategoriesUseCase> getExcludedSubcategoriesProvider;

  private final Provider<IGetExcludedCategoriesUseCase> getExcludedCategoriesProvider;

  private final Provider<IGetExcludedPublishersUseCase> getExcludedPublishersProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be built yet
   * fails only once get runs.
   */
  public FetchStreamArticlesUseCase_Factory(
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IGetArticlesStatsUseCase> getStatsUseCaseProvider,
      Provider<IFetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider,
      Provider<IGetExcludedSubcategoriesUseCase> getExcludedSubcategoriesProvider,
      Provider<IGetExcludedCategoriesUseCase> getExcludedCategoriesProvider,
      Provider<IGetExcludedPublishersUseCase> getExcludedPublishersProvider) {
    this.languageProvider = languageProvider;
    this.prefsProvider = prefsProvider;
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.getStatsUseCaseProvider = getStatsUseCaseProvider;
    this.fetchLocalArticlesUseCaseProvider = fetchLocalArticlesUseCaseProvider;
    this.getExcludedSubcategoriesProvider = getExcludedSubcategoriesProvider;
    this.getExcludedCategoriesProvider = getExcludedCategoriesProvider;
    this.getExcludedPublishersProvider = getExcludedPublishersProvider;
  }

  @Override
  public FetchStreamArticlesUseCase get() {
    // Each call resolves all eight providers again, left to right in parameter order, and returns
    // a new use case. If any provider throws, the remaining ones are not called.
    return newInstance(
        languageProvider.get(),
        prefsProvider.get(),
        yanaApiGatewayProvider.get(),
        getStatsUseCaseProvider.get(),
        fetchLocalArticlesUseCaseProvider.get(),
        getExcludedSubcategoriesProvider.get(),
        getExcludedCategoriesProvider.get(),
        getExcludedPublishersProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same eight providers in the same order and
   * only wraps them.
   */
  public static FetchStreamArticlesUseCase_Factory create(
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IGetArticlesStatsUseCase> getStatsUseCaseProvider,
      Provider<IFetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider,
      Provider<IGetExcludedSubcategoriesUseCase> getExcludedSubcategoriesProvider,
      Provider<IGetExcludedCategoriesUseCase> getExcludedCategoriesProvider,
      Provider<IGetExcludedPublishersUseCase> getExcludedPublishersProvider) {
    return new FetchStreamArticlesUseCase_Factory(
        languageProvider,
        prefsProvider,
        yanaApiGatewayProvider,
        getStatsUseCaseProvider,
        fetchLocalArticlesUseCaseProvider,
        getExcludedSubcategoriesProvider,
        getExcludedCategoriesProvider,
        getExcludedPublishersProvider);
  }

  /**
   * Lets a caller that already holds the eight dependencies build the use case without providers.
   * Nothing is checked here, so whatever is passed, null included, goes straight to the
   * constructor.
   */
  public static FetchStreamArticlesUseCase newInstance(IContentLanguageProvider languageProvider,
      IPreferenceProvider prefsProvider, IYanaApiGateway yanaApiGateway,
      IGetArticlesStatsUseCase getStatsUseCase,
      IFetchLocalArticlesUseCase fetchLocalArticlesUseCase,
      IGetExcludedSubcategoriesUseCase getExcludedSubcategoriesUseCase,
      IGetExcludedCategoriesUseCase getExcludedCategoriesUseCase,
      IGetExcludedPublishersUseCase getExcludedPublishersUseCase) {
    return new FetchStreamArticlesUseCase(languageProvider, prefsProvider, yanaApiGateway,
        getStatsUseCase, fetchLocalArticlesUseCase, getExcludedSubcategoriesUseCase,
        getExcludedCategoriesUseCase, getExcludedPublishersUseCase);
  }
}
