/*
 * Supplies the IProcessor<TopNewsResult> made by
 * TopNewsFragmentProvidesModule.providesOpenTN2ArticleProcessor. The constructor or create stores
 * the module and twelve Providers. Each get() resolves all twelve in parameter order and hands
 * them, with the module, to the static providesOpenTN2ArticleProcessor, which calls the module
 * method and rejects a null result. Nothing is cached here, so every get() queries each provider
 * again and runs the module method again; whether the result is a fresh processor depends on the
 * module and the providers.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesOpenTN2ArticleProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  /**
   * Held directly rather than behind a Provider, so the same module instance serves every get().
   */
  private final TopNewsFragmentProvidesModule module;

  /**
   * This and the following eleven Provider fields map one to one onto the module method's
   * arguments, and they are declared in the same order in which get() passes them.
   */
  private final Provider<IOnActivityResultProvider> resultProvider;

  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IIntentExtraInteractor> intentExtraInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IToastProvider> toastProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IAppActivityNavigation> navigationProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IArticlePushRepository> articlePushRepositoryProvider;

  /**
   * Only stores references, so building the factory resolves no dependency; providers are first
   * queried in get().
   */
  public TopNewsFragmentProvidesModule_ProvidesOpenTN2ArticleProcessorFactory(
      TopNewsFragmentProvidesModule module,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IToastProvider> toastProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IAppActivityNavigation> navigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    this.module = module;
    this.resultProvider = resultProvider;
    this.cctFailedToOpenUseCaseProvider = cctFailedToOpenUseCaseProvider;
    this.webViewBrowserInteractorProvider = webViewBrowserInteractorProvider;
    this.topNewsArticleClickResolverProvider = topNewsArticleClickResolverProvider;
    this.exploreStoriesInteractorProvider = exploreStoriesInteractorProvider;
    this.intentExtraInteractorProvider = intentExtraInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.toastProvider = toastProvider;
    this.resourceProvider = resourceProvider;
    this.navigationProvider = navigationProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.articlePushRepositoryProvider = articlePushRepositoryProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    // Java evaluates arguments left to right, so the providers resolve in the listed order. If any
    // provider throws, the module method is never reached.
    return providesOpenTN2ArticleProcessor(module, resultProvider.get(), cctFailedToOpenUseCaseProvider.get(), webViewBrowserInteractorProvider.get(), topNewsArticleClickResolverProvider.get(), exploreStoriesInteractorProvider.get(), intentExtraInteractorProvider.get(), schedulersProvider.get(), toastProvider.get(), resourceProvider.get(), navigationProvider.get(), remoteConfigServiceProvider.get(), articlePushRepositoryProvider.get());  }

  /**
   * Static equivalent of the constructor. Adding a dependency means inserting it at the same
   * position here, in the constructor, the fields, get() and providesOpenTN2ArticleProcessor.
   */
  public static TopNewsFragmentProvidesModule_ProvidesOpenTN2ArticleProcessorFactory create(
      TopNewsFragmentProvidesModule module,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IToastProvider> toastProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IAppActivityNavigation> navigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesOpenTN2ArticleProcessorFactory(module, resultProvider, cctFailedToOpenUseCaseProvider, webViewBrowserInteractorProvider, topNewsArticleClickResolverProvider, exploreStoriesInteractorProvider, intentExtraInteractorProvider, schedulersProvider, toastProvider, resourceProvider, navigationProvider, remoteConfigServiceProvider, articlePushRepositoryProvider);
  }

  /**
   * Takes already resolved instances instead of Providers, so the module method can be run without
   * any Provider objects; the parameter order mirrors that method's signature.
   */
  public static IProcessor<TopNewsResult> providesOpenTN2ArticleProcessor(
      TopNewsFragmentProvidesModule instance,
      IOnActivityResultProvider resultProvider,
      IChromeCustomTabsFailedToOpenUseCase cctFailedToOpenUseCase,
      IArticleBrowserInteractor webViewBrowserInteractor,
      ITopNewsArticleClickResolver topNewsArticleClickResolver,
      IExploreStoriesInteractor exploreStoriesInteractor,
      IIntentExtraInteractor intentExtraInteractor,
      ISchedulers schedulers,
      IToastProvider toastProvider,
      IResourceProvider resourceProvider,
      IAppActivityNavigation navigation,
      IRemoteConfigService remoteConfigService,
      IArticlePushRepository articlePushRepository) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenTN2ArticleProcessor(resultProvider, cctFailedToOpenUseCase, webViewBrowserInteractor, topNewsArticleClickResolver, exploreStoriesInteractor, intentExtraInteractor, schedulers, toastProvider, resourceProvider, navigation, remoteConfigService, articlePushRepository));
  }
}
