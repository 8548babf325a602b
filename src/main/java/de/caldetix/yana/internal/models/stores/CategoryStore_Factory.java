/*
 * Builds CategoryStore instances for Dagger injection from two providers, one for the category
 * item provider and one for the schedulers. get resolves both providers and hands the results to
 * newInstance. create only wraps the providers, and newInstance skips them entirely.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class CategoryStore_Factory implements Factory<CategoryStore> {
  private final Provider<IItemProvider<Category>> itemProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public CategoryStore_Factory(
      Provider<IItemProvider<Category>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.itemProvider = itemProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryStore get() {
    // Both providers are queried on every call, and a new CategoryStore is constructed each time.
    return newInstance(itemProvider.get(), schedulerProvider.get());
  }

  public static CategoryStore_Factory create(
      Provider<IItemProvider<Category>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new CategoryStore_Factory(itemProvider, schedulerProvider);
  }

  public static CategoryStore newInstance(
      IItemProvider<Category> itemProvider, ISchedulers schedulerProvider) {
    return new CategoryStore(itemProvider, schedulerProvider);
  }
}
