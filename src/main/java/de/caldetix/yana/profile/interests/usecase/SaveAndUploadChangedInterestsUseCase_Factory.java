/*
 * Builds SaveAndUploadChangedInterestsUseCase objects from an article updater and a category data
 * model. get() resolves the two providers, the article updater first, then passes both to
 * newInstance; create only records the providers.
 */
package de.caldetix.yana.profile.interests.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class SaveAndUploadChangedInterestsUseCase_Factory implements Factory<SaveAndUploadChangedInterestsUseCase> {
  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  public SaveAndUploadChangedInterestsUseCase_Factory(
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
  }

  @Override
  public SaveAndUploadChangedInterestsUseCase get() {
    return newInstance(articleUpdaterProvider.get(), categoryDataModelProvider.get());
  }

  public static SaveAndUploadChangedInterestsUseCase_Factory create(
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider) {
    return new SaveAndUploadChangedInterestsUseCase_Factory(articleUpdaterProvider, categoryDataModelProvider);
  }

  /**
   * Argument order here, updater then data model, matches both the constructor call below and the
   * order in which get() resolves the providers; swapping them would not compile because the two
   * types differ.
   */
  public static SaveAndUploadChangedInterestsUseCase newInstance(
      IArticleUpdater articleUpdater, ICategoryDataModel categoryDataModel) {
    return new SaveAndUploadChangedInterestsUseCase(articleUpdater, categoryDataModel);
  }
}
