/*
 * Supplies OpenHomeIntentProcessor instances for Dagger. The factory keeps eight providers:
 * article data, top news articles, schedulers, the push article use case, two navigation
 * dependencies, user login and the deep link interactor. get resolves each provider and forwards
 * the values through newInstance to the processor's constructor. create builds the factory without
 * touching the providers, so no dependency is constructed before the first get.
 */
package de.caldetix.yana.activities.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.ICarnivalDeepLinkInteractor;
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class OpenHomeIntentProcessor_Factory implements Factory<OpenHomeIntentProcessor> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider;

  /**
   * Two fields have confusable names. navigationProvider supplies an IHomeNavigationInteractor,
   * while navigationProviderProvider supplies an INavigationProvider. Because their types differ,
   * mixing them up in a call fails to compile rather than silently swapping them.
   */
  private final Provider<IHomeNavigationInteractor> navigationProvider;

  private final Provider<INavigationProvider> navigationProviderProvider;

  private final Provider<IUserLoginService> userLoginServiceProvider;

  private final Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider;

  public OpenHomeIntentProcessor_Factory(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider,
      Provider<IHomeNavigationInteractor> navigationProvider,
      Provider<INavigationProvider> navigationProviderProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.setArticleFromPushUseCaseProvider = setArticleFromPushUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.navigationProviderProvider = navigationProviderProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
    this.carnivalDeepLinkInteractorProvider = carnivalDeepLinkInteractorProvider;
  }

  @Override
  public OpenHomeIntentProcessor get() {
    return newInstance(articleDataModelProvider.get(), topNewsArticlesServiceProvider.get(), schedulersProvider.get(), setArticleFromPushUseCaseProvider.get(), navigationProvider.get(), navigationProviderProvider.get(), userLoginServiceProvider.get(), carnivalDeepLinkInteractorProvider.get());
  }

  /**
   * The arguments are positional and mirror the constructor's parameter order. The factory only
   * stores the providers until get is called.
   */
  public static OpenHomeIntentProcessor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider,
      Provider<IHomeNavigationInteractor> navigationProvider,
      Provider<INavigationProvider> navigationProviderProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider) {
    return new OpenHomeIntentProcessor_Factory(articleDataModelProvider, topNewsArticlesServiceProvider, schedulersProvider, setArticleFromPushUseCaseProvider, navigationProvider, navigationProviderProvider, userLoginServiceProvider, carnivalDeepLinkInteractorProvider);
  }

  /** Proxies {@link OpenHomeIntentProcessor#OpenHomeIntentProcessor(IArticleDataModel, ITopNewsArticlesService, ISchedulers, ISetArticleFromPushUseCase, IHomeNavigationInteractor, INavigationProvider, IUserLoginService, ICarnivalDeepLinkInteractor)} */
  public static OpenHomeIntentProcessor newInstance(IArticleDataModel articleDataModel,
      ITopNewsArticlesService topNewsArticlesService, ISchedulers schedulers,
      ISetArticleFromPushUseCase setArticleFromPushUseCase, IHomeNavigationInteractor navigation,
      INavigationProvider navigationProvider, IUserLoginService userLoginService,
      ICarnivalDeepLinkInteractor carnivalDeepLinkInteractor) {
    // The newInstance parameter named navigation carries the IHomeNavigationInteractor, and
    // navigationProvider carries the INavigationProvider. Keep this argument order in step with
    // the processor's constructor if that constructor changes.
    return new OpenHomeIntentProcessor(articleDataModel, topNewsArticlesService, schedulers, setArticleFromPushUseCase, navigation, navigationProvider, userLoginService, carnivalDeepLinkInteractor);
  }
}
