/*
 * Dagger factory that builds ArticleInterestStore from providers of an item provider and a
 * scheduler provider.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ArticleInterestStore_Factory implements Factory<ArticleInterestStore> {
  private final Provider<IItemProvider<ArticleInterest>> itemProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public ArticleInterestStore_Factory(Provider<IItemProvider<ArticleInterest>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    // Providers are stored without a null check; they are only dereferenced when get runs.
    this.itemProvider = itemProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ArticleInterestStore get() {
    // Every get asks both providers again and constructs a new store, so no instance is reused
    // between calls.
    return newInstance(itemProvider.get(), schedulerProvider.get());
  }

  public static ArticleInterestStore_Factory create(
      Provider<IItemProvider<ArticleInterest>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new ArticleInterestStore_Factory(itemProvider, schedulerProvider);
  }

  public static ArticleInterestStore newInstance(IItemProvider<ArticleInterest> itemProvider,
      ISchedulers schedulerProvider) {
    // Reaches the package-private constructor, which is only possible because the factory shares
    // its package.
    return new ArticleInterestStore(itemProvider, schedulerProvider);
  }
}
