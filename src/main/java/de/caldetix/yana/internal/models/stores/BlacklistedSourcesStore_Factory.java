/*
 * Dagger factory that builds BlacklistedSourcesStore from providers of an item provider and a
 * scheduler provider.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class BlacklistedSourcesStore_Factory implements Factory<BlacklistedSourcesStore> {
  private final Provider<IItemProvider<Source>> itemProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public BlacklistedSourcesStore_Factory(Provider<IItemProvider<Source>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    // Providers are stored as given and are first dereferenced in get.
    this.itemProvider = itemProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlacklistedSourcesStore get() {
    // Each call asks both providers again and builds a new store, so no instance is shared.
    return newInstance(itemProvider.get(), schedulerProvider.get());
  }

  public static BlacklistedSourcesStore_Factory create(
      Provider<IItemProvider<Source>> itemProvider, Provider<ISchedulers> schedulerProvider) {
    return new BlacklistedSourcesStore_Factory(itemProvider, schedulerProvider);
  }

  public static BlacklistedSourcesStore newInstance(IItemProvider<Source> itemProvider,
      ISchedulers schedulerProvider) {
    // Uses the package-private constructor, which is reachable only because this factory is in the
    // same package.
    return new BlacklistedSourcesStore(itemProvider, schedulerProvider);
  }
}
