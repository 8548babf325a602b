/*
 * Builds the stream's article-opening processor by passing twelve dependencies to the module's
 * providesOpenArticleProcessor method. The constructor, or the static create method, stores the
 * module and one Provider for each dependency. Each get() then pulls a value from every Provider
 * and hands them to the static helper. The helper calls the module and turns a null result into an
 * exception. The helper can also be called directly with ready-made instances, which skips the
 * Provider lookups entirely.
 */
package de.caldetix.yana.internal.injections.activities.stream;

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
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class Stream2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory implements Factory<IProcessor<StreamResult>> {
  /**
   * The module is called again on every get() and the factory keeps no copy of what it returns, so
   * the module alone decides whether callers share one processor or get a new one each time.
   */
  private final Stream2FragmentProvidesModule module;

  /**
   * Each dependency field holds a Provider rather than a value, so nothing is resolved until get()
   * runs.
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

  public Stream2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory(final Stream2FragmentProvidesModule module,
      final Provider<IOnActivityResultProvider> resultProvider,
      final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      final Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      final Provider<ISchedulers> schedulersProvider, final Provider<IToastProvider> toastProvider,
      final Provider<IResourceProvider> resourceProvider,
      final Provider<IAppActivityNavigation> navigationProvider,
      final Provider<IRemoteConfigService> remoteConfigServiceProvider,
      final Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    // The constructor only stores references and checks nothing. A null module or Provider goes
    // unnoticed here and shows up as a NullPointerException on the first get().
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
  public IProcessor<StreamResult> get() {
    // Java evaluates these arguments left to right, so resultProvider is resolved first and
    // articlePushRepositoryProvider last. If any Provider throws, the module method is never
    // reached and no processor is built.
    return providesOpenArticleProcessor(module, resultProvider.get(), cctFailedToOpenUseCaseProvider.get(), webViewBrowserInteractorProvider.get(), topNewsArticleClickResolverProvider.get(), exploreStoriesInteractorProvider.get(), intentExtraInteractorProvider.get(), schedulersProvider.get(), toastProvider.get(), resourceProvider.get(), navigationProvider.get(), remoteConfigServiceProvider.get(), articlePushRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same arguments; it is the usual way to
   * obtain this factory when wiring the graph.
   */
  public static Stream2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory create(final Stream2FragmentProvidesModule module,
      final Provider<IOnActivityResultProvider> resultProvider,
      final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      final Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      final Provider<ISchedulers> schedulersProvider, final Provider<IToastProvider> toastProvider,
      final Provider<IResourceProvider> resourceProvider,
      final Provider<IAppActivityNavigation> navigationProvider,
      final Provider<IRemoteConfigService> remoteConfigServiceProvider,
      final Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    return new Stream2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory(module, resultProvider, cctFailedToOpenUseCaseProvider, webViewBrowserInteractorProvider, topNewsArticleClickResolverProvider, exploreStoriesInteractorProvider, intentExtraInteractorProvider, schedulersProvider, toastProvider, resourceProvider, navigationProvider, remoteConfigServiceProvider, articlePushRepositoryProvider);
  }

  /**
   * Lets callers that already hold every dependency build the processor without a factory
   * instance. The parameters follow the same order as the module method's parameters.
   */
  public static IProcessor<StreamResult> providesOpenArticleProcessor(
      final Stream2FragmentProvidesModule instance, final IOnActivityResultProvider resultProvider,
      final IChromeCustomTabsFailedToOpenUseCase cctFailedToOpenUseCase,
      final IArticleBrowserInteractor webViewBrowserInteractor,
      final ITopNewsArticleClickResolver topNewsArticleClickResolver,
      final IExploreStoriesInteractor exploreStoriesInteractor,
      final IIntentExtraInteractor intentExtraInteractor, final ISchedulers schedulers,
      final IToastProvider toastProvider, final IResourceProvider resourceProvider,
      final IAppActivityNavigation navigation,
      final IRemoteConfigService remoteConfigService,
      final IArticlePushRepository articlePushRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // successful get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenArticleProcessor(resultProvider, cctFailedToOpenUseCase, webViewBrowserInteractor, topNewsArticleClickResolver, exploreStoriesInteractor, intentExtraInteractor, schedulers, toastProvider, resourceProvider, navigation, remoteConfigService, articlePushRepository));
  }
}
