/*
 * Builds OpenArticleProcessor instances for Dagger from thirteen injected dependencies: the
 * OpenArticleIntention class, an activity-result provider, a Chrome Custom Tabs failure use case,
 * an article browser interactor, a top-news click resolver, an explore-stories interactor, an
 * intent-extra interactor, schedulers, toast and resource providers, app navigation, a remote
 * config service and an article push repository. The constructor only stores one Provider per
 * dependency. get() resolves all of them and passes them positionally to newInstance, which calls
 * the processor's constructor. The type parameters S, a State, and R, an IResult of that state,
 * are carried through unchanged.
 */
package de.caldetix.yana.common.processor;

import dagger.internal.Factory;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.intention.OpenArticleIntention;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Keeps no processor between calls; each get() builds a new OpenArticleProcessor from freshly
 * resolved dependencies.
 */
public final class OpenArticleProcessor_Factory<S extends State, R extends IResult<S>> implements Factory<OpenArticleProcessor<S, R>> {
  /**
   * Supplies the concrete OpenArticleIntention subclass; the wildcard lets the bound class be any
   * subclass, and it is passed first to the processor's constructor.
   */
  private final Provider<Class<? extends OpenArticleIntention>> openIntentionClassProvider;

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
   * Stores the thirteen providers without calling them, so no dependency is created until get()
   * runs.
   */
  public OpenArticleProcessor_Factory(
      Provider<Class<? extends OpenArticleIntention>> openIntentionClassProvider,
      Provider<IOnActivityResultProvider> resultProviderProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IToastProvider> toastProviderProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<IAppActivityNavigation> navigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    this.openIntentionClassProvider = openIntentionClassProvider;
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

  @Override
  public OpenArticleProcessor<S, R> get() {
    // Java evaluates these arguments left to right, so providers are resolved in parameter order;
    // if one throws, the later providers are not called and no processor is built.
    return newInstance(openIntentionClassProvider.get(), resultProviderProvider.get(), cctFailedToOpenUseCaseProvider.get(), webViewBrowserInteractorProvider.get(), topNewsArticleClickResolverProvider.get(), exploreStoriesInteractorProvider.get(), intentExtraInteractorProvider.get(), schedulersProvider.get(), toastProviderProvider.get(), resourceProviderProvider.get(), navigationProvider.get(), remoteConfigServiceProvider.get(), articlePushRepositoryProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor; S and R are fixed by inference
   * at the call site, so one factory serves a single State and result pairing.
   */
  public static <S extends State, R extends IResult<S>> OpenArticleProcessor_Factory<S, R> create(
      Provider<Class<? extends OpenArticleIntention>> openIntentionClassProvider,
      Provider<IOnActivityResultProvider> resultProviderProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IToastProvider> toastProviderProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<IAppActivityNavigation> navigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    return new OpenArticleProcessor_Factory<S, R>(openIntentionClassProvider, resultProviderProvider, cctFailedToOpenUseCaseProvider, webViewBrowserInteractorProvider, topNewsArticleClickResolverProvider, exploreStoriesInteractorProvider, intentExtraInteractorProvider, schedulersProvider, toastProviderProvider, resourceProviderProvider, navigationProvider, remoteConfigServiceProvider, articlePushRepositoryProvider);
  }

  /**
   * Builds a processor from dependencies that are already resolved, without going through any
   * Provider; get() goes through here too, so both paths construct the processor the same way.
   */
  public static <S extends State, R extends IResult<S>> OpenArticleProcessor<S, R> newInstance(
      Class<? extends OpenArticleIntention> openIntentionClass,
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
    // No null check is made here, so each argument reaches the OpenArticleProcessor constructor
    // exactly as given, in the same position as in the parameter list.
    return new OpenArticleProcessor<S, R>(openIntentionClass, resultProvider, cctFailedToOpenUseCase, webViewBrowserInteractor, topNewsArticleClickResolver, exploreStoriesInteractor, intentExtraInteractor, schedulers, toastProvider, resourceProvider, navigation, remoteConfigService, articlePushRepository);
  }
}
