/*
 * Builds MyNewsDeepDiveArticleViewModel instances for a given article and optional section, wiring
 * in a large set of injected collaborators. The injection framework hands the constructor one
 * javax.inject.Provider per dependency; the factory checks that each Provider object is non-null
 * and stores it. Dependencies are not read at that point. Each call to create asks every stored
 * Provider for its value, checks the article, the section and each value, and passes them by
 * position to the view model constructor. Any null is rejected through the shared checkNotNull
 * helper, whose message carries the 1-based position of the offending argument.
 */
package de.caldetix.yana.internal.viewmodels;

import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.interactors.IArticleInterestedInteractor;
import de.caldetix.yana.common.providers.interfaces.IArticleLabelInteractor;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.common.readitlater.IArticleMarkedAsReadItLaterUseCase;
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IGetMyNewsArticlePositionUseCase;
import de.caldetix.yana.common.usecase.IScrollToNextInteractor;
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.models.IArticleInterestDataModel;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.navigation.IBackNavigationUseCase;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.ArticleEvent;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.share.IShareInteractor;
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;
import de.caldetix.yana.source.blacklisted.IBlacklistSourceChangeDataModel;
import de.caldetix.yana.source.blacklisted.IBlacklistedInteractor;
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyNewsDeepDiveArticleViewModel_AutoFactory {
  /**
   * Each field keeps a Provider rather than the dependency itself, so the real object is requested
   * only inside create. Depending on how the binding is scoped, separate create calls may get
   * distinct or shared instances.
   */
  private final Provider<Analytics<? super Event>> analytics;
  private final Provider<IResourceProvider> resourceProvider;
  private final Provider<INavigationProvider> navigationProvider;
  private final Provider<IShareInteractor> shareInteractor;
  private final Provider<ITimeProvider> timeProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<ISchedulers> schedulers;
  private final Provider<IDisplayProvider> displayProvider;
  private final Provider<IDeviceCapabilitiesProvider> capabilitiesProvider;
  private final Provider<ArticleEvent.ArticleEventFactory> articleEventFactory;
  private final Provider<ICategoryTranslationProvider> categoryTranslationProvider;
  private final Provider<IArticleInterestDataModel> articleInterestDataModel;
  private final Provider<IEventsAnalytics> eventsAnalytics;
  private final Provider<IEventAttributesFactory> eventAttributesFactory;
  private final Provider<IDeepDiveEventsInteractor> deepDiveEventsInteractor;
  private final Provider<IArticleBrowserInteractor> browserInteractor;
  private final Provider<IBlacklistSourceChangeDataModel> dataModelProvider;
  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;
  private final Provider<IHtmlProvider> htmlProvider;
  private final Provider<IToastProvider> toastProvider;
  private final Provider<IPreferenceProvider> preferenceProvider;
  private final Provider<IScrollToNextInteractor> scrollToNextInteractor;
  private final Provider<IHomeNavigationInteractor> homeNavigation;
  private final Provider<IBlacklistApplyService> blacklistApplyService;
  private final Provider<IBlacklistedInteractor> blacklistedInteractor;
  private final Provider<IRemoteConfigService> remoteConfigService;
  private final Provider<IArticleInterestedInteractor> interestedInteractor;
  private final Provider<INetworkStatusProvider> networkStatusProvider;
  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractor;
  private final Provider<IArticleLabelInteractor> articleLabelInteractor;
  /**
   * These three Boolean providers act as feature flags. Their values are read at each create call,
   * so a view model reflects the flag value current when it is built, not when the factory was
   * built.
   */
  private final Provider<Boolean> isBlacklistigAvailable;
  private final Provider<Boolean> isDeepDiveButtonEnabled;
  private final Provider<Boolean> _shouldShowDeepDiveInCard;
  private final Provider<IBackNavigationUseCase> backNavigationUseCase;
  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;
  private final Provider<IGetArticleImageUseCase> articleImageUseCase;
  private final Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCase;
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCase;
  /**
   * This field has the same interface type as browserInteractor but is a separate Provider. The
   * two are kept apart here and passed to different positions of the view model constructor, so
   * swapping them would still compile but would change behaviour.
   */
  private final Provider<IArticleBrowserInteractor> webViewInteractor;
  private final Provider<IOnActivityResultProvider> resultProvider;
  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCase;
  private final Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCase;
  private final Provider<IGetMyNewsArticlePositionUseCase> getMyNewsArticlePositionUseCase;
  private final Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCase;

  /**
   * The injector calls this constructor with the parameters in declaration order. The index given
   * to checkNotNull for each parameter matches that order, starting at 1 for analytics and ending
   * at 44 for preProcessInterstitialUseCase.
   */
  @Inject
  public MyNewsDeepDiveArticleViewModel_AutoFactory(
      Provider<Analytics<? super Event>> analytics,
      Provider<IResourceProvider> resourceProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IShareInteractor> shareInteractor,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ISchedulers> schedulers,
      Provider<IDisplayProvider> displayProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider,
      Provider<ArticleEvent.ArticleEventFactory> articleEventFactory,
      Provider<ICategoryTranslationProvider> categoryTranslationProvider,
      Provider<IArticleInterestDataModel> articleInterestDataModel,
      Provider<IEventsAnalytics> eventsAnalytics,
      Provider<IEventAttributesFactory> eventAttributesFactory,
      Provider<IDeepDiveEventsInteractor> deepDiveEventsInteractor,
      Provider<IArticleBrowserInteractor> browserInteractor,
      Provider<IBlacklistSourceChangeDataModel> dataModelProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IHtmlProvider> htmlProvider,
      Provider<IToastProvider> toastProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IScrollToNextInteractor> scrollToNextInteractor,
      Provider<IHomeNavigationInteractor> homeNavigation,
      Provider<IBlacklistApplyService> blacklistApplyService,
      Provider<IBlacklistedInteractor> blacklistedInteractor,
      Provider<IRemoteConfigService> remoteConfigService,
      Provider<IArticleInterestedInteractor> interestedInteractor,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractor,
      Provider<IArticleLabelInteractor> articleLabelInteractor,
      Provider<Boolean> isBlacklistigAvailable,
      Provider<Boolean> isDeepDiveButtonEnabled,
      Provider<Boolean> _shouldShowDeepDiveInCard,
      Provider<IBackNavigationUseCase> backNavigationUseCase,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IGetArticleImageUseCase> articleImageUseCase,
      Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCase,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCase,
      Provider<IArticleBrowserInteractor> webViewInteractor,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCase,
      Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCase,
      Provider<IGetMyNewsArticlePositionUseCase> getMyNewsArticlePositionUseCase,
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCase) {
    // Validation happens here, when the factory is built, so a missing Provider binding fails
    // fast. It does not surface later at the first create call. Only the Provider objects are
    // checked; a Provider that returns null is caught in create instead.
    this.analytics = checkNotNull(analytics, 1);
    this.resourceProvider = checkNotNull(resourceProvider, 2);
    this.navigationProvider = checkNotNull(navigationProvider, 3);
    this.shareInteractor = checkNotNull(shareInteractor, 4);
    this.timeProvider = checkNotNull(timeProvider, 5);
    this.schedulerProvider = checkNotNull(schedulerProvider, 6);
    this.schedulers = checkNotNull(schedulers, 7);
    this.displayProvider = checkNotNull(displayProvider, 8);
    this.capabilitiesProvider = checkNotNull(capabilitiesProvider, 9);
    this.articleEventFactory = checkNotNull(articleEventFactory, 10);
    this.categoryTranslationProvider = checkNotNull(categoryTranslationProvider, 11);
    this.articleInterestDataModel = checkNotNull(articleInterestDataModel, 12);
    this.eventsAnalytics = checkNotNull(eventsAnalytics, 13);
    this.eventAttributesFactory = checkNotNull(eventAttributesFactory, 14);
    this.deepDiveEventsInteractor = checkNotNull(deepDiveEventsInteractor, 15);
    this.browserInteractor = checkNotNull(browserInteractor, 16);
    this.dataModelProvider = checkNotNull(dataModelProvider, 17);
    this.blacklistedSourcesDataModelProvider =
        checkNotNull(blacklistedSourcesDataModelProvider, 18);
    this.htmlProvider = checkNotNull(htmlProvider, 19);
    this.toastProvider = checkNotNull(toastProvider, 20);
    this.preferenceProvider = checkNotNull(preferenceProvider, 21);
    this.scrollToNextInteractor = checkNotNull(scrollToNextInteractor, 22);
    this.homeNavigation = checkNotNull(homeNavigation, 23);
    this.blacklistApplyService = checkNotNull(blacklistApplyService, 24);
    this.blacklistedInteractor = checkNotNull(blacklistedInteractor, 25);
    this.remoteConfigService = checkNotNull(remoteConfigService, 26);
    this.interestedInteractor = checkNotNull(interestedInteractor, 27);
    this.networkStatusProvider = checkNotNull(networkStatusProvider, 28);
    this.exploreStoriesInteractor = checkNotNull(exploreStoriesInteractor, 29);
    this.articleLabelInteractor = checkNotNull(articleLabelInteractor, 30);
    // The flag providers are checked only for presence here. A Provider<Boolean> whose get() would
    // return null still passes this step and is rejected later in create with its own index.
    this.isBlacklistigAvailable = checkNotNull(isBlacklistigAvailable, 31);
    this.isDeepDiveButtonEnabled = checkNotNull(isDeepDiveButtonEnabled, 32);
    this._shouldShowDeepDiveInCard = checkNotNull(_shouldShowDeepDiveInCard, 33);
    this.backNavigationUseCase = checkNotNull(backNavigationUseCase, 34);
    this.displayablesInfoProvider = checkNotNull(displayablesInfoProvider, 35);
    this.articleImageUseCase = checkNotNull(articleImageUseCase, 36);
    this.isMarkedUseCase = checkNotNull(isMarkedUseCase, 37);
    this.readItLaterClickUseCase = checkNotNull(readItLaterClickUseCase, 38);
    this.webViewInteractor = checkNotNull(webViewInteractor, 39);
    this.resultProvider = checkNotNull(resultProvider, 40);
    this.cctFailedToOpenUseCase = checkNotNull(cctFailedToOpenUseCase, 41);
    this.shouldShowBottomAdUseCase = checkNotNull(shouldShowBottomAdUseCase, 42);
    this.getMyNewsArticlePositionUseCase = checkNotNull(getMyNewsArticlePositionUseCase, 43);
    // If a parameter is added or reordered, the indices from here back must be renumbered to
    // match. Otherwise the error message will point at the wrong argument.
    this.preProcessInterstitialUseCase = checkNotNull(preProcessInterstitialUseCase, 44);
  }

  /**
   * Both caller-supplied arguments must be non-null. A missing section is expressed through the
   * Option value itself, not through null. Passing a null article throws with index 1, and a null
   * section throws with index 2, before any Provider is queried.
   */
  public MyNewsDeepDiveArticleViewModel create(Article article, Option<String> section) {
    // Arguments are passed positionally, so the order must match the view model constructor
    // exactly. The indices here count positions in that call, not in the factory constructor. They
    // run two ahead because article and section come first. For example, navigationProvider is
    // index 3 when the factory is built but index 5 when its get() returns null here. The
    // schedulers Provider is queried twice, once for position 9 and again for position 41. Both
    // results are passed on, and each is checked separately, so the view model's constructor has
    // 47 parameters while the factory holds 44 Providers. Java evaluates these arguments left to
    // right. The first null found stops the call, and no view model is created.
    return new MyNewsDeepDiveArticleViewModel(
        checkNotNull(article, 1),
        checkNotNull(section, 2),
        checkNotNull(analytics.get(), 3),
        checkNotNull(resourceProvider.get(), 4),
        checkNotNull(navigationProvider.get(), 5),
        checkNotNull(shareInteractor.get(), 6),
        checkNotNull(timeProvider.get(), 7),
        checkNotNull(schedulerProvider.get(), 8),
        checkNotNull(schedulers.get(), 9),
        checkNotNull(displayProvider.get(), 10),
        checkNotNull(capabilitiesProvider.get(), 11),
        checkNotNull(articleEventFactory.get(), 12),
        checkNotNull(categoryTranslationProvider.get(), 13),
        checkNotNull(articleInterestDataModel.get(), 14),
        checkNotNull(eventsAnalytics.get(), 15),
        checkNotNull(eventAttributesFactory.get(), 16),
        checkNotNull(deepDiveEventsInteractor.get(), 17),
        checkNotNull(browserInteractor.get(), 18),
        checkNotNull(dataModelProvider.get(), 19),
        checkNotNull(blacklistedSourcesDataModelProvider.get(), 20),
        checkNotNull(htmlProvider.get(), 21),
        checkNotNull(toastProvider.get(), 22),
        checkNotNull(preferenceProvider.get(), 23),
        checkNotNull(scrollToNextInteractor.get(), 24),
        checkNotNull(homeNavigation.get(), 25),
        checkNotNull(blacklistApplyService.get(), 26),
        checkNotNull(blacklistedInteractor.get(), 27),
        checkNotNull(remoteConfigService.get(), 28),
        checkNotNull(interestedInteractor.get(), 29),
        checkNotNull(networkStatusProvider.get(), 30),
        checkNotNull(exploreStoriesInteractor.get(), 31),
        checkNotNull(articleLabelInteractor.get(), 32),
        checkNotNull(isBlacklistigAvailable.get(), 33),
        checkNotNull(isDeepDiveButtonEnabled.get(), 34),
        checkNotNull(_shouldShowDeepDiveInCard.get(), 35),
        checkNotNull(backNavigationUseCase.get(), 36),
        checkNotNull(displayablesInfoProvider.get(), 37),
        checkNotNull(articleImageUseCase.get(), 38),
        checkNotNull(isMarkedUseCase.get(), 39),
        checkNotNull(readItLaterClickUseCase.get(), 40),
        checkNotNull(schedulers.get(), 41),
        checkNotNull(webViewInteractor.get(), 42),
        checkNotNull(resultProvider.get(), 43),
        checkNotNull(cctFailedToOpenUseCase.get(), 44),
        checkNotNull(shouldShowBottomAdUseCase.get(), 45),
        checkNotNull(getMyNewsArticlePositionUseCase.get(), 46),
        checkNotNull(preProcessInterstitialUseCase.get(), 47));
  }

  /**
   * The helper is shared by the factory constructor and by create. The index it reports therefore
   * depends on the caller: parameter position of the factory constructor in one case, and argument
   * position of the view model constructor in the other. It is generic, so it returns the value
   * with its static type intact. That lets each check sit directly inside an assignment or
   * argument list with no cast.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    // Only null is rejected. A Boolean false, an empty Option or any other non-null value passes
    // through unchanged.
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    // The same reference is returned, not a copy. Callers therefore get back exactly the object
    // the Provider or caller supplied.
    return reference;
  }
}
