/*
 * Builds MyNewsDeepDiveArticleViewModel_AutoFactory objects for the dependency-injection graph by
 * holding 44 javax.inject.Provider handles and handing them on as they are. The constructor, or
 * the static create method that wraps it, stores one provider per dependency in a final field.
 * Each call to get forwards all 44 stored providers, in one fixed order, to the static newInstance
 * method, and newInstance passes them straight to the MyNewsDeepDiveArticleViewModel_AutoFactory
 * constructor. No provider is asked for its value here, so building or calling this factory never
 * creates any of the dependencies themselves.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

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
import de.caldetix.yana.network.api.json.ArticleEvent;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.share.IShareInteractor;
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;
import de.caldetix.yana.source.blacklisted.IBlacklistSourceChangeDataModel;
import de.caldetix.yana.source.blacklisted.IBlacklistedInteractor;
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link MyNewsDeepDiveArticleViewModel_AutoFactory}.
 */
public final class MyNewsDeepDiveArticleViewModel_AutoFactory_Factory implements Factory<MyNewsDeepDiveArticleViewModel_AutoFactory> {
  /**
   * The lower-bounded wildcard lets callers supply a provider of Analytics typed to Event or to
   * any supertype of Event, such as Analytics<Object>. That is wider than Analytics<Event> alone,
   * and the same wildcard type is kept through get and newInstance so the receiving constructor
   * sees exactly what was injected here.
   */
  private final Provider<Analytics<? super Event>> analyticsProvider;

  /**
   * Every field in this class is final and is set once, in the constructor. After construction
   * this factory holds no other state and exposes no setters, so a given instance always forwards
   * the same 44 provider objects on every call to get.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<INavigationProvider> navigationProvider;

  private final Provider<IShareInteractor> shareInteractorProvider;

  private final Provider<ITimeProvider> timeProvider;

  /**
   * This provider and the next one have different types, ISchedulerProvider and ISchedulers. The
   * compiler therefore keeps them apart, and both are forwarded side by side rather than one
   * standing in for the other.
   */
  private final Provider<ISchedulerProvider> schedulersProvider;

  /**
   * The field name is kept exactly as it stands so that it matches the constructor, create and
   * newInstance parameter of the same name. A rename here has to be repeated in the assignment and
   * in the argument list of get, or the code stops compiling.
   */
  private final Provider<ISchedulers> de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider;

  private final Provider<IDisplayProvider> displayProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  /**
   * The provider yields an ArticleEvent.ArticleEventFactory, a type nested in ArticleEvent, rather
   * than an event. This class only forwards the provider; it never calls get on it.
   */
  private final Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider;

  private final Provider<ICategoryTranslationProvider> categoryTranslationProvider;

  private final Provider<IArticleInterestDataModel> articleInterestDataModelProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

  private final Provider<IDeepDiveEventsInteractor> eventsInteractorProvider;

  /**
   * This field and webViewBrowserInteractorProvider further down share the type
   * Provider<IArticleBrowserInteractor>. Only their position in each argument list tells them
   * apart, so if the two are swapped in the constructor, create, get or newInstance the code still
   * compiles but hands each browser interactor to the other's parameter.
   */
  private final Provider<IArticleBrowserInteractor> browserInteractorProvider;

  private final Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider;

  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  private final Provider<IHtmlProvider> htmlProvider;

  private final Provider<IToastProvider> toastProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IScrollToNextInteractor> scrollToNextInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * The three blacklist-related providers that start here each have a distinct interface type, so
   * a misplaced argument among them is caught by the compiler. That does not hold for the Boolean
   * and browser-interactor providers.
   */
  private final Provider<IBlacklistApplyService> blacklistApplyServiceProvider;

  private final Provider<IBlacklistedInteractor> blacklistedInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IArticleInterestedInteractor> interestedInteractorProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IArticleLabelInteractor> articleLabelInteractorProvider;

  /**
   * The field name is used exactly as written in all four parameter and argument lists. This is
   * the first of three consecutive Provider<Boolean> fields.
   */
  private final Provider<Boolean> isBlacklistigAvailableProvider;

  /**
   * The three Boolean providers are bound by order alone. For example, if get passed them as
   * isDeepDiveButtonEnabledProvider, isBlacklistigAvailableProvider,
   * _shouldShowDeepDiveInCardProvider instead of the declared order, the types would still line up
   * and it would compile, but the first two flags would reach each other's constructor parameters.
   */
  private final Provider<Boolean> isDeepDiveButtonEnabledProvider;

  /**
   * The leading underscore is part of the name and must match in the constructor, create and get.
   */
  private final Provider<Boolean> _shouldShowDeepDiveInCardProvider;

