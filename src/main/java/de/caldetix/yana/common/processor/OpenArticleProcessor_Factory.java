package de.caldetix.yana.common.processor;

import dagger.internal.Factory;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Produces an OpenArticleProcessor for any state and result pair. The type parameters are only
 * passed through and add no checks.
 */
public final class OpenArticleProcessor_Factory<S extends State, R extends IResult<S>> implements Factory<OpenArticleProcessor<S, R>> {
  private final Provider<IOnActivityResultProvider> resultProvider;

  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IIntentExtraInteractor> intentExtraInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Holds providers rather than instances, so no dependency is resolved until get() runs.
   */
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
  public OpenArticleProcessor<S, R> get() {
    // Each call creates a new processor and asks every provider again. Any sharing of instances
    // depends on the providers themselves.
    return newInstance(resultProvider.get(), cctFailedToOpenUseCaseProvider.get(), webViewBrowserInteractorProvider.get(), topNewsArticleClickResolverProvider.get(), exploreStoriesInteractorProvider.get(), remoteConfigProvider.get(), intentExtraInteractorProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same eight providers, in the same order as
   * the constructor.
   */
  public static <S extends State, R extends IResult<S>> OpenArticleProcessor_Factory<S, R> create(
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new OpenArticleProcessor_Factory<S, R>(resultProvider, cctFailedToOpenUseCaseProvider, webViewBrowserInteractorProvider, topNewsArticleClickResolverProvider, exploreStoriesInteractorProvider, remoteConfigProvider, intentExtraInteractorProvider, schedulersProvider);
  }

  /**
   * Arguments are passed to the OpenArticleProcessor constructor in this exact order. Each
   * position has a different type, so a wrong order fails to compile instead of wiring a
   * dependency to the wrong parameter.
   */
  public static <S extends State, R extends IResult<S>> OpenArticleProcessor<S, R> newInstance(
      IOnActivityResultProvider resultProvider,
      IChromeCustomTabsFailedToOpenUseCase cctFailedToOpenUseCase,
      IArticleBrowserInteractor webViewBrowserInteractor,
      ITopNewsArticleClickResolver topNewsArticleClickResolver,
      IExploreStoriesInteractor exploreStoriesInteractor,
      IRemoteConfigService remoteConfig,
      IIntentExtraInteractor intentExtraInteractor,
      ISchedulers schedulers) {
    return new OpenArticleProcessor<S, R>(resultProvider, cctFailedToOpenUseCase, webViewBrowserInteractor, topNewsArticleClickResolver, exploreStoriesInteractor, remoteConfig, intentExtraInteractor, schedulers);
  }
}
