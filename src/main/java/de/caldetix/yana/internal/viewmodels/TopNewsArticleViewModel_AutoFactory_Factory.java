/*
 * Builds TopNewsArticleViewModel_AutoFactory objects for Dagger by implementing its Factory
 * interface over 28 javax.inject.Provider dependencies. The constructor, or the static create
 * method, stores one Provider per dependency. get() then hands all 28 to the static newInstance
 * method, which calls the TopNewsArticleViewModel_AutoFactory constructor. The Provider objects
 * themselves are passed on, not values taken from them, so this class never resolves a dependency.
 * The constructor, create and newInstance list the parameters in the same order and must be kept
 * in step.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.ads.interstitial.IPostProcessPushInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.IPreProcessPushInterstitialUseCase;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.interactors.explorestories.IExploreStoriesInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.models.IBlackListedDataModel;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.common.providers.interfaces.ITopNewsArticlePositionProvider;
import de.caldetix.yana.common.readitlater.IArticleMarkedAsReadItLaterUseCase;
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.common.readitlater.IReadItLaterUseCase;
import de.caldetix.yana.helpers.IIsArticleFromPushUseCase;
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.internal.ui.IScrollingViewIdleListener;
import de.caldetix.yana.internal.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.share.IShareInteractor;
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase;

import javax.inject.Provider;

/**
 * A Dagger Factory whose only state is the final Provider fields set at construction. No instance
 * is cached, so each get() call returns a new TopNewsArticleViewModel_AutoFactory built from the
 * same 28 providers.
 */
public final class TopNewsArticleViewModel_AutoFactory_Factory implements Factory<TopNewsArticleViewModel_AutoFactory> {
  /**
   * Each field below holds the Provider for one dependency, never a resolved instance. Fields are
   * assigned once in the constructor and never reassigned.
   */
  private final Provider<INavigationProvider> navigationProvider;

  private final Provider<IShareInteractor> shareInteractorProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ITimeProvider> timeProvider;

  /**
   * Two separate providers sit next to each other: this one supplies ISchedulerProvider and the
   * next supplies ISchedulers. Their generic types differ, so the compiler rejects passing one
   * where the other is expected.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IBlackListedDataModel> blackListedDataModelProvider;

  private final Provider<IDisplayProvider> displayProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  private final Provider<ITopNewsArticlePositionProvider> topNewsArticlePositionProvider;

  private final Provider<IHtmlProvider> htmlProvider;

  private final Provider<ILabelProvider> labelProvider;

  /**
   * The field name differs from its type: remoteConfigProvider holds a Provider of
   * IRemoteConfigService.
   */
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

  private final Provider<IReadItLaterUseCase> readItLaterProvider;

  private final Provider<IScrollingViewIdleListener> scrollingViewIdleListenerProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IGetArticleImageUseCase> articleImageUseCaseProvider;

  /**
   * isMarkedUseCaseProvider and clickUseCaseProvider both serve read-it-later behaviour, next to
   * readItLaterProvider. They are three distinct interface types passed in three separate slots.
   */
  private final Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider;

  private final Provider<IReadItLaterClickUseCase> clickUseCaseProvider;

  private final Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider;

  /**
   * The pre-process and post-process interstitial use cases are kept as two separate providers.
   * Each takes its own slot in the argument list.
   */
  private final Provider<IPreProcessPushInterstitialUseCase> preProcessPushInterstitialUseCaseProvider;

  private final Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  /**
   * The name says web view, but the type is IArticleBrowserInteractor, and that type decides which
   * binding is injected.
   */
  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<IOnActivityResultProvider> resultProvider;

  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  private final Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider;

