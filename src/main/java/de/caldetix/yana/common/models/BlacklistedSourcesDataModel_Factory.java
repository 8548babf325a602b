/*
 * Builds BlacklistedSourcesDataModel for Dagger from Providers of the Source store, the API
 * gateway and the ISynchronisedBlacklistedSources record, resolving all three on every get().
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class BlacklistedSourcesDataModel_Factory
    implements Factory<BlacklistedSourcesDataModel> {
  /**
   * Typed IStore<Source>; the graph's binding for that type decides which store backs the
   * blacklist.
   */
  private final Provider<IStore<Source>> blacklistedSourcesStoreProvider;

  private final Provider<IYanaApiGateway> apiGatewayProvider;

  /**
   * This is the record that clear() on the model wipes before it wipes the local store.
   */
  private final Provider<ISynchronisedBlacklistedSources> remoteDifferenceProvider;

  public BlacklistedSourcesDataModel_Factory(
      Provider<IStore<Source>> blacklistedSourcesStoreProvider,
      Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<ISynchronisedBlacklistedSources> remoteDifferenceProvider) {
    this.blacklistedSourcesStoreProvider = blacklistedSourcesStoreProvider;
    this.apiGatewayProvider = apiGatewayProvider;
    this.remoteDifferenceProvider = remoteDifferenceProvider;
  }

  @Override
  public BlacklistedSourcesDataModel get() {
    // Arguments go store, gateway, difference record, matching the constructor; a new model is
    // built on each call.
    return newInstance(
        blacklistedSourcesStoreProvider.get(),
        apiGatewayProvider.get(),
        remoteDifferenceProvider.get());
  }

  public static BlacklistedSourcesDataModel_Factory create(
      Provider<IStore<Source>> blacklistedSourcesStoreProvider,
      Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<ISynchronisedBlacklistedSources> remoteDifferenceProvider) {
    // Keeps the Providers unresolved until get().
    return new BlacklistedSourcesDataModel_Factory(
        blacklistedSourcesStoreProvider, apiGatewayProvider, remoteDifferenceProvider);
  }

  public static BlacklistedSourcesDataModel newInstance(
      IStore<Source> blacklistedSourcesStore,
      IYanaApiGateway apiGateway,
      ISynchronisedBlacklistedSources remoteDifference) {
    // Direct construction from resolved dependencies.
    return new BlacklistedSourcesDataModel(
        blacklistedSourcesStore, apiGateway, remoteDifference);
  }
}
