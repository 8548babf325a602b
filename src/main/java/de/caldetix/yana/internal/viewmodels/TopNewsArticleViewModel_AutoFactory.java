/*
 * Builds TopNewsArticleViewModel objects that pair per-call data supplied by the caller, an
 * Article and an Option of an image URL, with twenty-eight injected dependencies. The @Inject
 * constructor receives those dependencies as Provider handles and rejects any null handle up
 * front. On each call, create asks every Provider for a value and passes it, together with the two
 * caller arguments and in a fixed order, to the view model's constructor. Both steps go through
 * the private checkNotNull helper, which throws a NullPointerException naming the failing
 * argument's position. Apart from the final Provider fields there is no state, so create can be
 * called repeatedly, once per article.
 */
package de.caldetix.yana.internal.viewmodels;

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
import de.caldetix.yana.internal.beans.Article;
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
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.share.IShareInteractor;
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Lets the caller supply values known only at call time, the article and its image URL, while the
 * injector supplies every other constructor argument of the view model.
 */
public final class TopNewsArticleViewModel_AutoFactory {
  /**
   * Twenty-eight Provider fields follow, declared in the same order as the constructor parameters
   * and the dependency arguments in create; the index literals in both places were written for
   * this order, so moving a field means renumbering both.
   */
  private final Provider<INavigationProvider> navigationProviderProvider;

  private final Provider<IShareInteractor> shareInteractorProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<ITimeProvider> timeProviderProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IBlackListedDataModel> blackListedDataModelProvider;

  private final Provider<IDisplayProvider> displayProviderProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProviderProvider;

  private final Provider<ITopNewsArticlePositionProvider> topNewsArticlePositionProviderProvider;

  private final Provider<IHtmlProvider> htmlProviderProvider;

  private final Provider<ILabelProvider> labelProviderProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

  private final Provider<IReadItLaterUseCase> readItLaterProvider;

  private final Provider<IScrollingViewIdleListener> scrollingViewIdleListenerProvider;

  private final Provider<IPreferenceProvider> preferenceProviderProvider;

  private final Provider<IGetArticleImageUseCase> articleImageUseCaseProvider;

  private final Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider;

  private final Provider<IReadItLaterClickUseCase> clickUseCaseProvider;

  private final Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider;

  private final Provider<IPreProcessPushInterstitialUseCase> preProcessPushInterstitialUseCaseProvider;

  private final Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<IOnActivityResultProvider> resultProviderProvider;

  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  private final Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider;

  /**
   * Called by the injector with one Provider per dependency; no Provider's get() is called here,
   * so constructing this factory resolves nothing.
   */
  @Inject
  public TopNewsArticleViewModel_AutoFactory(
      Provider<INavigationProvider> navigationProviderProvider,
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<ITimeProvider> timeProviderProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IDisplayProvider> displayProviderProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProviderProvider,
      Provider<ITopNewsArticlePositionProvider> topNewsArticlePositionProviderProvider,
      Provider<IHtmlProvider> htmlProviderProvider,
      Provider<ILabelProvider> labelProviderProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IReadItLaterUseCase> readItLaterProvider,
      Provider<IScrollingViewIdleListener> scrollingViewIdleListenerProvider,
      Provider<IPreferenceProvider> preferenceProviderProvider,
      Provider<IGetArticleImageUseCase> articleImageUseCaseProvider,
      Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider,
      Provider<IReadItLaterClickUseCase> clickUseCaseProvider,
      Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider,
      Provider<IPreProcessPushInterstitialUseCase> preProcessPushInterstitialUseCaseProvider,
      Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<IOnActivityResultProvider> resultProviderProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider) {
    // Each handle is checked against its one-based parameter position, 1 to 28. For example, a
    // null seventh argument fails with Argument index: 7, and the constructor stops there, leaving
    // later fields unassigned.
    this.navigationProviderProvider = checkNotNull(navigationProviderProvider, 1);
    this.shareInteractorProvider = checkNotNull(shareInteractorProvider, 2);
    this.resourceProviderProvider = checkNotNull(resourceProviderProvider, 3);
    this.timeProviderProvider = checkNotNull(timeProviderProvider, 4);
    this.schedulerProviderProvider = checkNotNull(schedulerProviderProvider, 5);
    this.schedulersProvider = checkNotNull(schedulersProvider, 6);
    this.blackListedDataModelProvider = checkNotNull(blackListedDataModelProvider, 7);
    this.displayProviderProvider = checkNotNull(displayProviderProvider, 8);
    this.deviceCapabilitiesProviderProvider = checkNotNull(deviceCapabilitiesProviderProvider, 9);
    this.topNewsArticlePositionProviderProvider = checkNotNull(topNewsArticlePositionProviderProvider, 10);
    this.htmlProviderProvider = checkNotNull(htmlProviderProvider, 11);
    this.labelProviderProvider = checkNotNull(labelProviderProvider, 12);
    this.remoteConfigProvider = checkNotNull(remoteConfigProvider, 13);
    this.topNewsArticleClickResolverProvider = checkNotNull(topNewsArticleClickResolverProvider, 14);
    this.readItLaterProvider = checkNotNull(readItLaterProvider, 15);
    this.scrollingViewIdleListenerProvider = checkNotNull(scrollingViewIdleListenerProvider, 16);
    this.preferenceProviderProvider = checkNotNull(preferenceProviderProvider, 17);
    this.articleImageUseCaseProvider = checkNotNull(articleImageUseCaseProvider, 18);
    this.isMarkedUseCaseProvider = checkNotNull(isMarkedUseCaseProvider, 19);
    this.clickUseCaseProvider = checkNotNull(clickUseCaseProvider, 20);
    this.isArticleFromPushUseCaseProvider = checkNotNull(isArticleFromPushUseCaseProvider, 21);
    this.preProcessPushInterstitialUseCaseProvider = checkNotNull(preProcessPushInterstitialUseCaseProvider, 22);
    this.postProcessPushInterstitialUseCaseProvider = checkNotNull(postProcessPushInterstitialUseCaseProvider, 23);
    this.exploreStoriesInteractorProvider = checkNotNull(exploreStoriesInteractorProvider, 24);
    this.webViewBrowserInteractorProvider = checkNotNull(webViewBrowserInteractorProvider, 25);
    this.resultProviderProvider = checkNotNull(resultProviderProvider, 26);
    this.cctFailedToOpenUseCaseProvider = checkNotNull(cctFailedToOpenUseCaseProvider, 27);
    this.shouldShowBottomAdUseCaseProvider = checkNotNull(shouldShowBottomAdUseCaseProvider, 28);
  }