  /**
   * Stores each argument in the matching field without any checks. The parameter order is the
   * contract that create and get() rely on. Every parameter has a distinct Provider type, so a
   * reordering that is not mirrored elsewhere fails to compile instead of silently swapping
   * dependencies.
   */
  public TopNewsArticleViewModel_AutoFactory_Factory(
      Provider<INavigationProvider> navigationProvider,
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IDisplayProvider> displayProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ITopNewsArticlePositionProvider> topNewsArticlePositionProvider,
      Provider<IHtmlProvider> htmlProvider, Provider<ILabelProvider> labelProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IReadItLaterUseCase> readItLaterProvider,
      Provider<IScrollingViewIdleListener> scrollingViewIdleListenerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IGetArticleImageUseCase> articleImageUseCaseProvider,
      Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider,
      Provider<IReadItLaterClickUseCase> clickUseCaseProvider,
      Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider,
      Provider<IPreProcessPushInterstitialUseCase> preProcessPushInterstitialUseCaseProvider,
      Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider) {
    // Plain field assignments, one per parameter. Their order has no effect because nothing here
    // reads the fields before get() runs.
    this.navigationProvider = navigationProvider;
    this.shareInteractorProvider = shareInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.timeProvider = timeProvider;
    this.schedulerProvider = schedulerProvider;
    this.schedulersProvider = schedulersProvider;
    this.blackListedDataModelProvider = blackListedDataModelProvider;
    this.displayProvider = displayProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.topNewsArticlePositionProvider = topNewsArticlePositionProvider;
    this.htmlProvider = htmlProvider;
    this.labelProvider = labelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.topNewsArticleClickResolverProvider = topNewsArticleClickResolverProvider;
    this.readItLaterProvider = readItLaterProvider;
    this.scrollingViewIdleListenerProvider = scrollingViewIdleListenerProvider;
    this.preferenceProvider = preferenceProvider;
    this.articleImageUseCaseProvider = articleImageUseCaseProvider;
    this.isMarkedUseCaseProvider = isMarkedUseCaseProvider;
    this.clickUseCaseProvider = clickUseCaseProvider;
    this.isArticleFromPushUseCaseProvider = isArticleFromPushUseCaseProvider;
    this.preProcessPushInterstitialUseCaseProvider = preProcessPushInterstitialUseCaseProvider;
    this.postProcessPushInterstitialUseCaseProvider = postProcessPushInterstitialUseCaseProvider;
    this.exploreStoriesInteractorProvider = exploreStoriesInteractorProvider;
    this.webViewBrowserInteractorProvider = webViewBrowserInteractorProvider;
    this.resultProvider = resultProvider;
    this.cctFailedToOpenUseCaseProvider = cctFailedToOpenUseCaseProvider;
    this.shouldShowBottomAdUseCaseProvider = shouldShowBottomAdUseCaseProvider;
  }

  /**
   * Implements Factory.get(), the method Dagger calls whenever a
   * TopNewsArticleViewModel_AutoFactory is requested through this factory.
   */
  @Override
  public TopNewsArticleViewModel_AutoFactory get() {
    // Forwards the stored Provider fields unchanged, in constructor order. Any resolution of the
    // underlying dependencies happens inside TopNewsArticleViewModel_AutoFactory, whenever that
    // class calls get() on them.
    return newInstance(navigationProvider, shareInteractorProvider, resourceProvider, timeProvider, schedulerProvider, schedulersProvider, blackListedDataModelProvider, displayProvider, deviceCapabilitiesProvider, topNewsArticlePositionProvider, htmlProvider, labelProvider, remoteConfigProvider, topNewsArticleClickResolverProvider, readItLaterProvider, scrollingViewIdleListenerProvider, preferenceProvider, articleImageUseCaseProvider, isMarkedUseCaseProvider, clickUseCaseProvider, isArticleFromPushUseCaseProvider, preProcessPushInterstitialUseCaseProvider, postProcessPushInterstitialUseCaseProvider, exploreStoriesInteractorProvider, webViewBrowserInteractorProvider, resultProvider, cctFailedToOpenUseCaseProvider, shouldShowBottomAdUseCaseProvider);
  }

