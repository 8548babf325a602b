/*
 * Supplies OpenArticleProcessor instances for Dagger from eight dependencies, covering activity
 * results, custom tab failures, article browsing, top news click resolution, explore stories,
 * remote config, intent extras and schedulers. The constructor only keeps the eight Providers, and
 * nothing is resolved until get runs. get pulls one value from each Provider and passes them to
 * newInstance. newInstance calls the OpenArticleProcessor constructor with the arguments in the
 * same order.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.interactors.explorestories.IExploreStoriesInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class OpenArticleProcessor_Factory implements Factory<OpenArticleProcessor> {
  /**
   * The eight fields mirror the eight OpenArticleProcessor constructor parameters and keep their
   * order, which both get and newInstance follow when passing values along.
   */
  private final Provider<IOnActivityResultProvider> resultProvider;

  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IIntentExtraInteractor> intentExtraInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public OpenArticleProcessor_Factory(
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.resultProvider = resultProvider;
    this.cctFailedToOpenUseCaseProvider = cctFailedToOpenUseCaseProvider;
    this.webViewBrowserInteractorProvider = webViewBrowserInteractorProvider;
    this.topNewsArticleClickResolverProvider = topNewsArticleClickResolverProvider;
    this.exploreStoriesInteractorProvider = exploreStoriesInteractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.intentExtraInteractorProvider = intentExtraInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OpenArticleProcessor get() {
    // The eight get calls run left to right in parameter order. If one Provider throws, the ones
    // after it are never asked and no processor is built. Each call to this get resolves all eight
    // again, and whether they yield shared objects depends on how each binding is scoped.
    return newInstance(resultProvider.get(), cctFailedToOpenUseCaseProvider.get(), webViewBrowserInteractorProvider.get(), topNewsArticleClickResolverProvider.get(), exploreStoriesInteractorProvider.get(), remoteConfigProvider.get(), intentExtraInteractorProvider.get(), schedulersProvider.get());
  }

  /**
   * Static builder that wraps the eight Providers without calling any of them, so no dependency is
   * built while the factory itself is being created.
   */
  public static OpenArticleProcessor_Factory create(
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new OpenArticleProcessor_Factory(resultProvider, cctFailedToOpenUseCaseProvider, webViewBrowserInteractorProvider, topNewsArticleClickResolverProvider, exploreStoriesInteractorProvider, remoteConfigProvider, intentExtraInteractorProvider, schedulersProvider);
  }

  /**
   * Builds a processor straight from already resolved dependencies, bypassing the Providers. get
   * goes through here, and a caller already holding the values can use it to construct the
   * processor without a factory instance.
   */
  public static OpenArticleProcessor newInstance(IOnActivityResultProvider resultProvider,
      IChromeCustomTabsFailedToOpenUseCase cctFailedToOpenUseCase,
      IArticleBrowserInteractor webViewBrowserInteractor,
      ITopNewsArticleClickResolver topNewsArticleClickResolver,
      IExploreStoriesInteractor exploreStoriesInteractor, IRemoteConfigService remoteConfig,
      IIntentExtraInteractor intentExtraInteractor, ISchedulers schedulers) {
    return new OpenArticleProcessor(resultProvider, cctFailedToOpenUseCase, webViewBrowserInteractor, topNewsArticleClickResolver, exploreStoriesInteractor, remoteConfig, intentExtraInteractor, schedulers);
  }
}