  private final Provider<IBackNavigationUseCase> backNavigationUseCaseProvider;

  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;

  private final Provider<IGetArticleImageUseCase> articleImageUseCaseProvider;

  private final Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider;

  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  /**
   * This is the second Provider<IArticleBrowserInteractor>. In every argument list it sits after
   * readItLaterClickUseCaseProvider and before resultProvider, and that order has to be kept.
   */
  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<IOnActivityResultProvider> resultProvider;

  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  private final Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider;

  private final Provider<IGetMyNewsArticlePositionUseCase> getMyNewsArticlePositionUseCaseProvider;

  /**
   * This is the last of the 44 fields. It also comes last in the constructor, create, get and
   * newInstance argument lists, and all four must keep the same sequence.
   */
  private final Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider;

  /**
   * The constructor only copies each argument into its field. It does not null-check any argument
   * and calls get on no provider, so constructing this factory is cheap and triggers no dependency
   * construction. A null provider is stored as given and passed on unchanged by get.
   */
  public MyNewsDeepDiveArticleViewModel_AutoFactory_Factory(
      Provider<Analytics<? super Event>> analyticsProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<ISchedulers> de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider,
      Provider<IDisplayProvider> displayProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider,
      Provider<ICategoryTranslationProvider> categoryTranslationProvider,
      Provider<IArticleInterestDataModel> articleInterestDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<IDeepDiveEventsInteractor> eventsInteractorProvider,
      Provider<IArticleBrowserInteractor> browserInteractorProvider,
      Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IHtmlProvider> htmlProvider,
      Provider<IToastProvider> toastProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IScrollToNextInteractor> scrollToNextInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider,
      Provider<IBlacklistedInteractor> blacklistedInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticleInterestedInteractor> interestedInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IArticleLabelInteractor> articleLabelInteractorProvider,
      Provider<Boolean> isBlacklistigAvailableProvider,
      Provider<Boolean> isDeepDiveButtonEnabledProvider,
      Provider<Boolean> _shouldShowDeepDiveInCardProvider,
      Provider<IBackNavigationUseCase> backNavigationUseCaseProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IGetArticleImageUseCase> articleImageUseCaseProvider,
      Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider,
      Provider<IGetMyNewsArticlePositionUseCase> getMyNewsArticlePositionUseCaseProvider,
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider) {
    // The assignment order has no effect, because each statement writes a separate final field and
    // none reads another. Java requires every final field to be assigned exactly once here, so if
    // one assignment is dropped the class no longer compiles.
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.navigationProvider = navigationProvider;
    this.shareInteractorProvider = shareInteractorProvider;
    this.timeProvider = timeProvider;
    this.schedulersProvider = schedulersProvider;
    // The field and the parameter share this long name, and the explicit this qualifier makes the
    // left side the field rather than the parameter.
    this.de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider = de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider;
    this.displayProvider = displayProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.categoryTranslationProvider = categoryTranslationProvider;
    this.articleInterestDataModelProvider = articleInterestDataModelProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.browserInteractorProvider = browserInteractorProvider;
    this.blacklistSourceChangeDataModelProvider = blacklistSourceChangeDataModelProvider;
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.htmlProvider = htmlProvider;
    this.toastProvider = toastProvider;
    this.preferenceProvider = preferenceProvider;
    this.scrollToNextInteractorProvider = scrollToNextInteractorProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.blacklistApplyServiceProvider = blacklistApplyServiceProvider;
    this.blacklistedInteractorProvider = blacklistedInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.interestedInteractorProvider = interestedInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.exploreStoriesInteractorProvider = exploreStoriesInteractorProvider;
    this.articleLabelInteractorProvider = articleLabelInteractorProvider;
    // The three Boolean assignments copy like-typed values. If a field and a parameter are paired
    // wrongly here, it compiles but holds the wrong flag for the life of this factory.
    this.isBlacklistigAvailableProvider = isBlacklistigAvailableProvider;
    this.isDeepDiveButtonEnabledProvider = isDeepDiveButtonEnabledProvider;
    this._shouldShowDeepDiveInCardProvider = _shouldShowDeepDiveInCardProvider;
    this.backNavigationUseCaseProvider = backNavigationUseCaseProvider;
    this.displayablesInfoProvider = displayablesInfoProvider;
    this.articleImageUseCaseProvider = articleImageUseCaseProvider;
    this.isMarkedUseCaseProvider = isMarkedUseCaseProvider;
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
    this.webViewBrowserInteractorProvider = webViewBrowserInteractorProvider;
    this.resultProvider = resultProvider;
    this.cctFailedToOpenUseCaseProvider = cctFailedToOpenUseCaseProvider;
    this.shouldShowBottomAdUseCaseProvider = shouldShowBottomAdUseCaseProvider;
    this.getMyNewsArticlePositionUseCaseProvider = getMyNewsArticlePositionUseCaseProvider;
    // Once this last assignment runs, the object is fully set up, and get can be called any number
    // of times without further setup.
    this.preProcessInterstitialUseCaseProvider = preProcessInterstitialUseCaseProvider;
  }

