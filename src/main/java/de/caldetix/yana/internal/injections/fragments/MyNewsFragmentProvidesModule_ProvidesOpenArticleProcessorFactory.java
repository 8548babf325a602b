/*
 * Builds the My News open-article processor, an IProcessor<MyNewsResult>, for dependency
 * injection. The factory holds the module plus twelve Providers. Each get() call pulls one value
 * from every Provider and passes them, with the module, to the static
 * providesOpenArticleProcessor. That method calls the module's method of the same name and rejects
 * a null result. create and the constructor only store their arguments, so nothing is resolved
 * until get() runs, and the same factory can be asked for a processor many times.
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
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Dagger factory for MyNewsFragmentProvidesModule.providesOpenArticleProcessor.
 */
public final class MyNewsFragmentProvidesModule_ProvidesOpenArticleProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  /**
   * Module instance whose providesOpenArticleProcessor does the actual building. It is stored as
   * given, so a null module fails only later, as a NullPointerException when get() calls through
   * it.
   */
  private final MyNewsFragmentProvidesModule module;

  /**
   * Each Provider field below is read once per get() call and never cached here. Whether two
   * processors share a dependency is therefore decided by that Provider's own binding, not by this
   * factory.
   */
  private final Provider<IOnActivityResultProvider> resultProviderProvider;

  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IIntentExtraInteractor> intentExtraInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IToastProvider> toastProviderProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<IAppActivityNavigation> navigationProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IArticlePushRepository> articlePushRepositoryProvider;

  /**
   * Stores the module and the twelve Providers unchanged; no Provider is called and no argument is
   * checked for null at this point.
   */
  public MyNewsFragmentProvidesModule_ProvidesOpenArticleProcessorFactory(MyNewsFragmentProvidesModule module, Provider<IOnActivityResultProvider> resultProviderProvider, Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider, Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider, Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider, Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider, Provider<IIntentExtraInteractor> intentExtraInteractorProvider, Provider<ISchedulers> schedulersProvider, Provider<IToastProvider> toastProviderProvider, Provider<IResourceProvider> resourceProviderProvider, Provider<IAppActivityNavigation> navigationProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    this.module = module;
    this.resultProviderProvider = resultProviderProvider;
    this.cctFailedToOpenUseCaseProvider = cctFailedToOpenUseCaseProvider;
    this.webViewBrowserInteractorProvider = webViewBrowserInteractorProvider;
    this.topNewsArticleClickResolverProvider = topNewsArticleClickResolverProvider;
    this.exploreStoriesInteractorProvider = exploreStoriesInteractorProvider;
    this.intentExtraInteractorProvider = intentExtraInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.toastProviderProvider = toastProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.navigationProvider = navigationProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.articlePushRepositoryProvider = articlePushRepositoryProvider;
  }

  /**
   * Returns a processor built from freshly resolved dependencies on every call; this factory keeps
   * no instance between calls.
   */
  @Override
  public IProcessor<MyNewsResult> get() {
    // Java evaluates arguments left to right, so the Providers are resolved in parameter order,
    // result provider first and article push repository last. If one throws, the ones after it are
    // not asked and the module method is never reached.
    return providesOpenArticleProcessor(module, resultProviderProvider.get(), cctFailedToOpenUseCaseProvider.get(), webViewBrowserInteractorProvider.get(), topNewsArticleClickResolverProvider.get(), exploreStoriesInteractorProvider.get(), intentExtraInteractorProvider.get(), schedulersProvider.get(), toastProviderProvider.get(), resourceProviderProvider.get(), navigationProvider.get(), remoteConfigServiceProvider.get(), articlePushRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor: returns a new, separate factory on every call and resolves
   * none of the Providers.
   */
  public static MyNewsFragmentProvidesModule_ProvidesOpenArticleProcessorFactory create(MyNewsFragmentProvidesModule module, Provider<IOnActivityResultProvider> resultProviderProvider, Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider, Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider, Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider, Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider, Provider<IIntentExtraInteractor> intentExtraInteractorProvider, Provider<ISchedulers> schedulersProvider, Provider<IToastProvider> toastProviderProvider, Provider<IResourceProvider> resourceProviderProvider, Provider<IAppActivityNavigation> navigationProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesOpenArticleProcessorFactory(module, resultProviderProvider, cctFailedToOpenUseCaseProvider, webViewBrowserInteractorProvider, topNewsArticleClickResolverProvider, exploreStoriesInteractorProvider, intentExtraInteractorProvider, schedulersProvider, toastProviderProvider, resourceProviderProvider, navigationProvider, remoteConfigServiceProvider, articlePushRepositoryProvider);
  }

  /**
   * Builds the processor from already resolved values, bypassing the Providers, so it can be used
   * where the dependencies are already in hand. The arguments go to the module method in the same
   * order.
   */
  public static IProcessor<MyNewsResult> providesOpenArticleProcessor(MyNewsFragmentProvidesModule instance, IOnActivityResultProvider resultProvider, IChromeCustomTabsFailedToOpenUseCase cctFailedToOpenUseCase, IArticleBrowserInteractor webViewBrowserInteractor, ITopNewsArticleClickResolver topNewsArticleClickResolver, IExploreStoriesInteractor exploreStoriesInteractor, IIntentExtraInteractor intentExtraInteractor, ISchedulers schedulers, IToastProvider toastProvider, IResourceProvider resourceProvider, IAppActivityNavigation navigation, IRemoteConfigService remoteConfigService, IArticlePushRepository articlePushRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A caller
    // of get() therefore either receives a non-null processor or fails here rather than further
    // along.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenArticleProcessor(resultProvider, cctFailedToOpenUseCase, webViewBrowserInteractor, topNewsArticleClickResolver, exploreStoriesInteractor, intentExtraInteractor, schedulers, toastProvider, resourceProvider, navigation, remoteConfigService, articlePushRepository));
  }
}
