/*
 * Supplies FetchLocalArticlesUseCase objects for dependency injection from four javax.inject
 * Providers, one for each constructor argument. The constructor and create only store the
 * providers, so nothing is resolved while the object graph is being wired. On each get, the
 * network status provider, user store, schedulers and local news API are resolved in that order
 * and handed to newInstance, which calls the use case constructor.
 */
package de.caldetix.yana.stream.fetch;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaLocalNewsApi;

import javax.inject.Provider;

public final class FetchLocalArticlesUseCase_Factory
    implements Factory<FetchLocalArticlesUseCase> {
  /**
   * Providers are kept instead of resolved values, so each lookup waits until get and happens
   * again on every call.
   */
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IYanaLocalNewsApi> yanaLocalNewsApiProvider;

  public FetchLocalArticlesUseCase_Factory(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IYanaLocalNewsApi> yanaLocalNewsApiProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.yanaLocalNewsApiProvider = yanaLocalNewsApiProvider;
  }

  @Override
  public FetchLocalArticlesUseCase get() {
    // Every call builds a new use case, because newInstance always uses new. Java evaluates the
    // four provider calls left to right, so if one throws, the later ones never run and no use
    // case is returned.
    return newInstance(
        networkStatusProvider.get(),
        userStoreProvider.get(),
        schedulersProvider.get(),
        yanaLocalNewsApiProvider.get());
  }

  public static FetchLocalArticlesUseCase_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IYanaLocalNewsApi> yanaLocalNewsApiProvider) {
    return new FetchLocalArticlesUseCase_Factory(
        networkStatusProvider,
        userStoreProvider,
        schedulersProvider,
        yanaLocalNewsApiProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, skipping the providers; the
   * arguments go to the constructor in the same order they arrive here.
   */
  public static FetchLocalArticlesUseCase newInstance(INetworkStatusProvider networkStatusProvider,
      ISingleItemStore<User> userStore,
      ISchedulers schedulers, IYanaLocalNewsApi yanaLocalNewsApi) {
    return new FetchLocalArticlesUseCase(networkStatusProvider, userStore, schedulers,
        yanaLocalNewsApi);
  }
}
