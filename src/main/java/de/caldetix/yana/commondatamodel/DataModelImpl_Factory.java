/*
 * Supplies DataModelImpl to Dagger by combining a User store, the API gateway and schedulers. Each
 * get() resolves all three providers in constructor order and builds a new DataModelImpl. create()
 * only wraps the providers, and newInstance() is the shared construction path for callers that
 * hold the dependencies directly.
 */
package de.caldetix.yana.commondatamodel;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class DataModelImpl_Factory implements Factory<DataModelImpl> {
  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public DataModelImpl_Factory(Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.userStoreProvider = userStoreProvider;
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataModelImpl get() {
    // Providers are resolved left to right, so on every call the user store is obtained before the
    // gateway and the schedulers.
    return newInstance(userStoreProvider.get(), yanaApiGatewayProvider.get(), schedulersProvider.get());
  }

  public static DataModelImpl_Factory create(Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new DataModelImpl_Factory(userStoreProvider, yanaApiGatewayProvider, schedulersProvider);
  }

  /**
   * Parameter order here mirrors the DataModelImpl constructor: store, gateway, schedulers.
   */
  public static DataModelImpl newInstance(ISingleItemStore<User> userStore,
      IYanaApiGateway yanaApiGateway, ISchedulers schedulers) {
    return new DataModelImpl(userStore, yanaApiGateway, schedulers);
  }
}
