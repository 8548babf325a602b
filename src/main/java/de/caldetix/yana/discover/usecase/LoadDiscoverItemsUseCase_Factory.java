/*
 * Builds LoadDiscoverItemsUseCase for Dagger from five dependencies: network status, the user
 * store, schedulers, the discover API and the content language provider. The constructor and
 * create() only keep the Provider handles and resolve nothing. get() asks each provider once, in
 * constructor-parameter order, and passes the results to newInstance(). Callers that already hold
 * finished objects can call newInstance() directly and bypass the providers.
 */
package de.caldetix.yana.discover.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaDiscoverApi;

import javax.inject.Provider;

public final class LoadDiscoverItemsUseCase_Factory
    implements Factory<LoadDiscoverItemsUseCase> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  /**
   * The store is typed for a single User item, which matches the use case's constructor parameter
   * exactly.
   */
  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IYanaDiscoverApi> apiProvider;

  private final Provider<IContentLanguageProvider> languageProvider;

  public LoadDiscoverItemsUseCase_Factory(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IYanaDiscoverApi> apiProvider,
      Provider<IContentLanguageProvider> languageProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.apiProvider = apiProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public LoadDiscoverItemsUseCase get() {
    // Every call asks all five providers again. Whether the use cases built here share
    // dependencies depends on how those providers are scoped, and a provider that throws aborts
    // construction.
    return newInstance(
        networkStatusProvider.get(),
        userStoreProvider.get(),
        schedulersProvider.get(),
        apiProvider.get(),
        languageProvider.get());
  }

  public static LoadDiscoverItemsUseCase_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IYanaDiscoverApi> apiProvider,
      Provider<IContentLanguageProvider> languageProvider) {
    return new LoadDiscoverItemsUseCase_Factory(
        networkStatusProvider,
        userStoreProvider,
        schedulersProvider,
        apiProvider,
        languageProvider);
  }

  /**
   * Arguments pass straight through in the order the LoadDiscoverItemsUseCase constructor declares
   * them.
   */
  public static LoadDiscoverItemsUseCase newInstance(
      INetworkStatusProvider networkStatusProvider,
      ISingleItemStore<User> userStore,
      ISchedulers schedulers,
      IYanaDiscoverApi api,
      IContentLanguageProvider languageProvider) {
    return new LoadDiscoverItemsUseCase(
        networkStatusProvider, userStore, schedulers, api, languageProvider);
  }
}
