/*
 * Supplies GetRegionByIdUseCase instances to Dagger from four providers: network status, the
 * single-item User store, schedulers and the geolocation API. Creating the factory only keeps the
 * providers. Each get call resolves all four and passes them through newInstance to the use case
 * constructor, giving a fresh use case per call.
 */
package de.caldetix.yana.localnews.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaGeolocationApi;

import javax.inject.Provider;

/**
 * Holds nothing but four final providers, so sharing one factory across get calls keeps no
 * per-call state.
 */
public final class GetRegionByIdUseCase_Factory implements Factory<GetRegionByIdUseCase> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IYanaGeolocationApi> yanaGeolocationApiProvider;

  public GetRegionByIdUseCase_Factory(Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IYanaGeolocationApi> yanaGeolocationApiProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.yanaGeolocationApiProvider = yanaGeolocationApiProvider;
  }

  /**
   * The four providers are asked left to right in argument order; if one throws, the later ones
   * are never asked and no use case is built.
   */
  @Override
  public GetRegionByIdUseCase get() {
    return newInstance(
        networkStatusProvider.get(),
        userStoreProvider.get(),
        schedulersProvider.get(),
        yanaGeolocationApiProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved until get is called.
   */
  public static GetRegionByIdUseCase_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IYanaGeolocationApi> yanaGeolocationApiProvider) {
    return new GetRegionByIdUseCase_Factory(
        networkStatusProvider,
        userStoreProvider,
        schedulersProvider,
        yanaGeolocationApiProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the use case directly, with get
   * delegating here.
   */
  public static GetRegionByIdUseCase newInstance(
      INetworkStatusProvider networkStatusProvider,
      ISingleItemStore<User> userStore,
      ISchedulers schedulers,
      IYanaGeolocationApi yanaGeolocationApi) {
    return new GetRegionByIdUseCase(
        networkStatusProvider,
        userStore,
        schedulers,
        yanaGeolocationApi);
  }
}
