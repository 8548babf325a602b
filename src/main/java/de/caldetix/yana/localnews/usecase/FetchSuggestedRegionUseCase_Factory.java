/*
 * Builds FetchSuggestedRegionUseCase objects for Dagger from five providers: network status, the
 * single-item User store, schedulers, the user login service and the geolocation API. The
 * constructor and create only store the providers and resolve nothing. Each get call asks every
 * provider for a value and hands the five results through newInstance to the use case constructor,
 * so every get returns a new use case. Whether its dependencies are shared between calls depends
 * only on how the providers themselves behave.
 */
package de.caldetix.yana.localnews.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.network.api.IYanaGeolocationApi;

import javax.inject.Provider;

/**
 * Its only state is the five final providers, set once, so one factory can serve any number of get
 * calls.
 */
public final class FetchSuggestedRegionUseCase_Factory implements Factory<FetchSuggestedRegionUseCase> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IUserLoginService> userLoginServiceProvider;

  private final Provider<IYanaGeolocationApi> yanaGeolocationApiProvider;

  public FetchSuggestedRegionUseCase_Factory(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IYanaGeolocationApi> yanaGeolocationApiProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
    this.yanaGeolocationApiProvider = yanaGeolocationApiProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in parameter order, and an
   * exception from one means the providers after it are not asked.
   */
  @Override
  public FetchSuggestedRegionUseCase get() {
    return newInstance(
        networkStatusProvider.get(),
        userStoreProvider.get(),
        schedulersProvider.get(),
        userLoginServiceProvider.get(),
        yanaGeolocationApiProvider.get());
  }

  /**
   * Does the same as the public constructor: the providers are stored, not called, until get runs.
   */
  public static FetchSuggestedRegionUseCase_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IYanaGeolocationApi> yanaGeolocationApiProvider) {
    return new FetchSuggestedRegionUseCase_Factory(
        networkStatusProvider,
        userStoreProvider,
        schedulersProvider,
        userLoginServiceProvider,
        yanaGeolocationApiProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the use case without providers;
   * get uses this same path, so both routes pass the arguments in the constructor's order.
   */
  public static FetchSuggestedRegionUseCase newInstance(
      INetworkStatusProvider networkStatusProvider,
      ISingleItemStore<User> userStore,
      ISchedulers schedulers,
      IUserLoginService userLoginService,
      IYanaGeolocationApi yanaGeolocationApi) {
    return new FetchSuggestedRegionUseCase(
        networkStatusProvider,
        userStore,
        schedulers,
        userLoginService,
        yanaGeolocationApi);
  }
}
