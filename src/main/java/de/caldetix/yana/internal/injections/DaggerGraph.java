package de.caldetix.yana.internal.injections;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.Preconditions;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.braze.ZeropageBrazeReceiver_MembersInjector;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.interactors.streams.AlternativeInStreamSpecialCardPositionProvider;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.common.models.contentproviders.StoreContentProvider_MembersInjector;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.contentcard.mvi.processor.CloseContentCardsProcessor;
import de.caldetix.yana.contentcard.mvi.processor.ContentCardClickProcessor;
import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.internal.injections.contentproviders.ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.ISnackbarProvider;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.topnews.event.ISendCardsBatchViewedInteractor;
import de.caldetix.yana.topnews.event.ITopNewsCardBatchEventsInteractor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;
import de.caldetix.yana.topnews.mvi.TopNewsState;
import de.caldetix.yana.topnews.mvi.processor.ClearArticlePushProcessor;
import de.caldetix.yana.topnews.mvi.processor.FetchTopNewsProcessor;
import de.caldetix.yana.topnews.mvi.processor.GetAdvertisementScrollableProcessor;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase;
import de.caldetix.yana.usecase.IGetAdvertSlotReachedEventUseCase;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;
import de.caldetix.yana.video.mvi.processor.ChangeIsVideoMutedProcessor;
import de.caldetix.yana.video.usecase.ChangeIsVideoMutedUseCase;
import de.caldetix.yana.video.usecase.IChangeIsVideoMutedUseCase;
import de.caldetix.yana.video.usecase.IVideoAdEventUseCase;
import de.caldetix.yana.video.usecase.IVideoFailureEventUseCase;
import de.caldetix.yana.video.usecase.IVideoInteractionEventUseCase;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsViewsService_MembersInjector;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import de.caldetix.yana.widget.TopNewsWidgetProvider_MembersInjector;
import de.caldetix.yana.widget.di.WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent;

import javax.inject.Provider;

/**
 * Entry point to the dependency graph. Callers only ever reach it through builder(); the nested
 * subcomponent classes are private and built only from GraphImpl.
 */
public final class DaggerGraph {
  /**
   * Returns a new Builder on each call, so two calls configure two independent graphs unless the
   * caller shares one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Member injector for a ZeropageBrazeReceiver. It keeps only a reference to the parent graph, so
   * every binding it hands out comes from GraphImpl and lives as long as that graph, not as long
   * as the receiver.
   */
  private static final class ZeropageBrazeReceiverSubcomponentImpl implements InjectorModule_ContributeZeropageBrazeReceiver$ZeropageBrazeReceiverSubcomponent {
    private final ZeropageBrazeReceiverSubcomponentImpl zeropageBrazeReceiverSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    /**
     * The receiver passed here is not stored. The instance that actually receives members is the
     * one later passed to inject, which may be a different object.
     */
    private ZeropageBrazeReceiverSubcomponentImpl(GraphImpl graphImpl, ZeropageBrazeReceiver receiver) {

      this.graphImpl = graphImpl;


    }

    @Override
    public void inject(ZeropageBrazeReceiver receiver) {
      injectZeropageBrazeReceiver(receiver);
    }

    /**
     * Writes members into an existing instance and returns that same instance. The interactor is
     * read from the parent provider at the moment of injection, not when the subcomponent was
     * created.
     */
    private ZeropageBrazeReceiver injectZeropageBrazeReceiver(ZeropageBrazeReceiver instance) {
      ZeropageBrazeReceiver_MembersInjector.injectInteractor(instance, graphImpl.bindBrazeClickInteractorProvider.get());
      return instance;
    }
  }

  /**
   * One factory per parent graph. Each create call yields a fresh subcomponent bound to the same
   * GraphImpl.
   */
  private static final class ZeropageBrazeReceiverSubcomponentFactory implements InjectorModule_ContributeZeropageBrazeReceiver$ZeropageBrazeReceiverSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private ZeropageBrazeReceiverSubcomponentFactory(GraphImpl graphImpl) {

      this.graphImpl = graphImpl;


    }

