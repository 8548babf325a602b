/*
 * Creates SaveRegionUseCase instances for Dagger from providers of network status, the single-item
 * User store, schedulers and the version-one API. The providers are only stored at creation. Each
 * get resolves all four and passes them through newInstance, so each call returns a new use case.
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
 * Keeps only four final providers, so no state carries over from one get call to the next.
 */
public final class SaveRegionUseCase_Factory implements Factory<SaveRegionUseCase> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IYanaApiV1> yanaApiV1Provider;

  public SaveRegionUseCase_Factory(Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider, Provider<IYanaApiV1> yanaApiV1Provider) {
    this.networkStatusProvider = networkStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.yanaApiV1Provider = yanaApiV1Provider;
  }

  /**
   * The providers are evaluated left to right in argument order; an exception in one skips the
   * ones after it.
   */
  @Override
  public SaveRegionUseCase get() {
    return newInstance(
        networkStatusProvider.get(),
        userStoreProvider.get(),
        schedulersProvider.get(),
        yanaApiV1Provider.get());
  }

  public static SaveRegionUseCase_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider, Provider<IYanaApiV1> yanaApiV1Provider) {
    return new SaveRegionUseCase_Factory(
        networkStatusProvider, userStoreProvider, schedulersProvider, yanaApiV1Provider);
  }

  /**
   * Builds the use case from ready dependencies without providers; get delegates here as well.
   */
  public static SaveRegionUseCase newInstance(
      INetworkStatusProvider networkStatusProvider,
      ISingleItemStore<User> userStore,
      ISchedulers schedulers,
      IYanaApiV1 yanaApiV1) {
    return new SaveRegionUseCase(networkStatusProvider, userStore, schedulers, yanaApiV1);
  }
}
