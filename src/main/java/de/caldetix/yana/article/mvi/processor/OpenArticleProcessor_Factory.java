/*
 * Supplies OpenArticleProcessor instances to Dagger from four providers: a browser interactor, an
 * explore-stories interactor, activity navigation and the remote config service. create() wires
 * the providers into a new factory. get() reads all four in constructor order and passes the
 * values to newInstance, which builds the processor directly. The providers are set once and are
 * the factory's only state.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class OpenArticleProcessor_Factory implements Factory<OpenArticleProcessor> {
  private final Provider<IArticleBrowserInteractor> articleBrowserInteractorProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IAppActivityNavigation> navProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * The providers are kept as passed and are not read here, so none of the four dependencies
   * exists until the first get().
   */
  public OpenArticleProcessor_Factory(
      Provider<IArticleBrowserInteractor> articleBrowserInteractorProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IAppActivityNavigation> navProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.articleBrowserInteractorProvider = articleBrowserInteractorProvider;
    this.exploreStoriesInteractorProvider = exploreStoriesInteractorProvider;
    this.navProvider = navProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public OpenArticleProcessor get() {
    // Each call builds a new processor and fetches every dependency from its provider again.
    // Whether the navigation or remote config objects are shared between processors is decided by
    // the providers' scopes.
    return newInstance(articleBrowserInteractorProvider.get(), exploreStoriesInteractorProvider.get(), navProvider.get(), remoteConfigServiceProvider.get());
  }

  public static OpenArticleProcessor_Factory create(
      Provider<IArticleBrowserInteractor> articleBrowserInteractorProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IAppActivityNavigation> navProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new OpenArticleProcessor_Factory(articleBrowserInteractorProvider, exploreStoriesInteractorProvider, navProvider, remoteConfigServiceProvider);
  }

  /**
   * The arguments reach the OpenArticleProcessor constructor in the same order they are received,
   * so callers that bypass get() must pass them in this order.
   */
  public static OpenArticleProcessor newInstance(
      IArticleBrowserInteractor articleBrowserInteractor,
      IExploreStoriesInteractor exploreStoriesInteractor, IAppActivityNavigation nav,
      IRemoteConfigService remoteConfigService) {
    return new OpenArticleProcessor(articleBrowserInteractor, exploreStoriesInteractor, nav, remoteConfigService);
  }
}
