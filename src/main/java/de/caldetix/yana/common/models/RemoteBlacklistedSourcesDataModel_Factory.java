/*
 * Provides RemoteBlacklistedSourcesDataModel instances to Dagger from a Provider of the Source
 * store. get() resolves the store and forwards it to newInstance, which calls the model
 * constructor. create() wraps this factory's constructor.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;

import javax.inject.Provider;

public final class RemoteBlacklistedSourcesDataModel_Factory implements Factory<RemoteBlacklistedSourcesDataModel> {
  private final Provider<IStore<Source>> storeProvider;

  public RemoteBlacklistedSourcesDataModel_Factory(Provider<IStore<Source>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * A new model is built on each call, and it shares a store with earlier models only if the
   * provider returns the same store.
   */
  @Override
  public RemoteBlacklistedSourcesDataModel get() {
    return newInstance(storeProvider.get());
  }

  public static RemoteBlacklistedSourcesDataModel_Factory create(Provider<IStore<Source>> storeProvider) {
    return new RemoteBlacklistedSourcesDataModel_Factory(storeProvider);
  }

  public static RemoteBlacklistedSourcesDataModel newInstance(IStore<Source> store) {
    return new RemoteBlacklistedSourcesDataModel(store);
  }
}
