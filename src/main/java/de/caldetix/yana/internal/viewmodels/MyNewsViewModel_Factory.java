/*
 * Builds MyNewsViewModel objects for Dagger by keeping one javax.inject Provider for each of the
 * view model's 34 constructor dependencies and resolving them only when get() is called. The
 * constructor and the static create method only store those providers, so no dependency is looked
 * up while the factory itself is being wired. get() and the static newInstance end in the same
 * MyNewsViewModel constructor call, with the same arguments in the same order. newInstance takes
 * objects that are already resolved instead of providers. All fields are final and assigned once,
 * so nothing in the factory changes between calls.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor;
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.analytics.news.INewsEventsStreamsInteractor;
import de.caldetix.yana.common.interactors.interfaces.ICardTransitionInteractor;
import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor;
import de.caldetix.yana.common.interactors.streams.interfaces.IFetchMoreArticlesDeciderInteractor;
import de.caldetix.yana.common.providers.OnboardingCompletedUserEventProvider;
import de.caldetix.yana.common.providers.interfaces.IViewPagerInfoSetter;
import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase;
import de.caldetix.yana.common.services.article.ICategoryRefinementProgress;
import de.caldetix.yana.common.services.article.ICategoryRefinementTrigger;
import de.caldetix.yana.common.services.article.IWtkArticleReceiver;
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.common.usecase.IGetAdvertSlotReachedEventUseCase;
import de.caldetix.yana.common.usecase.persona.IGetPersonaUseCase;
import de.caldetix.yana.common.usecase.persona.ISendPersonaEventUseCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.analytics.InfonlineAdapter;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator;
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.ui.IScrollingViewIdleListener;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

/**
 * Dagger's Factory extends javax.inject.Provider, so implementing Factory<MyNewsViewModel> lets
 * Dagger hand this object to anything that needs a Provider of the view model.
 */
public final class MyNewsViewModel_Factory implements Factory<MyNewsViewModel> {
  /**
   * get() passes the resolved values positionally in this field order, so the order of these
   * fields must match the MyNewsViewModel constructor's parameter order.
   */
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * For this field, and for preferenceProvider, displayablesInfoProvider and timeProvider, the
   * field is named after the dependency itself. Calling get() on it therefore returns the
   * INetworkStatusProvider dependency, not another javax.inject Provider.
   */
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  /**
   * Two scheduler sources are kept apart. This one yields ISchedulers and the next yields
   * ISchedulerProvider, and get() passes both, in that order, as the seventh and eighth arguments.
   */
  private final Provider<ISchedulers> schedulersV2Provider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IDisplayablesAggregator> displayableAggregatorProvider;

  /**
   * Typed as ICardTransitionInteractor. Its resolved value is the eleventh constructor argument,
   * and newInstance names the same argument emptyTransitionInteractor.
   */
  private final Provider<ICardTransitionInteractor> emptyTransitionInteractorProvider;

  /**
   * Yields an ICategoryRefinementTrigger, which newInstance calls categoryRefinementTrigger. The
   * field and parameter names differ, and only the twelfth position ties them together.
   */
  private final Provider<ICategoryRefinementTrigger> categoryRefinementOperationProvider;

  private final Provider<ICategoryRefinementProgress> categoryRefinementProgressProvider;

  private final Provider<InfonlineAdapter> infonlineAdapterProvider;

  private final Provider<IViewPagerInfoSetter> viewPagerInfoSetterProvider;

  /**
   * The lower-bounded wildcard accepts analytics for Event or for any supertype of Event, for
   * example an Analytics<Object>, since such a sink can take any Event.
   */
  private final Provider<Analytics<? super Event>> userEventAnalyticsProvider;

  /**
   * Supplies the nested OnboardingCompletedUserEventProvider_Factory object itself. get() passes
   * that factory to the view model, not anything built from it.
   */
  private final Provider<OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory>
      onboardingEventProviderFactoryProvider;

  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;

  private final Provider<ITimeProvider> timeProvider;

  /**
   * The SeenMyNewsArticle type argument keeps an IStore bound for any other element type from
   * being injected here.
   */
  private final Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider;

  private final Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider;

  private final Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider;

  private final Provider<IScrollingViewIdleListener> scrollingIdleListenerProvider;

