/*
 * Supplies SeenMyNewsArticlesStore instances to Dagger from a provider of the article item
 * provider and a provider of schedulers. get resolves both providers on each call and passes the
 * values to newInstance, which calls the store constructor. create just stores the two providers
 * in a new factory.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SeenMyNewsArticlesStore_Factory implements Factory<SeenMyNewsArticlesStore> {
  private final Provider<IItemProvider<SeenMyNewsArticle>> itemProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public SeenMyNewsArticlesStore_Factory(
      Provider<IItemProvider<SeenMyNewsArticle>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.itemProvider = itemProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SeenMyNewsArticlesStore get() {
    // No instance is cached here, so each get produces a separate store.
    return newInstance(itemProvider.get(), schedulerProvider.get());
  }

  public static SeenMyNewsArticlesStore_Factory create(
      Provider<IItemProvider<SeenMyNewsArticle>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new SeenMyNewsArticlesStore_Factory(itemProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a store without going through
   * providers.
   */
  public static SeenMyNewsArticlesStore newInstance(IItemProvider<SeenMyNewsArticle> itemProvider,
      ISchedulers schedulerProvider) {
    return new SeenMyNewsArticlesStore(itemProvider, schedulerProvider);
  }
}
