/*
 * Creates UpdayAuthenticator instances for injection by resolving eleven Providers and calling the
 * package-private constructor. In get(), every dependency is fetched eagerly except the My News
 * article service, which is wrapped with DoubleCheck.lazy so it is resolved only when first used
 * and then reused by that authenticator. The static create and newInstance methods let callers
 * build the factory, or the authenticator itself, from values they have already resolved.
 */
package de.caldetix.yana.internal.authentication;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.authentication.interfaces.IUserOffboard;
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.localnews.usecase.ILoadUserSelectedRegionUseCase;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class UpdayAuthenticator_Factory implements Factory<UpdayAuthenticator> {
  private final Provider<IYanaApiGateway> apiGatewayProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IUserLoginService> loginServiceProvider;

  private final Provider<IActivityNavigationProvider> navigationProvider;

  private final Provider<IBlacklistedSourcesDataModel> sourcesDataModelProvider;

  /**
   * Kept as a Provider and never called directly; get() wraps it in a Lazy, so this dependency is
   * resolved only when the authenticator first needs it.
   */
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  private final Provider<IUserOffboard> userOffboardProvider;

  private final Provider<ILoadUserSelectedRegionUseCase> loadUserSelectedRegionUseCaseProvider;

  private final Provider<IAutomaticOnBoardingProvider> automaticOnBoardingProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public UpdayAuthenticator_Factory(Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<IDataModel> dataModelProvider, Provider<IPreferenceProvider> preferencesProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IUserLoginService> loginServiceProvider,
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IBlacklistedSourcesDataModel> sourcesDataModelProvider,
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IUserOffboard> userOffboardProvider,
      Provider<ILoadUserSelectedRegionUseCase> loadUserSelectedRegionUseCaseProvider,
      Provider<IAutomaticOnBoardingProvider> automaticOnBoardingProvider) {
    this.apiGatewayProvider = apiGatewayProvider;
    this.dataModelProvider = dataModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.navigationProvider = navigationProvider;
    this.sourcesDataModelProvider = sourcesDataModelProvider;
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
    this.userOffboardProvider = userOffboardProvider;
    this.loadUserSelectedRegionUseCaseProvider = loadUserSelectedRegionUseCaseProvider;
    this.automaticOnBoardingProvider = automaticOnBoardingProvider;
  }

  @Override
  public UpdayAuthenticator get() {
    // Each call builds a new UpdayAuthenticator with a new Lazy. DoubleCheck.lazy caches the first
    // result of the wrapped Provider, so repeated Lazy.get() calls inside one authenticator return
    // the same service, while separate authenticators each resolve their own. The arguments follow
    // the constructor's parameter order exactly.
    return newInstance(apiGatewayProvider.get(), dataModelProvider.get(), preferencesProvider.get(), categoryDataModelProvider.get(), loginServiceProvider.get(), navigationProvider.get(), sourcesDataModelProvider.get(), DoubleCheck.lazy(myNewsArticleServiceProvider), userOffboardProvider.get(), loadUserSelectedRegionUseCaseProvider.get(), automaticOnBoardingProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, keeping the eleven providers in the same
   * order.
   */
  public static UpdayAuthenticator_Factory create(Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<IDataModel> dataModelProvider, Provider<IPreferenceProvider> preferencesProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IUserLoginService> loginServiceProvider,
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IBlacklistedSourcesDataModel> sourcesDataModelProvider,
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IUserOffboard> userOffboardProvider,
      Provider<ILoadUserSelectedRegionUseCase> loadUserSelectedRegionUseCaseProvider,
      Provider<IAutomaticOnBoardingProvider> automaticOnBoardingProvider) {
    return new UpdayAuthenticator_Factory(apiGatewayProvider, dataModelProvider, preferencesProvider, categoryDataModelProvider, loginServiceProvider, navigationProvider, sourcesDataModelProvider, myNewsArticleServiceProvider, userOffboardProvider, loadUserSelectedRegionUseCaseProvider, automaticOnBoardingProvider);
  }

  /**
   * Passes already resolved values, including the caller's own Lazy, straight to the constructor;
   * this method adds no checks of its own.
   */
  public static UpdayAuthenticator newInstance(IYanaApiGateway apiGateway, IDataModel dataModel,
      IPreferenceProvider preferences, ICategoryDataModel categoryDataModel,
      IUserLoginService loginService, IActivityNavigationProvider navigationProvider,
      IBlacklistedSourcesDataModel sourcesDataModel,
      Lazy<IMyNewsArticleService> myNewsArticleService, IUserOffboard userOffboard,
      ILoadUserSelectedRegionUseCase loadUserSelectedRegionUseCase,
      IAutomaticOnBoardingProvider automaticOnBoardingProvider) {
    return new UpdayAuthenticator(apiGateway, dataModel, preferences, categoryDataModel, loginService, navigationProvider, sourcesDataModel, myNewsArticleService, userOffboard, loadUserSelectedRegionUseCase, automaticOnBoardingProvider);
  }
}