  private final Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider;

  private final Provider<IWtkArticleReceiver> wtkArticleReceiverProvider;

  private final Provider<IGetPersonaUseCase> personaUseCaseProvider;

  private final Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider;

  private final Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider;

  private final Provider<IGetAdvertSlotReachedEventUseCase> getAdvertSlotProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  /**
   * Resolving this provider yields only the Observable object. The factory never subscribes to it,
   * so any subscription happens outside this class.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>>
      advertisementPositionProvider;

  /**
   * This is the last of the 34 providers and becomes the last view model argument. Adding a
   * dependency means adding a field and keeping the constructor, get(), create and newInstance in
   * the same order.
   */
  private final Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing two of them in the wrong
   * order here or in create fails to compile instead of wiring the wrong dependency.
   */
  public MyNewsViewModel_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IDisplayablesAggregator> displayableAggregatorProvider,
      Provider<ICardTransitionInteractor> emptyTransitionInteractorProvider,
      Provider<ICategoryRefinementTrigger> categoryRefinementOperationProvider,
      Provider<ICategoryRefinementProgress> categoryRefinementProgressProvider,
      Provider<InfonlineAdapter> infonlineAdapterProvider,
      Provider<IViewPagerInfoSetter> viewPagerInfoSetterProvider,
      Provider<Analytics<? super Event>> userEventAnalyticsProvider,
      Provider<OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory>
          onboardingEventProviderFactoryProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider,
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider,
      Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider,
      Provider<IScrollingViewIdleListener> scrollingIdleListenerProvider,
      Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider,
      Provider<IWtkArticleReceiver> wtkArticleReceiverProvider,
      Provider<IGetPersonaUseCase> personaUseCaseProvider,
      Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider,
      Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider,
      Provider<IGetAdvertSlotReachedEventUseCase> getAdvertSlotProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionProvider,
      Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider) {
    // References are stored without a null check. A null provider is accepted here and fails with
    // a NullPointerException only when get() calls get() on it.
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.preferenceProvider = preferenceProvider;
    this.newsEventsStreamsInteractorProvider = newsEventsStreamsInteractorProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.schedulersV2Provider = schedulersV2Provider;
    this.schedulerProvider = schedulerProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.displayableAggregatorProvider = displayableAggregatorProvider;
    this.emptyTransitionInteractorProvider = emptyTransitionInteractorProvider;
    this.categoryRefinementOperationProvider = categoryRefinementOperationProvider;
    this.categoryRefinementProgressProvider = categoryRefinementProgressProvider;
    this.infonlineAdapterProvider = infonlineAdapterProvider;
    this.viewPagerInfoSetterProvider = viewPagerInfoSetterProvider;
    this.userEventAnalyticsProvider = userEventAnalyticsProvider;
    this.onboardingEventProviderFactoryProvider = onboardingEventProviderFactoryProvider;
    this.displayablesInfoProvider = displayablesInfoProvider;
    this.timeProvider = timeProvider;
    this.seenMyNewsArticleStoreProvider = seenMyNewsArticleStoreProvider;
    this.advertisementFetcherInteractorProvider = advertisementFetcherInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.fetchMoreArticlesDeciderProvider = fetchMoreArticlesDeciderProvider;
    this.featureDiscoveryInteractorProvider = featureDiscoveryInteractorProvider;
    this.scrollingIdleListenerProvider = scrollingIdleListenerProvider;
    this.readItLaterUnreadCountUseCaseProvider = readItLaterUnreadCountUseCaseProvider;
    this.wtkArticleReceiverProvider = wtkArticleReceiverProvider;
    this.personaUseCaseProvider = personaUseCaseProvider;
    this.sendPersonaEventUseCaseProvider = sendPersonaEventUseCaseProvider;
    this.viewPagerListenerProvider = viewPagerListenerProvider;
    this.getAdvertSlotProvider = getAdvertSlotProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
    this.advertisementPositionProvider = advertisementPositionProvider;
    this.postProcessInterstitialUseCaseProvider = postProcessInterstitialUseCaseProvider;
  }

  /**
   * Each call builds a new MyNewsViewModel and resolves all 34 providers again. Whether the
   * resolved dependencies are fresh or shared between view models depends on how each Provider was
   * bound, not on this method.
   */
  @Override
  public MyNewsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order. If
    // one throws, for example the twentieth, seenMyNewsArticleStoreProvider, the nineteen before
    // it have already been resolved and any side effects of theirs remain, while no view model is
    // created and the exception reaches the caller unchanged.
    return new MyNewsViewModel(
        myNewsArticleServiceProvider.get(),
        homeNavigationProvider.get(),
        networkStatusProvider.get(),
        preferenceProvider.get(),
        newsEventsStreamsInteractorProvider.get(),
        categoryDataModelProvider.get(),
        schedulersV2Provider.get(),
        schedulerProvider.get(),
        eventsAnalyticsProvider.get(),
        displayableAggregatorProvider.get(),
        emptyTransitionInteractorProvider.get(),
        categoryRefinementOperationProvider.get(),
        categoryRefinementProgressProvider.get(),
        infonlineAdapterProvider.get(),
        viewPagerInfoSetterProvider.get(),
        userEventAnalyticsProvider.get(),
        onboardingEventProviderFactoryProvider.get(),
        displayablesInfoProvider.get(),
        timeProvider.get(),
        seenMyNewsArticleStoreProvider.get(),
        advertisementFetcherInteractorProvider.get(),
        remoteConfigServiceProvider.get(),
        fetchMoreArticlesDeciderProvider.get(),
        featureDiscoveryInteractorProvider.get(),
        scrollingIdleListenerProvider.get(),
        readItLaterUnreadCountUseCaseProvider.get(),
        wtkArticleReceiverProvider.get(),
        personaUseCaseProvider.get(),
        sendPersonaEventUseCaseProvider.get(),
        viewPagerListenerProvider.get(),
        getAdvertSlotProvider.get(),
        advertisementEventsInteractorProvider.get(),
        advertisementPositionProvider.get(),
        postProcessInterstitialUseCaseProvider.get());
  }

  /**
   * Static entry point taking the same parameters as the constructor. It returns a new factory on
   * every call and does no caching or validation of its own, so a null provider passed here also
   * fails only later, in get().
   */
  public static MyNewsViewModel_Factory create(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IDisplayablesAggregator> displayableAggregatorProvider,
      Provider<ICardTransitionInteractor> emptyTransitionInteractorProvider,
      Provider<ICategoryRefinementTrigger> categoryRefinementOperationProvider,
      Provider<ICategoryRefinementProgress> categoryRefinementProgressProvider,
      Provider<InfonlineAdapter> infonlineAdapterProvider,
      Provider<IViewPagerInfoSetter> viewPagerInfoSetterProvider,
      Provider<Analytics<? super Event>> userEventAnalyticsProvider,
      Provider<OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory> onboardingEventProviderFactoryProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider,
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider,
      Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider,
      Provider<IScrollingViewIdleListener> scrollingIdleListenerProvider,
      Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider,
      Provider<IWtkArticleReceiver> wtkArticleReceiverProvider,
      Provider<IGetPersonaUseCase> personaUseCaseProvider,
      Provider<ISendPersonaEventUseCase> sendPersonaEventUseCaseProvider,
      Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider,
      Provider<IGetAdvertSlotReachedEventUseCase> getAdvertSlotProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionProvider,
      Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider) {
    // Forwards the providers unchanged and in parameter order to the constructor.
    return new MyNewsViewModel_Factory(
        myNewsArticleServiceProvider,
        homeNavigationProvider,
        networkStatusProvider,
        preferenceProvider,
        newsEventsStreamsInteractorProvider,
        categoryDataModelProvider,
        schedulersV2Provider,
        schedulerProvider,
        eventsAnalyticsProvider,
        displayableAggregatorProvider,
        emptyTransitionInteractorProvider,
        categoryRefinementOperationProvider,
        categoryRefinementProgressProvider,
        infonlineAdapterProvider,
        viewPagerInfoSetterProvider,
        userEventAnalyticsProvider,
        onboardingEventProviderFactoryProvider,
        displayablesInfoProvider,
        timeProvider,
        seenMyNewsArticleStoreProvider,
        advertisementFetcherInteractorProvider,
        remoteConfigServiceProvider,
        fetchMoreArticlesDeciderProvider,
        featureDiscoveryInteractorProvider,
        scrollingIdleListenerProvider,
        readItLaterUnreadCountUseCaseProvider,
        wtkArticleReceiverProvider,
        personaUseCaseProvider,
        sendPersonaEventUseCaseProvider,
        viewPagerListenerProvider,
        getAdvertSlotProvider,
        advertisementEventsInteractorProvider,
        advertisementPositionProvider,
        postProcessInterstitialUseCaseProvider);
  }

  /**
   * Builds the view model from objects that are already resolved, skipping the providers entirely,
   * so a caller that already holds the dependencies can construct one without a Provider graph.
   * Several parameter names differ from the matching fields, such as homeNavigationInteractor for
   * homeNavigationProvider and getAdvertSlot for getAdvertSlotProvider. Only the position links
   * them.
   */
  public static MyNewsViewModel newInstance(
      IMyNewsArticleService myNewsArticleService,
      IHomeNavigationInteractor homeNavigationInteractor,
      INetworkStatusProvider networkStatusProvider,
      IPreferenceProvider preferenceProvider,
      INewsEventsStreamsInteractor newsEventsStreamsInteractor,
      ICategoryDataModel categoryDataModel,
      ISchedulers schedulersV2,
      ISchedulerProvider schedulerProvider,
      IEventsAnalytics eventsAnalytics,
      IDisplayablesAggregator displayableAggregator,
      ICardTransitionInteractor emptyTransitionInteractor,
      ICategoryRefinementTrigger categoryRefinementTrigger,
      ICategoryRefinementProgress categoryRefinementProgress,
      InfonlineAdapter infonlineAdapter,
      IViewPagerInfoSetter viewPagerInfoSetter,
      Analytics<? super Event> userEventAnalytics,
      OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory onboardingEventProviderFactory,
      IDisplayablesInfoProvider displayablesInfoProvider,
      ITimeProvider timeProvider,
      IStore<SeenMyNewsArticle> seenMyNewsArticleStore,
      IAdvertisementFetcherInteractor advertisementFetcherInteractor,
      IRemoteConfigService remoteConfigService,
      IFetchMoreArticlesDeciderInteractor fetchMoreArticlesDecider,
      IFeatureDiscoveryInteractor featureDiscoveryInteractor,
      IScrollingViewIdleListener scrollingIdleListener,
      IReadItLaterUnreadCountUseCase readItLaterUnreadCountUseCase,
      IWtkArticleReceiver wtkArticleReceiver,
      IGetPersonaUseCase personaUseCase,
      ISendPersonaEventUseCase sendPersonaEventUseCase,
      IViewPagerSelectedPositionListener viewPagerListener,
      IGetAdvertSlotReachedEventUseCase getAdvertSlot,
      IAdvertisementEventsInteractor advertisementEventsInteractor,
      Observable<List<StreamAdvertisementPositionData>> advertisementPosition,
      IPostProcessInterstitialUseCase postProcessInterstitialUseCase) {
    // Passes the 34 arguments in the same order as get(). A change to the MyNewsViewModel
    // constructor has to be mirrored here, in get(), and in the constructor and create parameter
    // lists, all at the same time.
    return new MyNewsViewModel(
        myNewsArticleService,
        homeNavigationInteractor,
        networkStatusProvider,
        preferenceProvider,
        newsEventsStreamsInteractor,
        categoryDataModel,
        schedulersV2,
        schedulerProvider,
        eventsAnalytics,
        displayableAggregator,
        emptyTransitionInteractor,
        categoryRefinementTrigger,
        categoryRefinementProgress,
        infonlineAdapter,
        viewPagerInfoSetter,
        userEventAnalytics,
        onboardingEventProviderFactory,
        displayablesInfoProvider,
        timeProvider,
        seenMyNewsArticleStore,
        advertisementFetcherInteractor,
        remoteConfigService,
        fetchMoreArticlesDecider,
        featureDiscoveryInteractor,
        scrollingIdleListener,
        readItLaterUnreadCountUseCase,
        wtkArticleReceiver,
        personaUseCase,
        sendPersonaEventUseCase,
        viewPagerListener,
        getAdvertSlot,
        advertisementEventsInteractor,
        advertisementPosition,
        postProcessInterstitialUseCase);
  }
}
