/*
 * Supplies GetTopNewsItemsProcessor instances through Dagger's Factory interface from nine
 * Providers, one for each constructor parameter. The constructor and create only store the
 * providers. Each get() resolves all nine in declaration order and passes the values positionally
 * through newInstance to the processor constructor. No state is shared between calls except the
 * stored providers, so each get() yields a distinct processor built from whatever those providers
 * return at that moment.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IStreamBottomAdsPositionInteractor;
import de.caldetix.yana.common.providers.IArticlePreviewDecoratorProvider;
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase;
import de.caldetix.yana.helpers.IPushArticlesStreamRepository;
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

/**
 * Each final field holds a Provider rather than the dependency itself, so nothing is resolved
 * until get() runs.
 */
public final class GetTopNewsItemsProcessor_Factory implements Factory<GetTopNewsItemsProcessor> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IGetArticleImageUseCase> getArticleImageUseCaseProvider;

  private final Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider;

  /**
   * Despite the name, this field holds a Provider of ILabelProvider, not the label provider
   * itself.
   */
  private final Provider<ILabelProvider> labelProvider;

  /**
   * This field also holds a Provider, here of IResourceProvider.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IStreamBottomAdsPositionInteractor> streamBottomAdsPositionInteractorProvider;

  private final Provider<IArticlePreviewDecoratorProvider> articlePreviewDecoratorProvider;

  private final Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Stores the nine providers exactly as given, without null checks. A null argument fails only
   * later, when get() dereferences it.
   */
  public GetTopNewsItemsProcessor_Factory(Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IGetArticleImageUseCase> getArticleImageUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<ILabelProvider> labelProvider, Provider<IResourceProvider> resourceProvider,
      Provider<IStreamBottomAdsPositionInteractor> streamBottomAdsPositionInteractorProvider,
      Provider<IArticlePreviewDecoratorProvider> articlePreviewDecoratorProvider,
      Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.getArticleImageUseCaseProvider = getArticleImageUseCaseProvider;
    this.getRilArticleIdsUseCaseProvider = getRilArticleIdsUseCaseProvider;
    this.labelProvider = labelProvider;
    this.resourceProvider = resourceProvider;
    this.streamBottomAdsPositionInteractorProvider = streamBottomAdsPositionInteractorProvider;
    this.articlePreviewDecoratorProvider = articlePreviewDecoratorProvider;
    this.pushArticlesStreamRepositoryProvider = pushArticlesStreamRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetTopNewsItemsProcessor get() {
    // The arguments are evaluated left to right, so the article data model provider is resolved
    // first and the schedulers provider last. They must stay in the same positional order as the
    // parameters of newInstance. Swapping two adjacent arguments of different types is caught at
    // compile time.
    return newInstance(articleDataModelProvider.get(), getArticleImageUseCaseProvider.get(), getRilArticleIdsUseCaseProvider.get(), labelProvider.get(), resourceProvider.get(), streamBottomAdsPositionInteractorProvider.get(), articlePreviewDecoratorProvider.get(), pushArticlesStreamRepositoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same nine-parameter order.
   */
  public static GetTopNewsItemsProcessor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IGetArticleImageUseCase> getArticleImageUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<ILabelProvider> labelProvider, Provider<IResourceProvider> resourceProvider,
      Provider<IStreamBottomAdsPositionInteractor> streamBottomAdsPositionInteractorProvider,
      Provider<IArticlePreviewDecoratorProvider> articlePreviewDecoratorProvider,
      Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new GetTopNewsItemsProcessor_Factory(articleDataModelProvider, getArticleImageUseCaseProvider, getRilArticleIdsUseCaseProvider, labelProvider, resourceProvider, streamBottomAdsPositionInteractorProvider, articlePreviewDecoratorProvider, pushArticlesStreamRepositoryProvider, schedulersProvider);
  }

  /**
   * Builds the processor directly from resolved dependencies and skips the providers. Callers must
   * pass the values in this parameter order.
   */
  public static GetTopNewsItemsProcessor newInstance(IArticleDataModel articleDataModel,
      IGetArticleImageUseCase getArticleImageUseCase,
      IGetReadItLaterArticlesIdsUseCase getRilArticleIdsUseCase, ILabelProvider labelProvider,
      IResourceProvider resourceProvider,
      IStreamBottomAdsPositionInteractor streamBottomAdsPositionInteractor,
      IArticlePreviewDecoratorProvider articlePreviewDecoratorProvider,
      IPushArticlesStreamRepository pushArticlesStreamRepository, ISchedulers schedulers) {
    return new GetTopNewsItemsProcessor(articleDataModel, getArticleImageUseCase, getRilArticleIdsUseCase, labelProvider, resourceProvider, streamBottomAdsPositionInteractor, articlePreviewDecoratorProvider, pushArticlesStreamRepository, schedulers);
  }
}
