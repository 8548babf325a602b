/*
 * Dagger factory that builds ArticleContentStore from providers of its item provider, scheduler
 * provider and URI builder factory.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ArticleContentStore_Factory implements Factory<ArticleContentStore> {
  /**
   * Each Provider is asked for a value on every get, so each get builds a new store from whatever
   * the three providers return at that moment.
   */
  private final Provider<IContentItemProvider<Article>> itemProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IUriBuilderFactory> uriBuilderFactoryProvider;

  public ArticleContentStore_Factory(Provider<IContentItemProvider<Article>> itemProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IUriBuilderFactory> uriBuilderFactoryProvider) {
    this.itemProvider = itemProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriBuilderFactoryProvider = uriBuilderFactoryProvider;
  }

  @Override
  public ArticleContentStore get() {
    return newInstance(itemProvider.get(), schedulerProvider.get(), uriBuilderFactoryProvider.get());
  }

  /**
   * Only stores the providers; no store is built until get is called.
   */
  public static ArticleContentStore_Factory create(
      Provider<IContentItemProvider<Article>> itemProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IUriBuilderFactory> uriBuilderFactoryProvider) {
    return new ArticleContentStore_Factory(itemProvider, schedulerProvider, uriBuilderFactoryProvider);
  }

  /**
   * Builds the store directly from ready values; get uses this after asking each provider for its
   * value.
   */
  public static ArticleContentStore newInstance(IContentItemProvider<Article> itemProvider,
      ISchedulers schedulerProvider, IUriBuilderFactory uriBuilderFactory) {
    return new ArticleContentStore(itemProvider, schedulerProvider, uriBuilderFactory);
  }
}
