/*
 * Dagger Factory that builds an InCardsExploreStoryModelAggregator from three providers: a tags
 * lookup, an article-categories lookup and a publisher lookup. Each get() pulls one value from
 * every provider and passes them to the static newInstance, which calls the aggregator constructor
 * directly.
 */
package de.caldetix.yana.internal.interactors.explorestories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InCardsExploreStoryModelAggregator_Factory implements Factory<InCardsExploreStoryModelAggregator> {
  private final Provider<GetExploreStoryModelFromTags> tagsProvider;

  private final Provider<GetExploreStoryModelsFromArticleCategories> catsProvider;

  private final Provider<GetPublisherExploreStoryModel> publisherProvider;

  public InCardsExploreStoryModelAggregator_Factory(
      Provider<GetExploreStoryModelFromTags> tagsProvider,
      Provider<GetExploreStoryModelsFromArticleCategories> catsProvider,
      Provider<GetPublisherExploreStoryModel> publisherProvider) {
    this.tagsProvider = tagsProvider;
    this.catsProvider = catsProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public InCardsExploreStoryModelAggregator get() {
    // Providers are read in constructor-argument order, tags then categories then publisher, and a
    // new aggregator is built on every call with nothing cached in this factory.
    return newInstance(tagsProvider.get(), catsProvider.get(), publisherProvider.get());
  }

  public static InCardsExploreStoryModelAggregator_Factory create(
      Provider<GetExploreStoryModelFromTags> tagsProvider,
      Provider<GetExploreStoryModelsFromArticleCategories> catsProvider,
      Provider<GetPublisherExploreStoryModel> publisherProvider) {
    return new InCardsExploreStoryModelAggregator_Factory(tagsProvider, catsProvider, publisherProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers entirely.
   */
  public static InCardsExploreStoryModelAggregator newInstance(
      GetExploreStoryModelFromTags tags, GetExploreStoryModelsFromArticleCategories categories,
      GetPublisherExploreStoryModel model) {
    return new InCardsExploreStoryModelAggregator(tags, categories, model);
  }
}
