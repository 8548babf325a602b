/*
 * Builds TopNewsArticleClickResolver objects for the injection graph via the Factory interface. It
 * takes six dependency providers: article browsing, the shared-article URL base, stream deep-link
 * handling, deep-link event reporting, activity navigation and remote config. The constructor or
 * create stores them, and they are only queried inside get. Each get call asks every provider once
 * and forwards the six results, in fixed order, to newInstance, which constructs a new resolver.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkEventReporter;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class TopNewsArticleClickResolver_Factory implements Factory<TopNewsArticleClickResolver> {
  /**
   * Providers are held rather than resolved instances, so creating this factory does not yet
   * create any dependency.
   */
  private final Provider<IArticleBrowserInteractor> articleBrowserInteractorProvider;

  private final Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider;

  private final Provider<IDeepLinkStreamViewHandler> streamDeepLinkHandlerProvider;

  private final Provider<IDeepLinkEventReporter> deepLinkEventReporterProvider;

  private final Provider<IAppActivityNavigation> appActivityNavigationProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public TopNewsArticleClickResolver_Factory(
      Provider<IArticleBrowserInteractor> articleBrowserInteractorProvider,
      Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider,
      Provider<IDeepLinkStreamViewHandler> streamDeepLinkHandlerProvider,
      Provider<IDeepLinkEventReporter> deepLinkEventReporterProvider,
      Provider<IAppActivityNavigation> appActivityNavigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.articleBrowserInteractorProvider = articleBrowserInteractorProvider;
    this.sharedArticleUrlBaseProvider = sharedArticleUrlBaseProvider;
    this.streamDeepLinkHandlerProvider = streamDeepLinkHandlerProvider;
    this.deepLinkEventReporterProvider = deepLinkEventReporterProvider;
    this.appActivityNavigationProvider = appActivityNavigationProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Provider order here must match the parameter order of newInstance, which in turn follows the
   * order of the resolver constructor's arguments.
   */
  @Override
  public TopNewsArticleClickResolver get() {
    return newInstance(
        articleBrowserInteractorProvider.get(), 
        sharedArticleUrlBaseProvider.get(), 
        streamDeepLinkHandlerProvider.get(), 
        deepLinkEventReporterProvider.get(), 
        appActivityNavigationProvider.get(), 
        remoteConfigServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static TopNewsArticleClickResolver_Factory create(
      Provider<IArticleBrowserInteractor> articleBrowserInteractorProvider,
      Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider,
      Provider<IDeepLinkStreamViewHandler> streamDeepLinkHandlerProvider,
      Provider<IDeepLinkEventReporter> deepLinkEventReporterProvider,
      Provider<IAppActivityNavigation> appActivityNavigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new TopNewsArticleClickResolver_Factory(articleBrowserInteractorProvider, sharedArticleUrlBaseProvider, streamDeepLinkHandlerProvider, deepLinkEventReporterProvider, appActivityNavigationProvider, remoteConfigServiceProvider);
  }

  /**
   * Builds a resolver straight from ready instances, bypassing providers; every call returns a new
   * object.
   */
  public static TopNewsArticleClickResolver newInstance(
      IArticleBrowserInteractor articleBrowserInteractor,
      SharedArticleUrlBase sharedArticleUrlBase,
      IDeepLinkStreamViewHandler streamDeepLinkHandler,
      IDeepLinkEventReporter deepLinkEventReporter,
      IAppActivityNavigation appActivityNavigation,
      IRemoteConfigService remoteConfigService) {
    return new TopNewsArticleClickResolver(articleBrowserInteractor, sharedArticleUrlBase, streamDeepLinkHandler, deepLinkEventReporter, appActivityNavigation, remoteConfigService);
  }
}
