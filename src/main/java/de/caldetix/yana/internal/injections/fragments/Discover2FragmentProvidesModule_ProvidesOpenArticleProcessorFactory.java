/*
 * Builds the IProcessor<DiscoverResult> returned by
 * Discover2FragmentProvidesModule.providesOpenArticleProcessor, which receives twelve
 * collaborators. The factory holds a Provider for each collaborator and resolves none of them
 * until get() is called, so constructing it instantiates nothing. Each get() takes one instance
 * from every provider in argument order and passes them, with the module, to the module method.
 * The static providesOpenArticleProcessor can be called directly with instances that are already
 * resolved, and create is interchangeable with the constructor.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class Discover2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory implements Factory<IProcessor<DiscoverResult>> {
  /**
   * The module whose providesOpenArticleProcessor creates the processor; it is passed in rather
   * than created here, so any state it carries is shared across every get().
   */
  private final Discover2FragmentProvidesModule module;

  /**
   * Wraps an IOnActivityResultProvider, so get() on this field yields that interface rather than
   * another Provider.
   */
  private final Provider<IOnActivityResultProvider> resultProvider;

  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  /**
   * Supplies the IArticleBrowserInteractor that the module receives as its
   * webViewBrowserInteractor argument.
   */
  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IIntentExtraInteractor> intentExtraInteractorProvider;

  /**
   * Supplies the ISchedulers instance handed to the module; which threads it maps to is decided by
   * that implementation.
   */
  private final Provider<ISchedulers> schedulersProvider;

  /**
   * A Provider wrapping an IToastProvider, just as resourceProvider below wraps an
   * IResourceProvider; the module receives the unwrapped instances.
   */
  private final Provider<IToastProvider> toastProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IAppActivityNavigation> navigationProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * The last dependency; its position at the end of every argument list must stay aligned across
   * the constructor, create, get and the module call.
   */
  private final Provider<IArticlePushRepository> articlePushRepositoryProvider;

  /**
   * Only stores the providers, and the argument order must match the fields. Provider generics are
   * invariant, so passing a provider of the wrong type in any position fails to compile.
   */
  public Discover2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory(
      Discover2FragmentProvidesModule module, Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider, Provider<IToastProvider> toastProvider,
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
  public IProcessor<DiscoverResult> get() {
    // Resolves all twelve dependencies left to right on every call; if one provider throws, the
    // later ones are not resolved and the module method is never reached. Nothing is cached, so
    // any reuse of the processor depends on the module method.
    return providesOpenArticleProcessor(module, resultProvider.get(), cctFailedToOpenUseCaseProvider.get(), webViewBrowserInteractorProvider.get(), topNewsArticleClickResolverProvider.get(), exploreStoriesInteractorProvider.get(), intentExtraInteractorProvider.get(), schedulersProvider.get(), toastProvider.get(), resourceProvider.get(), navigationProvider.get(), remoteConfigServiceProvider.get(), articlePushRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen arguments in the same order.
   */
  public static Discover2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory create(
      Discover2FragmentProvidesModule module,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider, Provider<IToastProvider> toastProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IAppActivityNavigation> navigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    return new Discover2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory(module, resultProvider, cctFailedToOpenUseCaseProvider, webViewBrowserInteractorProvider, topNewsArticleClickResolverProvider, exploreStoriesInteractorProvider, intentExtraInteractorProvider, schedulersProvider, toastProvider, resourceProvider, navigationProvider, remoteConfigServiceProvider, articlePushRepositoryProvider);
  }

  /**
   * Lets a caller pass resolved instances directly; these parameters are plain interfaces rather
   * than Providers, and they go to the module unchanged in the order listed.
   */
  public static IProcessor<DiscoverResult> providesOpenArticleProcessor(
      Discover2FragmentProvidesModule instance, IOnActivityResultProvider resultProvider,
      IChromeCustomTabsFailedToOpenUseCase cctFailedToOpenUseCase,
      IArticleBrowserInteractor webViewBrowserInteractor,
      ITopNewsArticleClickResolver topNewsArticleClickResolver,
      IExploreStoriesInteractor exploreStoriesInteractor,
      IIntentExtraInteractor intentExtraInteractor, ISchedulers schedulers,
      IToastProvider toastProvider, IResourceProvider resourceProvider,
      IAppActivityNavigation navigation, IRemoteConfigService remoteConfigService,
      IArticlePushRepository articlePushRepository) {
    // A null processor from the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenArticleProcessor(resultProvider, cctFailedToOpenUseCase, webViewBrowserInteractor, topNewsArticleClickResolver, exploreStoriesInteractor, intentExtraInteractor, schedulers, toastProvider, resourceProvider, navigation, remoteConfigService, articlePushRepository));
  }
}
