/*
 * Dagger factory that creates ArticleInterestDataModel instances from an ArticleInterest store
 * provider and a scheduler provider, reading both providers anew on each get.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class ArticleInterestDataModel_Factory
    implements Factory<ArticleInterestDataModel> {
  private final Provider<IStore<ArticleInterest>> articleInterestStoreProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public ArticleInterestDataModel_Factory(
      Provider<IStore<ArticleInterest>> articleInterestStoreProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.articleInterestStoreProvider = articleInterestStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Argument order follows the ArticleInterestDataModel constructor: store first, then schedulers.
   * Each call returns a new model, while any sharing of the store depends on its provider.
   */
  @Override
  public ArticleInterestDataModel get() {
    return new ArticleInterestDataModel(
        articleInterestStoreProvider.get(), schedulerProvider.get());
  }

  public static ArticleInterestDataModel_Factory create(
      Provider<IStore<ArticleInterest>> articleInterestStoreProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new ArticleInterestDataModel_Factory(
        articleInterestStoreProvider, schedulerProvider);
  }
}
