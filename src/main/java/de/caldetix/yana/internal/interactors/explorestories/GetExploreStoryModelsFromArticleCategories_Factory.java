/*
 * Creates GetExploreStoryModelsFromArticleCategories objects, each depending only on an
 * IGetArticleTranslations use case. The factory keeps a provider for that use case and asks it for
 * an instance every time get is called, then hands that instance to newInstance.
 */
package de.caldetix.yana.internal.interactors.explorestories;

import dagger.internal.Factory;

import de.caldetix.yana.common.usecase.IGetArticleTranslations;

import javax.inject.Provider;

public final class GetExploreStoryModelsFromArticleCategories_Factory implements Factory<GetExploreStoryModelsFromArticleCategories> {
  private final Provider<IGetArticleTranslations> articleTranslationsProvider;

  public GetExploreStoryModelsFromArticleCategories_Factory(
      Provider<IGetArticleTranslations> articleTranslationsProvider) {
    this.articleTranslationsProvider = articleTranslationsProvider;
  }

  @Override
  public GetExploreStoryModelsFromArticleCategories get() {
    return newInstance(
        articleTranslationsProvider.get());
  }

  public static GetExploreStoryModelsFromArticleCategories_Factory create(
      Provider<IGetArticleTranslations> articleTranslationsProvider) {
    return new GetExploreStoryModelsFromArticleCategories_Factory(articleTranslationsProvider);
  }

  /**
   * Constructs directly from an existing translations use case; nothing is cached, so each call
   * yields a distinct object.
   */
  public static GetExploreStoryModelsFromArticleCategories newInstance(
      IGetArticleTranslations articleTranslations) {
    return new GetExploreStoryModelsFromArticleCategories(articleTranslations);
  }
}
