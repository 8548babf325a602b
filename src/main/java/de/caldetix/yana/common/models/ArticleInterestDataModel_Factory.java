/*
 * Creates ArticleInterestDataModel objects for Dagger from a Provider of the ArticleInterest store
 * and a Provider of schedulers, resolving both on each get().
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ArticleInterestDataModel_Factory
    implements Factory<ArticleInterestDataModel> {
  /**
   * The generic type IStore<ArticleInterest> keeps this binding distinct from stores of other bean
   * types in the graph.
   */
  private final Provider<IStore<ArticleInterest>> articleInterestStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ArticleInterestDataModel_Factory(
      Provider<IStore<ArticleInterest>> articleInterestStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.articleInterestStoreProvider = articleInterestStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArticleInterestDataModel get() {
    // Store goes before schedulers, matching the constructor; a fresh model is built on each call.
    return newInstance(articleInterestStoreProvider.get(), schedulersProvider.get());
  }

  public static ArticleInterestDataModel_Factory create(
      Provider<IStore<ArticleInterest>> articleInterestStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    // Creating the factory defers all resolution to get().
    return new ArticleInterestDataModel_Factory(articleInterestStoreProvider, schedulersProvider);
  }

  /**
   * Builds the model directly from resolved values.
   */
  public static ArticleInterestDataModel newInstance(
      IStore<ArticleInterest> articleInterestStore, ISchedulers schedulers) {
    return new ArticleInterestDataModel(articleInterestStore, schedulers);
  }
}
