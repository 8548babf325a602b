/*
 * Supplies BlackListedDataModel instances to Dagger from Providers of the blacklist store and
 * schedulers, resolved each time get() is called.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class BlackListedDataModel_Factory implements Factory<BlackListedDataModel> {
  /**
   * Keyed by IStore<BlackListed>, so the graph must bind a store for that exact bean type.
   */
  private final Provider<IStore<BlackListed>> blackListedStoreProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public BlackListedDataModel_Factory(
      Provider<IStore<BlackListed>> blackListedStoreProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.blackListedStoreProvider = blackListedStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlackListedDataModel get() {
    // Store first, schedulers second, matching the constructor; no instance is cached.
    return newInstance(blackListedStoreProvider.get(), schedulerProvider.get());
  }

  public static BlackListedDataModel_Factory create(
      Provider<IStore<BlackListed>> blackListedStoreProvider,
      Provider<ISchedulers> schedulerProvider) {
    // Holds the Providers without resolving them.
    return new BlackListedDataModel_Factory(blackListedStoreProvider, schedulerProvider);
  }

  public static BlackListedDataModel newInstance(
      IStore<BlackListed> blackListedStore, ISchedulers schedulerProvider) {
    // Construction path for callers that already have resolved values.
    return new BlackListedDataModel(blackListedStore, schedulerProvider);
  }
}
