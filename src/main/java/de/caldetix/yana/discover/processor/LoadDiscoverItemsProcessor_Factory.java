/*
 * Supplies LoadDiscoverItemsProcessor instances to Dagger, wiring seven collaborators: the
 * discover-items loading use case, the IGetAllRilArticlesUseCase, schedulers, a resource provider,
 * the locally up-voted articles use case, the category translations use case and the category or
 * subcategory label use case. Each is held as a Provider; create and the constructor only store
 * them, get resolves all seven and passes them by position to newInstance, and newInstance calls
 * the processor constructor.
 */
package de.caldetix.yana.discover.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IGetAllRilArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.discover.usecase.ILoadDiscoverItemsUseCase;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;

import javax.inject.Provider;

public final class LoadDiscoverItemsProcessor_Factory implements Factory<LoadDiscoverItemsProcessor> {
  /**
   * The generic name useCaseProvider refers to the ILoadDiscoverItemsUseCase, which becomes the
   * first argument of the processor constructor.
   */
  private final Provider<ILoadDiscoverItemsUseCase> useCaseProvider;

  private final Provider<IGetAllRilArticlesUseCase> getRilArticleIdsUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * This field is itself a Provider wrapping an IResourceProvider; get calls
   * resourceProvider.get() to obtain the IResourceProvider that the processor receives.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IGetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;

  private final Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

  private final Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider;

  public LoadDiscoverItemsProcessor_Factory(
      Provider<ILoadDiscoverItemsUseCase> useCaseProvider,
      Provider<IGetAllRilArticlesUseCase> getRilArticleIdsUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IGetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.getRilArticleIdsUseCaseProvider = getRilArticleIdsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.getLocalUpVotedArticlesUseCaseProvider = getLocalUpVotedArticlesUseCaseProvider;
    this.getCategoriesTranslationsUseCaseProvider = getCategoriesTranslationsUseCaseProvider;
    this.categoryOrSubcategoryLabelUseCaseProvider = categoryOrSubcategoryLabelUseCaseProvider;
  }

  @Override
  public LoadDiscoverItemsProcessor get() {
    // All seven arguments are passed by position, so their order must match newInstance and the
    // processor constructor; a swap is caught at compile time only because every parameter type
    // here is distinct. Each call resolves every provider again and builds a new processor.
    return newInstance(useCaseProvider.get(), getRilArticleIdsUseCaseProvider.get(), schedulersProvider.get(), resourceProvider.get(), getLocalUpVotedArticlesUseCaseProvider.get(), getCategoriesTranslationsUseCaseProvider.get(), categoryOrSubcategoryLabelUseCaseProvider.get());
  }

  public static LoadDiscoverItemsProcessor_Factory create(
      Provider<ILoadDiscoverItemsUseCase> useCaseProvider,
      Provider<IGetAllRilArticlesUseCase> getRilArticleIdsUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IGetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<ICategoryOrSubcategoryLabelUseCase> categoryOrSubcategoryLabelUseCaseProvider) {
    return new LoadDiscoverItemsProcessor_Factory(useCaseProvider, getRilArticleIdsUseCaseProvider, schedulersProvider, resourceProvider, getLocalUpVotedArticlesUseCaseProvider, getCategoriesTranslationsUseCaseProvider, categoryOrSubcategoryLabelUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies and is the single point here that calls the
   * LoadDiscoverItemsProcessor constructor, so a change to that constructor's parameters needs
   * matching edits here, in get, in create and in this factory's constructor.
   */
  public static LoadDiscoverItemsProcessor newInstance(
      ILoadDiscoverItemsUseCase useCase, IGetAllRilArticlesUseCase getRilArticleIdsUseCase,
      ISchedulers schedulers, IResourceProvider resourceProvider,
      IGetLocalUpVotedArticlesUseCase getLocalUpVotedArticlesUseCase,
      IGetCategoriesTranslationsUseCase getCategoriesTranslationsUseCase,
      ICategoryOrSubcategoryLabelUseCase categoryOrSubcategoryLabelUseCase) {
    return new LoadDiscoverItemsProcessor(useCase, getRilArticleIdsUseCase, schedulers, resourceProvider, getLocalUpVotedArticlesUseCase, getCategoriesTranslationsUseCase, categoryOrSubcategoryLabelUseCase);
  }
}
