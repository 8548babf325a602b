/*
 * Builds GetMyNewsItemsProcessor objects from seven collaborators. They cover my-news articles,
 * category translations, read-it-later article ids, fetch status, locally up-voted articles,
 * category or subcategory labels and remote config. The factory stores one provider per
 * collaborator and resolves all seven only inside get(), which then delegates to newInstance.
 * newInstance calls the processor's constructor with the values in unchanged order. create is an
 * alternative entry to the public constructor with an identical parameter list. The fields, the
 * constructor parameters and the newInstance parameters all follow one order, so a change to the
 * processor's constructor must be mirrored in each of them.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.internal.articles.IGetMyNewsArticlesUseCase;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMyNewsItemsProcessor_Factory implements Factory<GetMyNewsItemsProcessor> {
  private final Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider;

  private final Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

  // Holds the provider for IGetReadItLaterArticlesIdsUseCase; its value is the third argument both
  // to newInstance and to the processor constructor.
  private final Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider;

  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<IGetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;

  private final Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider;

  // Remote config comes last in all three parameter lists, matching the processor constructor.
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetMyNewsItemsProcessor_Factory(
      Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IGetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider,
      Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    // Only the providers are stored; none is called, so building the factory builds no
    // collaborator.
    this.getMyNewsArticlesUseCaseProvider = getMyNewsArticlesUseCaseProvider;
    this.getCategoriesTranslationsUseCaseProvider = getCategoriesTranslationsUseCaseProvider;
    this.getRilArticleIdsUseCaseProvider = getRilArticleIdsUseCaseProvider;
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.getLocalUpVotedArticlesUseCaseProvider = getLocalUpVotedArticlesUseCaseProvider;
    this.categoryOrSubcategoryLabelUseCaseProvider = categoryOrSubcategoryLabelUseCaseProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetMyNewsItemsProcessor get() {
    // All seven providers are resolved left to right on every call, and a new processor is
    // returned each time; if a provider throws, the call stops before any processor is made.
    return newInstance(getMyNewsArticlesUseCaseProvider.get(), getCategoriesTranslationsUseCaseProvider.get(), getRilArticleIdsUseCaseProvider.get(), fetchStatusInteractorProvider.get(), getLocalUpVotedArticlesUseCaseProvider.get(), categoryOrSubcategoryLabelUseCaseProvider.get(), remoteConfigServiceProvider.get());
  }

  public static GetMyNewsItemsProcessor_Factory create(
      Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IGetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider,
      Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    // Same parameter order as the constructor, so the arguments pass straight through.
    return new GetMyNewsItemsProcessor_Factory(getMyNewsArticlesUseCaseProvider, getCategoriesTranslationsUseCaseProvider, getRilArticleIdsUseCaseProvider, fetchStatusInteractorProvider, getLocalUpVotedArticlesUseCaseProvider, categoryOrSubcategoryLabelUseCaseProvider, remoteConfigServiceProvider);
  }

  public static GetMyNewsItemsProcessor newInstance(
      IGetMyNewsArticlesUseCase getMyNewsArticlesUseCase,
      IGetCategoriesTranslationsUseCase getCategoriesTranslationsUseCase,
      IGetReadItLaterArticlesIdsUseCase getRilArticleIdsUseCase,
      IFetchStatusInteractor fetchStatusInteractor,
      IGetLocalUpVotedArticlesUseCase getLocalUpVotedArticlesUseCase,
      ICategoryOrSubcategoryLabelUseCase categoryOrSubcategoryLabelUseCase,
      IRemoteConfigService remoteConfigService) {
    return new GetMyNewsItemsProcessor(getMyNewsArticlesUseCase, getCategoriesTranslationsUseCase, getRilArticleIdsUseCase, fetchStatusInteractor, getLocalUpVotedArticlesUseCase, categoryOrSubcategoryLabelUseCase, remoteConfigService);
  }
}