  /**
   * As a dagger.internal.Factory, this class is itself a javax.inject.Provider, so the injection
   * graph calls get to obtain the object it produces.
   */
  @Override
  public MyNewsDeepDiveArticleViewModel_AutoFactory get() {
    // The stored Provider objects themselves are passed, not the results of calling get on them,
    // so no dependency is created at this point. When and how often each provider is queried is
    // left to the object being built. Nothing is cached here, so each call to get returns a new
    // MyNewsDeepDiveArticleViewModel_AutoFactory that holds the same provider instances as any
    // earlier one.
    return newInstance(analyticsProvider, resourceProvider, navigationProvider, shareInteractorProvider, timeProvider, schedulersProvider, de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider, displayProvider, deviceCapabilitiesProvider, eventFactoryProvider, categoryTranslationProvider, articleInterestDataModelProvider, eventsAnalyticsProvider, eventAttributesFactoryProvider, eventsInteractorProvider, browserInteractorProvider, blacklistSourceChangeDataModelProvider, blacklistedSourcesDataModelProvider, htmlProvider, toastProvider, preferenceProvider, scrollToNextInteractorProvider, homeNavigationProvider, blacklistApplyServiceProvider, blacklistedInteractorProvider, remoteConfigServiceProvider, interestedInteractorProvider, networkStatusProvider, exploreStoriesInteractorProvider, articleLabelInteractorProvider, isBlacklistigAvailableProvider, isDeepDiveButtonEnabledProvider, _shouldShowDeepDiveInCardProvider, backNavigationUseCaseProvider, displayablesInfoProvider, articleImageUseCaseProvider, isMarkedUseCaseProvider, readItLaterClickUseCaseProvider, webViewBrowserInteractorProvider, resultProvider, cctFailedToOpenUseCaseProvider, shouldShowBottomAdUseCaseProvider, getMyNewsArticlePositionUseCaseProvider, preProcessInterstitialUseCaseProvider);
  }

  /**
   * The static create method is the entry point that builds this factory from the graph's
   * providers. It takes the same 44 parameters, in the same order, as the constructor it calls,
   * and it does no checks of its own.
   */
  public static MyNewsDeepDiveArticleViewModel_AutoFactory_Factory create(
      Provider<Analytics<? super Event>> analyticsProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<ISchedulers> de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider,
      Provider<IDisplayProvider> displayProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider,
      Provider<ICategoryTranslationProvider> categoryTranslationProvider,
      Provider<IArticleInterestDataModel> articleInterestDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<IDeepDiveEventsInteractor> eventsInteractorProvider,
      Provider<IArticleBrowserInteractor> browserInteractorProvider,
      Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IHtmlProvider> htmlProvider, Provider<IToastProvider> toastProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IScrollToNextInteractor> scrollToNextInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider,
      Provider<IBlacklistedInteractor> blacklistedInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticleInterestedInteractor> interestedInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IArticleLabelInteractor> articleLabelInteractorProvider,
      Provider<Boolean> isBlacklistigAvailableProvider,
      Provider<Boolean> isDeepDiveButtonEnabledProvider,
      Provider<Boolean> _shouldShowDeepDiveInCardProvider,
      Provider<IBackNavigationUseCase> backNavigationUseCaseProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IGetArticleImageUseCase> articleImageUseCaseProvider,
      Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider,
      Provider<IGetMyNewsArticlePositionUseCase> getMyNewsArticlePositionUseCaseProvider,
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider) {
    // Arguments are forwarded by position, so this list must match the constructor's parameter
    // order exactly. With three Provider<Boolean> parameters and two
    // Provider<IArticleBrowserInteractor> parameters, the compiler cannot catch a swap within
    // either group.
    return new MyNewsDeepDiveArticleViewModel_AutoFactory_Factory(analyticsProvider, resourceProvider, navigationProvider, shareInteractorProvider, timeProvider, schedulersProvider, de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider, displayProvider, deviceCapabilitiesProvider, eventFactoryProvider, categoryTranslationProvider, articleInterestDataModelProvider, eventsAnalyticsProvider, eventAttributesFactoryProvider, eventsInteractorProvider, browserInteractorProvider, blacklistSourceChangeDataModelProvider, blacklistedSourcesDataModelProvider, htmlProvider, toastProvider, preferenceProvider, scrollToNextInteractorProvider, homeNavigationProvider, blacklistApplyServiceProvider, blacklistedInteractorProvider, remoteConfigServiceProvider, interestedInteractorProvider, networkStatusProvider, exploreStoriesInteractorProvider, articleLabelInteractorProvider, isBlacklistigAvailableProvider, isDeepDiveButtonEnabledProvider, _shouldShowDeepDiveInCardProvider, backNavigationUseCaseProvider, displayablesInfoProvider, articleImageUseCaseProvider, isMarkedUseCaseProvider, readItLaterClickUseCaseProvider, webViewBrowserInteractorProvider, resultProvider, cctFailedToOpenUseCaseProvider, shouldShowBottomAdUseCaseProvider, getMyNewsArticlePositionUseCaseProvider, preProcessInterstitialUseCaseProvider);
  }