  /**
   * Static entry point that builds the factory from the same 28 providers. It has the same
   * parameter order as the constructor.
   */
  public static TopNewsArticleViewModel_AutoFactory_Factory create(
      Provider<INavigationProvider> navigationProvider,
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IDisplayProvider> displayProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ITopNewsArticlePositionProvider> topNewsArticlePositionProvider,
      Provider<IHtmlProvider> htmlProvider, Provider<ILabelProvider> labelProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IReadItLaterUseCase> readItLaterProvider,
      Provider<IScrollingViewIdleListener> scrollingViewIdleListenerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IGetArticleImageUseCase> articleImageUseCaseProvider,
      Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider,
      Provider<IReadItLaterClickUseCase> clickUseCaseProvider,
      Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider,
      Provider<IPreProcessPushInterstitialUseCase> preProcessPushInterstitialUseCaseProvider,
      Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider) {
    // Delegates straight to the constructor with the arguments in identical order. If a dependency
    // is added, it must be inserted at the same position here, in the constructor and in
    // newInstance.
    return new TopNewsArticleViewModel_AutoFactory_Factory(navigationProvider, shareInteractorProvider, resourceProvider, timeProvider, schedulerProvider, schedulersProvider, blackListedDataModelProvider, displayProvider, deviceCapabilitiesProvider, topNewsArticlePositionProvider, htmlProvider, labelProvider, remoteConfigProvider, topNewsArticleClickResolverProvider, readItLaterProvider, scrollingViewIdleListenerProvider, preferenceProvider, articleImageUseCaseProvider, isMarkedUseCaseProvider, clickUseCaseProvider, isArticleFromPushUseCaseProvider, preProcessPushInterstitialUseCaseProvider, postProcessPushInterstitialUseCaseProvider, exploreStoriesInteractorProvider, webViewBrowserInteractorProvider, resultProvider, cctFailedToOpenUseCaseProvider, shouldShowBottomAdUseCaseProvider);
  }

  /**
   * Builds a TopNewsArticleViewModel_AutoFactory directly from the given providers, without
   * needing a factory instance. get() routes through this method, so construction of the target
   * lives in one place.
   */
  public static TopNewsArticleViewModel_AutoFactory newInstance(
      Provider<INavigationProvider> navigationProvider,
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IDisplayProvider> displayProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ITopNewsArticlePositionProvider> topNewsArticlePositionProvider,
      Provider<IHtmlProvider> htmlProvider, Provider<ILabelProvider> labelProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IReadItLaterUseCase> readItLaterProvider,
      Provider<IScrollingViewIdleListener> scrollingViewIdleListenerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IGetArticleImageUseCase> articleImageUseCaseProvider,
      Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider,
      Provider<IReadItLaterClickUseCase> clickUseCaseProvider,
      Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider,
      Provider<IPreProcessPushInterstitialUseCase> preProcessPushInterstitialUseCaseProvider,
      Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider) {
    // Calls the TopNewsArticleViewModel_AutoFactory constructor positionally. The order here must
    // match that constructor's parameter list as well as this file's own signatures.
    return new TopNewsArticleViewModel_AutoFactory(navigationProvider, shareInteractorProvider, resourceProvider, timeProvider, schedulerProvider, schedulersProvider, blackListedDataModelProvider, displayProvider, deviceCapabilitiesProvider, topNewsArticlePositionProvider, htmlProvider, labelProvider, remoteConfigProvider, topNewsArticleClickResolverProvider, readItLaterProvider, scrollingViewIdleListenerProvider, preferenceProvider, articleImageUseCaseProvider, isMarkedUseCaseProvider, clickUseCaseProvider, isArticleFromPushUseCaseProvider, preProcessPushInterstitialUseCaseProvider, postProcessPushInterstitialUseCaseProvider, exploreStoriesInteractorProvider, webViewBrowserInteractorProvider, resultProvider, cctFailedToOpenUseCaseProvider, shouldShowBottomAdUseCaseProvider);
  }
}
