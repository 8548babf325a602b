/*
 * Produces ExploreStoryModelAggregator instances for the injection graph. It holds providers for a
 * resource provider, a sort-key use case and three story-model sources built from tags, article
 * categories and publishers. Get asks each provider once per call and passes the results to
 * newInstance, which constructs a fresh aggregator. The same five dependencies can also be
 * supplied directly through the static newInstance.
 */
package de.caldetix.yana.internal.interactors.explorestories;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.IExploreStoriesSortKeyUseCase;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class ExploreStoryModelAggregator_Factory implements Factory<ExploreStoryModelAggregator> {
  /**
   * The field named resourceProvider is itself a Provider of IResourceProvider, so get calls
   * resourceProvider.get() to obtain the actual resource provider.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IExploreStoriesSortKeyUseCase> sortKeysUseCaseProvider;

  private final Provider<GetExploreStoryModelFromTags> tagsProvider;

  private final Provider<GetExploreStoryModelsFromArticleCategories> catsProvider;

  private final Provider<GetPublisherExploreStoryModel> publisherProvider;

  public ExploreStoryModelAggregator_Factory(Provider<IResourceProvider> resourceProvider,
      Provider<IExploreStoriesSortKeyUseCase> sortKeysUseCaseProvider,
      Provider<GetExploreStoryModelFromTags> tagsProvider,
      Provider<GetExploreStoryModelsFromArticleCategories> catsProvider,
      Provider<GetPublisherExploreStoryModel> publisherProvider) {
    this.resourceProvider = resourceProvider;
    this.sortKeysUseCaseProvider = sortKeysUseCaseProvider;
    this.tagsProvider = tagsProvider;
    this.catsProvider = catsProvider;
    this.publisherProvider = publisherProvider;
  }

  /**
   * Arguments go in the fixed order resources, sort keys, tags, categories, publisher, matching
   * both newInstance and the aggregator constructor.
   */
  @Override
  public ExploreStoryModelAggregator get() {
    return newInstance(
        resourceProvider.get(), 
        sortKeysUseCaseProvider.get(), 
        tagsProvider.get(), 
        catsProvider.get(), 
        publisherProvider.get());
  }

  /**
   * Static alternative to the constructor with identical provider order.
   */
  public static ExploreStoryModelAggregator_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<IExploreStoriesSortKeyUseCase> sortKeysUseCaseProvider,
      Provider<GetExploreStoryModelFromTags> tagsProvider,
      Provider<GetExploreStoryModelsFromArticleCategories> catsProvider,
      Provider<GetPublisherExploreStoryModel> publisherProvider) {
    return new ExploreStoryModelAggregator_Factory(resourceProvider, sortKeysUseCaseProvider, tagsProvider, catsProvider, publisherProvider);
  }

  public static ExploreStoryModelAggregator newInstance(
      IResourceProvider resourceProvider,
      IExploreStoriesSortKeyUseCase sortKeysUseCase,
      GetExploreStoryModelFromTags tags,
      GetExploreStoryModelsFromArticleCategories cats,
      GetPublisherExploreStoryModel publisher) {
    return new ExploreStoryModelAggregator(resourceProvider, sortKeysUseCase, tags, cats, publisher);
  }
}
