/*
 * A Dagger factory that creates a fresh RemoteBlacklistedSourcesDataModel on each get call. It
 * passes in the Source store taken from its provider at that time.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;

import javax.inject.Provider;

public final class RemoteBlacklistedSourcesDataModel_Factory
    implements Factory<RemoteBlacklistedSourcesDataModel> {
  private final Provider<IStore<Source>> storeProvider;

  public RemoteBlacklistedSourcesDataModel_Factory(Provider<IStore<Source>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RemoteBlacklistedSourcesDataModel get() {
    // A new model is built per call; whether the store is shared depends on the provider's
    // binding.
    return new RemoteBlacklistedSourcesDataModel(storeProvider.get());
  }

  public static RemoteBlacklistedSourcesDataModel_Factory create(
      Provider<IStore<Source>> storeProvider) {
    return new RemoteBlacklistedSourcesDataModel_Factory(storeProvider);
  }
}
