/*
 * Supplies BlacklistedSourcesDataModel instances for Dagger from three providers: the Source
 * store, the API gateway and the ISynchronisedBlacklistedSources record. Each get() call asks
 * every provider for a value and passes them to the constructor in that order. A new model is
 * built on each call, and the argument order must match the constructor's parameter order.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class BlacklistedSourcesDataModel_Factory
    implements Factory<BlacklistedSourcesDataModel> {
  private final Provider<IStore<Source>> blacklistedSourcesStoreProvider;

  private final Provider<IYanaApiGateway> apiGatewayProvider;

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
    return new BlacklistedSourcesDataModel(
        blacklistedSourcesStoreProvider.get(),
        apiGatewayProvider.get(),
        remoteDifferenceProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers. Nothing is resolved until get() is
   * called.
   */
  public static BlacklistedSourcesDataModel_Factory create(
      Provider<IStore<Source>> blacklistedSourcesStoreProvider,
      Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<ISynchronisedBlacklistedSources> remoteDifferenceProvider) {
    return new BlacklistedSourcesDataModel_Factory(
        blacklistedSourcesStoreProvider, apiGatewayProvider, remoteDifferenceProvider);
  }
}