  /**
   * Each call creates a new view model and asks every Provider afresh, so whether two view models
   * share a dependency object depends on how that Provider was bound, not on this class. Only the
   * Option reference itself is checked for null, not what it holds.
   */
  public TopNewsArticleViewModel create(Article article, Option<String> imageUrl) {
    // Java evaluates these arguments left to right, so the checks run in order: a null article
    // fails with index 1 before any Provider is called, and a Provider returning null stops the
    // remaining get() calls. Indices here are offset by two from the constructor's, because
    // article and imageUrl take positions 1 and 2. For example, shareInteractorProvider is 2 in
    // the constructor but its value is reported as 4 here, and shouldShowBottomAdUseCaseProvider
    // moves from 28 to 30.
    return new TopNewsArticleViewModel(checkNotNull(article, 1), checkNotNull(imageUrl, 2), checkNotNull(navigationProviderProvider.get(), 3), checkNotNull(shareInteractorProvider.get(), 4), checkNotNull(resourceProviderProvider.get(), 5), checkNotNull(timeProviderProvider.get(), 6), checkNotNull(schedulerProviderProvider.get(), 7), checkNotNull(schedulersProvider.get(), 8), checkNotNull(blackListedDataModelProvider.get(), 9), checkNotNull(displayProviderProvider.get(), 10), checkNotNull(deviceCapabilitiesProviderProvider.get(), 11), checkNotNull(topNewsArticlePositionProviderProvider.get(), 12), checkNotNull(htmlProviderProvider.get(), 13), checkNotNull(labelProviderProvider.get(), 14), checkNotNull(remoteConfigProvider.get(), 15), checkNotNull(topNewsArticleClickResolverProvider.get(), 16), checkNotNull(readItLaterProvider.get(), 17), checkNotNull(scrollingViewIdleListenerProvider.get(), 18), checkNotNull(preferenceProviderProvider.get(), 19), checkNotNull(articleImageUseCaseProvider.get(), 20), checkNotNull(isMarkedUseCaseProvider.get(), 21), checkNotNull(clickUseCaseProvider.get(), 22), checkNotNull(isArticleFromPushUseCaseProvider.get(), 23), checkNotNull(preProcessPushInterstitialUseCaseProvider.get(), 24), checkNotNull(postProcessPushInterstitialUseCaseProvider.get(), 25), checkNotNull(exploreStoriesInteractorProvider.get(), 26), checkNotNull(webViewBrowserInteractorProvider.get(), 27), checkNotNull(resultProviderProvider.get(), 28), checkNotNull(cctFailedToOpenUseCaseProvider.get(), 29), checkNotNull(shouldShowBottomAdUseCaseProvider.get(), 30));
  }

  /**
   * Returns its argument so it can wrap an expression inline. The type parameter keeps the
   * caller's static type, so no call site needs a cast.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The message carries only the position, never the value or its type; map the index back to
      // the constructor's or create's argument list to find the failing dependency.
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    // A non-null reference passes through as the same object, not a copy.
    return reference;
  }
}
