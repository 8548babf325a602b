/*
 * Produces GetUserRegionUseCase instances for Dagger from providers of network status, the
 * single-item User store, schedulers and the version-one API. The providers are only stored at
 * creation. Each get call resolves all four and hands them through newInstance, so every call
 * yields a new use case.
 */
package de.caldetix.yana.localnews.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaApiV1;

import javax.inject.Provider;

/**
 * Four final providers are its only state.
 */
public final class GetUserRegionUseCase_Factory implements Factory<GetUserRegionUseCase> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IYanaApiV1> yanaApiV1Provider;

  public GetUserRegionUseCase_Factory(Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider, Provider<IYanaApiV1> yanaApiV1Provider) {
    this.networkStatusProvider = networkStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.yanaApiV1Provider = yanaApiV1Provider;
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws stops the ones after it from
   * being asked.
   */
  @Override
  public GetUserRegionUseCase get() {
    return newInstance(
        networkStatusProvider.get(),
        userStoreProvider.get(),
        schedulersProvider.get(),
        yanaApiV1Provider.get());
  }

  /**
   * Stores the providers exactly as the constructor does, without calling any of them.
   */
  public static GetUserRegionUseCase_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider, Provider<IYanaApiV1> yanaApiV1Provider) {
    return new GetUserRegionUseCase_Factory(
        networkStatusProvider, userStoreProvider, schedulersProvider, yanaApiV1Provider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get routes through it
   * too.
   */
  public static GetUserRegionUseCase newInstance(
      INetworkStatusProvider networkStatusProvider,
      ISingleItemStore<User> userStore,
      ISchedulers schedulers,
      IYanaApiV1 yanaApiV1) {
    return new GetUserRegionUseCase(networkStatusProvider, userStore, schedulers, yanaApiV1);
  }
}
