/*
 * Dagger factory for GetArticleUseCase, built from six dependencies. These are network status, the
 * single-item user store, schedulers, the articles repository, the gateway and a content-language
 * provider. Each get resolves every provider once and passes the results to newInstance, which
 * calls the use case constructor in the same order. create only wraps the providers; nothing is
 * resolved until get runs.
 */
package de.caldetix.yana.article.licensed.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.repository.IArticlesRepository;
import de.caldetix.yana.network.api.IGateway;

import javax.inject.Provider;

public final class GetArticleUseCase_Factory implements Factory<GetArticleUseCase> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISingleItemStore<User>> userStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IArticlesRepository> repositoryProvider;

  private final Provider<IGateway> gatewayProvider;

  /**
   * Holds a Provider of IContentLanguageProvider, so get first obtains the language provider
   * object itself, not a language value.
   */
  private final Provider<IContentLanguageProvider> langProvider;

  public GetArticleUseCase_Factory(Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IArticlesRepository> repositoryProvider, Provider<IGateway> gatewayProvider,
      Provider<IContentLanguageProvider> langProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.langProvider = langProvider;
  }

  @Override
  public GetArticleUseCase get() {
    // All six providers are resolved on each call in field order, so a failing provider stops
    // construction before the use case exists.
    return newInstance(networkStatusProvider.get(), userStoreProvider.get(), schedulersProvider.get(), repositoryProvider.get(), gatewayProvider.get(), langProvider.get());
  }

  public static GetArticleUseCase_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IArticlesRepository> repositoryProvider, Provider<IGateway> gatewayProvider,
      Provider<IContentLanguageProvider> langProvider) {
    return new GetArticleUseCase_Factory(networkStatusProvider, userStoreProvider, schedulersProvider, repositoryProvider, gatewayProvider, langProvider);
  }

  public static GetArticleUseCase newInstance(INetworkStatusProvider networkStatusProvider,
      ISingleItemStore<User> userStore, ISchedulers schedulers, IArticlesRepository repository,
      IGateway gateway, IContentLanguageProvider langProvider) {
    // The parameter order here fixes how the six dependencies reach the GetArticleUseCase
    // constructor.
    return new GetArticleUseCase(networkStatusProvider, userStore, schedulers, repository, gateway, langProvider);
  }
}
