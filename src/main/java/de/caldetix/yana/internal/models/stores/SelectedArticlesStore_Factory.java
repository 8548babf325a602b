/*
 * Dagger factory that builds SelectedArticlesStore instances. get pulls one dependency from each
 * Provider and passes them to newInstance, which calls the injected constructor.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SelectedArticles;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SelectedArticlesStore_Factory implements Factory<SelectedArticlesStore> {
  /**
   * Provider of the item provider, resolved again on each get call.
   */
  private final Provider<IContentItemProvider<SelectedArticles>> itemProvider;
  private final Provider<ISchedulers> schedulerProvider;

  public SelectedArticlesStore_Factory(
      Provider<IContentItemProvider<SelectedArticles>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.itemProvider = itemProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectedArticlesStore get() {
    // Each call constructs a new store and keeps no reference to it.
    return newInstance(itemProvider.get(), schedulerProvider.get());
  }

  /**
   * Static wiring entry point that does the same as the public constructor.
   */
  public static SelectedArticlesStore_Factory create(
      Provider<IContentItemProvider<SelectedArticles>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new SelectedArticlesStore_Factory(itemProvider, schedulerProvider);
  }

  /**
   * Builds a store from ready dependencies without going through any Provider.
   */
  public static SelectedArticlesStore newInstance(
      IContentItemProvider<SelectedArticles> itemProvider, ISchedulers schedulerProvider) {
    return new SelectedArticlesStore(itemProvider, schedulerProvider);
  }
}
