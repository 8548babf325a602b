/*
 * Dagger factory for FetchArticleBodyUseCase. It keeps four providers: network status, the
 * single-item user store, schedulers and the partner content API. On each get it resolves all four
 * and passes them to the use case constructor. create and newInstance mirror this, letting callers
 * supply either providers or ready instances.
 */
package de.caldetix.yana.article.licensed.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaPartnerContentApiV2;

import javax.inject.Provider;

public final class FetchArticleBodyUseCase_Factory implements Factory<FetchArticleBodyUseCase> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IYanaPartnerContentApiV2> apiProvider;

  public FetchArticleBodyUseCase_Factory(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IYanaPartnerContentApiV2> apiProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FetchArticleBodyUseCase get() {
    // Providers are resolved in constructor-parameter order on every call. If they return new
    // objects, each use case gets its own dependencies.
    return newInstance(networkStatusProvider.get(), userStoreProvider.get(), schedulersProvider.get(), apiProvider.get());
  }

  public static FetchArticleBodyUseCase_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IYanaPartnerContentApiV2> apiProvider) {
    return new FetchArticleBodyUseCase_Factory(networkStatusProvider, userStoreProvider, schedulersProvider, apiProvider);
  }

  public static FetchArticleBodyUseCase newInstance(INetworkStatusProvider networkStatusProvider,
      ISingleItemStore<User> userStore, ISchedulers schedulers, IYanaPartnerContentApiV2 api) {
    // Argument order must match the FetchArticleBodyUseCase constructor. Swapping two parameters
    // of different types would fail to compile, so a mismatch cannot slip through silently.
    return new FetchArticleBodyUseCase(networkStatusProvider, userStore, schedulers, api);
  }
}
