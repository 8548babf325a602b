/*
 * Dagger factory that builds BlackListedStore from providers of an item provider and a scheduler
 * provider.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class BlackListedStore_Factory implements Factory<BlackListedStore> {
  private final Provider<IItemProvider<BlackListed>> itemProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public BlackListedStore_Factory(Provider<IItemProvider<BlackListed>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    // Providers are kept as given and are first dereferenced in get.
    this.itemProvider = itemProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlackListedStore get() {
    // Each call asks both providers again and returns a new store instance.
    return newInstance(itemProvider.get(), schedulerProvider.get());
  }

  public static BlackListedStore_Factory create(Provider<IItemProvider<BlackListed>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new BlackListedStore_Factory(itemProvider, schedulerProvider);
  }

  public static BlackListedStore newInstance(IItemProvider<BlackListed> itemProvider,
      ISchedulers schedulerProvider) {
    // Calls the package-private constructor, which works because the factory is in the same
    // package.
    return new BlackListedStore(itemProvider, schedulerProvider);
  }
}