    @Override
    public InjectorModule_ContributeZeropageBrazeReceiver$ZeropageBrazeReceiverSubcomponent create(
        ZeropageBrazeReceiver receiver) {
      // Fails fast with a NullPointerException on a null receiver, so no subcomponent is ever
      // built for null.
      Preconditions.checkNotNull(receiver);
      return new ZeropageBrazeReceiverSubcomponentImpl(graphImpl, receiver);
    }
  }

  /**
   * Member injector for UpdayContentProvider. Like the other subcomponents here, it holds no state
   * of its own beyond the parent graph.
   */
  private static final class UpdayContentProviderSubcomponentImpl implements ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent {
    private final UpdayContentProviderSubcomponentImpl updayContentProviderSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private UpdayContentProviderSubcomponentImpl(GraphImpl graphImpl,
        UpdayContentProvider contentProvider) {

      this.graphImpl = graphImpl;


    }

    @Override
    public void inject(UpdayContentProvider contentProvider) {
      injectUpdayContentProvider(contentProvider);
    }

    /**
     * Both the database helper and the authority come from the parent graph, so every content
     * provider injected by one graph sees the same bindings GraphImpl exposes.
     */
    private UpdayContentProvider injectUpdayContentProvider(UpdayContentProvider instance) {
      StoreContentProvider_MembersInjector.injectDatabase(instance, graphImpl.provideSupportSQLiteOpenHelperProvider.get());
      StoreContentProvider_MembersInjector.injectAuthority(instance, graphImpl.provideAuthorityProvider.get());
      return instance;
    }
  }

  private static final class UpdayContentProviderSubcomponentFactory implements ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private UpdayContentProviderSubcomponentFactory(GraphImpl graphImpl) {

      this.graphImpl = graphImpl;


    }

    @Override
    public ContentProvidersModule_ContributeUpdayContentProvider$UpdayContentProviderSubcomponent create(
        UpdayContentProvider contentProvider) {
      // Throws a NullPointerException on a null content provider before any subcomponent exists.
      Preconditions.checkNotNull(contentProvider);
      return new UpdayContentProviderSubcomponentImpl(graphImpl, contentProvider);
    }
  }

  /**
   * Member injector for TopNewsWidgetProvider. It holds only the parent graph reference.
   */
  private static final class TopNewsWidgetProviderSubcomponentImpl implements InjectorModule_ContributeTopNewsWidgetProvider$TopNewsWidgetProviderSubcomponent {
    private final TopNewsWidgetProviderSubcomponentImpl topNewsWidgetProviderSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private TopNewsWidgetProviderSubcomponentImpl(GraphImpl graphImpl,
        TopNewsWidgetProvider provider) {

      this.graphImpl = graphImpl;


    }

    @Override
    public void inject(TopNewsWidgetProvider provider) {
      injectTopNewsWidgetProvider(provider);
    }

    private TopNewsWidgetProvider injectTopNewsWidgetProvider(TopNewsWidgetProvider instance) {
      // The scheduler comes from a GraphImpl method call made during each inject call, not from a
      // Provider field held here.
      TopNewsWidgetProvider_MembersInjector.injectScheduler(instance, graphImpl.widgetTopNewsUpdateScheduler());
      return instance;
    }
  }

  private static final class TopNewsWidgetProviderSubcomponentFactory implements InjectorModule_ContributeTopNewsWidgetProvider$TopNewsWidgetProviderSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private TopNewsWidgetProviderSubcomponentFactory(GraphImpl graphImpl) {

      this.graphImpl = graphImpl;


    }

    @Override
    public InjectorModule_ContributeTopNewsWidgetProvider$TopNewsWidgetProviderSubcomponent create(
        TopNewsWidgetProvider provider) {
      // Throws a NullPointerException on a null widget provider.
      Preconditions.checkNotNull(provider);
      return new TopNewsWidgetProviderSubcomponentImpl(graphImpl, provider);
    }
  }

  /**
   * Member injector for TopNewsViewsService. Its three members all come from the parent graph.
   */
  private static final class TopNewsViewsServiceSubcomponentImpl implements WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent {
    private final TopNewsViewsServiceSubcomponentImpl topNewsViewsServiceSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private TopNewsViewsServiceSubcomponentImpl(GraphImpl graphImpl,
        TopNewsViewsService topNewsViewsService) {

      this.graphImpl = graphImpl;


    }

    @Override
    public void inject(TopNewsViewsService topNewsViewsService) {
      injectTopNewsViewsService(topNewsViewsService);
    }

    /**
     * The resource provider and the use case come from GraphImpl methods, while Picasso comes from
     * a Provider field. Each is resolved during this call, in the order written.
     */
    private TopNewsViewsService injectTopNewsViewsService(TopNewsViewsService instance) {
      TopNewsViewsService_MembersInjector.injectWidgetResourceProvider(instance, graphImpl.widgetResourceProvider());
      TopNewsViewsService_MembersInjector.injectGetTopNewsUseCase(instance, graphImpl.getTopNewsUseCase());
      TopNewsViewsService_MembersInjector.injectPicasso(instance, graphImpl.providesPicassoProvider2.get());
      return instance;
    }
  }

  private static final class TopNewsViewsServiceSubcomponentFactory implements WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private TopNewsViewsServiceSubcomponentFactory(GraphImpl graphImpl) {

      this.graphImpl = graphImpl;


    }

    @Override
    public WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent create(
        TopNewsViewsService topNewsViewsService) {
      // Throws a NullPointerException on a null service before construction.
      Preconditions.checkNotNull(topNewsViewsService);
      return new TopNewsViewsServiceSubcomponentImpl(graphImpl, topNewsViewsService);
    }
  }

  /**
   * Injector for the scrollable top-news fragment. Unlike the subcomponents above, its Provider
   * fields are not final, so they can be assigned after the object exists rather than only in a
   * constructor.
   */
  private static final class TopNewsScrollableFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent {
    private Provider<AlternativeInStreamSpecialCardPositionProvider> alternativeInStreamSpecialCardPositionProvider;

    /**
     * The concrete dispatcher and its interface view share the TopNewsResult type argument. Both
     * must keep the same result type as the reducer and processors, or the stream types no longer
     * line up.
     */
    private Provider<BaseIntentionDispatcher<TopNewsResult>> baseIntentionDispatcherProvider;

    /**
     * Many fields below share the type Provider<IProcessor<TopNewsResult>> and differ only by
     * name. Swapping two of them still compiles but wires the wrong processor, so match them by
     * name, not by type.
     */
    private Provider<IProcessor<TopNewsResult>> bindFetchTopNewsProcessorProvider;

    private Provider<IGetArticlesStatsUseCase> bindGetArticlesStatsUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindGetTopNewsLoadingStateProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindGetVideoAdPropertiesProcessorProvider;

    private Provider<IIntentionDispatcher<TopNewsResult>> bindIntentionDispatcherProvider;

    private Provider<IProcessor<TopNewsResult>> bindSendAdBatchViewedProcessorProvider;

    private Provider<IGetAdvertSlotReachedEventUseCase> bindSendAdvertSlotReachedEventUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindSendAdvertisementSlotProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindSendCardsBatchViewedProcessorProvider;

    private Provider<ISnackbarProvider> bindSnackbarProvider;

    private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;

    private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;

    /**
     * The reducer is typed <TopNewsState, TopNewsResult>, with state first. The content-card
     * processors below use the reverse order.
     */
    private Provider<BaseReducer<TopNewsState, TopNewsResult>> bindTopNewsReducerProvider;

    private Provider<IProcessor<TopNewsResult>> bindTopNewsToMyNewsTransitionProcessorProvider;

    private Provider<IStreamAdvertisementPositionInteractor> bindsAdvertisementFrequencyInteractorProvider;

    /**
     * This one and bindsSpecialCardPositionProvider share the ISpecialCardPositionProvider type.
     * This one is tied by name to AlternativeInStreamSpecialCardPositionProvider.
     */
    private Provider<ISpecialCardPositionProvider> bindsAlternativeInStreamSpecialCardPositionProvider;

    private Provider<IProcessor<TopNewsResult>> bindsAutoHideFeedbackProcessorProvider;

    /**
     * Several distinct IAdvertisementViewFactory bindings coexist: banner, interstitial, native,
     * Outbrain, unified DFP, unified Pub and unified request. Only the field name tells them
     * apart.
     */
    private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

    private Provider<IProcessor<TopNewsResult>> bindsChangeIsVideoMutedProcessorProvider;

    private Provider<IChangeIsVideoMutedUseCase> bindsChangeVideoMutedPrefsUseCaseProvider;

    private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindsClearAdvertisementScrollableProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsClearIntegratedPushPageUsageProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsCloseContentCardsProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsContentCardClickProcessorProvider;

    /**
     * Two IDfpParametersInteractor bindings exist, this one and
     * bindsInterstitialDfpParameterIntercatorProvider. They share a type, so their names are the
     * only distinction.
     */
    private Provider<IDfpParametersInteractor> bindsDfpParametersInteractorProvider;

    private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

    private Provider<IExitScreenTrigger> bindsExitMyNewsTriggerProvider;

    private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

    private Provider<IGetAdvertisementPositionsUseCase> bindsGetAdvertisementPositionsUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindsGetAdvertisementProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsGetTopNewsItemsStatsProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsGoToFirstCardProcessorProvider;

    private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;

    private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

    /**
     * The interstitial factories are split by ad type. This one yields AdManagerInterstitialAd,
     * while bindsInterstitialPubAdFactoryProvider yields POBInterstitial. Each SDK object reaches
     * only the factory declared for it.
     */
    private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;

    private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;

    private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;

    private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;

    private Provider<IProcessor<TopNewsResult>> bindsItemHasBeenSelectedProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsLoadMoreFeatureAvailableProcessorProvider;

    private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;

    private Provider<INativeAdFactory> bindsNativeDfpAdFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsNativeDfpViewFactoryProvider;

    private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementViewFactory> bindsOutbrainViewFactoryProvider;

    private Provider<IPostProcessInterstitialUseCase> bindsPostProcessInterstitialUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindsPreProcessInterstitialProcessorProvider;

    private Provider<IPreProcessInterstitialUseCase> bindsPreProcessInterstitialUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindsRetryFetchTopNewsProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsSelectTopNewsArticleProcessorProvider;

    private Provider<ISendAdBatchViewedInteractor> bindsSendAdBatchViewedInteractorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsSendAdvertisementViewedProcessorProvider;

    private Provider<ISendCardsBatchViewedInteractor> bindsSendCardsBatchViewedInteractorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsSendEndReachedEventProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsSendInfonlineEventProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsSendMyNewsAdvertisementClickProcessorProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindsShowPostInterstitialProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsShowReadAllProcessorProvider;

    private Provider<ISnackbarActionHandler> bindsSnackbarActionHandlerProvider;

    private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;

    private Provider<ISpecialCardPositionsInteractor> bindsSpecialCardPositionsInteractorProvider;

    private Provider<ITopNewsCardBatchEventsInteractor> bindsTopNewsCardBatchEventsInteractorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsTopNewsGetSpecialCardsProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsTopNewsInteractionEventProcessorProvider;

    private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;

    private Provider<IVideoAdEventUseCase> bindsVideoAdEventUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindsVideoAdInteractionProcessorProvider;

    private Provider<IVideoFailureEventUseCase> bindsVideoFailureEventUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindsVideoFailureProcessorProvider;

    private Provider<IVideoInteractionEventUseCase> bindsVideoInteractionEventUseCaseProvider;

    private Provider<IProcessor<TopNewsResult>> bindsVideoInteractionProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsVideoKeepScreenOnProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsVideoPauseProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsVideoPlayProcessorProvider;

    private Provider<IProcessor<TopNewsResult>> bindsVideoPlaybackPositionProcessorProvider;

    /**
     * Type arguments here are <TopNewsState, TopNewsResult>, with state first.
     */
    private Provider<ChangeIsVideoMutedProcessor<TopNewsState, TopNewsResult>> changeIsVideoMutedProcessorProvider;

    private Provider<ChangeIsVideoMutedUseCase> changeIsVideoMutedUseCaseProvider;

    private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<ClearArticlePushProcessor> clearArticlePushProcessorProvider;

    /**
     * Type arguments here are <TopNewsResult, TopNewsState>, with result first, the reverse of the
     * video-muted processor. Copying a declaration between the two without swapping the arguments
     * will not compile.
     */
    private Provider<CloseContentCardsProcessor<TopNewsResult, TopNewsState>> closeContentCardsProcessorProvider;

    private Provider<ContentCardClickProcessor<TopNewsResult, TopNewsState>> contentCardClickProcessorProvider;

    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<FetchTopNewsProcessor> fetchTopNewsProcessorProvider;

    /**
     * The binder is typed <TopNewsState, TopNewsResult>, so it pairs with the reducer's state and
     * result types above.
     */
    private Provider<FragmentMviBinder<TopNewsState, TopNewsResult>> fragmentMviBinderProvider;

    private Provider<GetAdvertisementPositionsUseCase> getAdvertisementPositionsUseCaseProvider;

    private Provider<GetAdvertisementScrollableProcessor> getAdvertisementScrollableProcessorProvider;

    private Provider<GetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;
  }
}
