/*
 * Creates RemoteBlacklistedSourcesStore instances for Dagger from three providers: the Source item
 * provider, the URI builder factory and the schedulers. get pulls one value from each provider and
 * passes them, in constructor order, to newInstance. create only captures the providers, and
 * newInstance constructs the store from values already resolved.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class RemoteBlacklistedSourcesStore_Factory implements Factory<RemoteBlacklistedSourcesStore> {
  private final Provider<IItemProvider<Source>> itemProvider;

  /**
   * Supplies the factory the store keeps for building its content URIs.
   */
  private final Provider<IUriBuilderFactory> uriBuilderProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public RemoteBlacklistedSourcesStore_Factory(
      Provider<IItemProvider<Source>> itemProvider,
      Provider<IUriBuilderFactory> uriBuilderProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.itemProvider = itemProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteBlacklistedSourcesStore get() {
    // Every call yields a new store and asks each provider again, so whether dependencies are
    // shared is left to the providers.
    return newInstance(itemProvider.get(), uriBuilderProvider.get(), schedulerProvider.get());
  }

  public static RemoteBlacklistedSourcesStore_Factory create(
      Provider<IItemProvider<Source>> itemProvider,
      Provider<IUriBuilderFactory> uriBuilderProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new RemoteBlacklistedSourcesStore_Factory(itemProvider, uriBuilderProvider, schedulerProvider);
  }

  public static RemoteBlacklistedSourcesStore newInstance(IItemProvider<Source> itemProvider,
      IUriBuilderFactory uriBuilderFactory, ISchedulers schedulerProvider) {
    return new RemoteBlacklistedSourcesStore(itemProvider, uriBuilderFactory, schedulerProvider);
  }
}