  /**
   * The static newInstance method builds a MyNewsDeepDiveArticleViewModel_AutoFactory directly
   * from explicit providers without creating this factory first. get relies on it, and a caller
   * that already holds the providers can call it too. Its parameter list mirrors create and the
   * constructor.
   */
  public static MyNewsDeepDiveArticleViewModel_AutoFactory newInstance(
      Provider<Analytics<? super Event>> analyticsProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IShareInteractor> shareInteractorProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<ISchedulers> de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider,
      Provider<IDisplayProvider> displayProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider,
      Provider<ICategoryTranslationProvider> categoryTranslationProvider,
      Provider<IArticleInterestDataModel> articleInterestDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<IDeepDiveEventsInteractor> eventsInteractorProvider,
      Provider<IArticleBrowserInteractor> browserInteractorProvider,
      Provider<IBlacklistSourceChangeDataModel> blacklistSourceChangeDataModelProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IHtmlProvider> htmlProvider, Provider<IToastProvider> toastProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IScrollToNextInteractor> scrollToNextInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider,
      Provider<IBlacklistedInteractor> blacklistedInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticleInterestedInteractor> interestedInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IArticleLabelInteractor> articleLabelInteractorProvider,
      Provider<Boolean> isBlacklistigAvailableProvider,
      Provider<Boolean> isDeepDiveButtonEnabledProvider,
      Provider<Boolean> _shouldShowDeepDiveInCardProvider,
      Provider<IBackNavigationUseCase> backNavigationUseCaseProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IGetArticleImageUseCase> articleImageUseCaseProvider,
      Provider<IArticleMarkedAsReadItLaterUseCase> isMarkedUseCaseProvider,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IShouldShowBottomAdUseCase> shouldShowBottomAdUseCaseProvider,
      Provider<IGetMyNewsArticlePositionUseCase> getMyNewsArticlePositionUseCaseProvider,
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider) {
    // A new MyNewsDeepDiveArticleViewModel_AutoFactory is built on every call, with the 44
    // providers passed positionally in the declared order. That constructor's parameter order must
    // stay in step with this call, for the same reason as in get and create: the like-typed
    // Boolean and browser-interactor providers would otherwise be swapped without any compile
    // error.
    return new MyNewsDeepDiveArticleViewModel_AutoFactory(analyticsProvider, resourceProvider, navigationProvider, shareInteractorProvider, timeProvider, schedulersProvider, de_caldetix_yana_internal_providers_interfaces_ISchedulersProvider, displayProvider, deviceCapabilitiesProvider, eventFactoryProvider, categoryTranslationProvider, articleInterestDataModelProvider, eventsAnalyticsProvider, eventAttributesFactoryProvider, eventsInteractorProvider, browserInteractorProvider, blacklistSourceChangeDataModelProvider, blacklistedSourcesDataModelProvider, htmlProvider, toastProvider, preferenceProvider, scrollToNextInteractorProvider, homeNavigationProvider, blacklistApplyServiceProvider, blacklistedInteractorProvider, remoteConfigServiceProvider, interestedInteractorProvider, networkStatusProvider, exploreStoriesInteractorProvider, articleLabelInteractorProvider, isBlacklistigAvailableProvider, isDeepDiveButtonEnabledProvider, _shouldShowDeepDiveInCardProvider, backNavigationUseCaseProvider, displayablesInfoProvider, articleImageUseCaseProvider, isMarkedUseCaseProvider, readItLaterClickUseCaseProvider, webViewBrowserInteractorProvider, resultProvider, cctFailedToOpenUseCaseProvider, shouldShowBottomAdUseCaseProvider, getMyNewsArticlePositionUseCaseProvider, preProcessInterstitialUseCaseProvider);
  }
}
