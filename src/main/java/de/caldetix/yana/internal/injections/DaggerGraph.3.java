package de.caldetix.yana.internal.injections;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase_Factory;
import de.caldetix.yana.ads.SpecialCardsViewInteractor;
import de.caldetix.yana.ads.StreamAdvertisementPositionInteractor_Factory;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.PreProcessInterstitialUseCase_Factory;
import de.caldetix.yana.ads.processors.SendAdvertisementClickProcessor_Factory;
import de.caldetix.yana.common.interactors.streams.AlternativeInStreamSpecialCardPositionProvider;
import de.caldetix.yana.common.interactors.streams.AlternativeInStreamSpecialCardPositionProvider_Factory;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.providers.TimeDifferenceProvider_Factory;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.common.util.BufferFactory_Factory;
import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.helpers.SendAdBatchViewedInteractor_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvideSpecialCardsViewInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeSpecialCardPositionsInteractorFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeStreamAdvertisementPositionInteractorFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule_ProvideStreamTypeFactory;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule_ProvidesAlternativeTopNewsAdPositionsFactory;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule_ProvidesTopNewsFrequencyOnceAndStreamFactory;
import de.caldetix.yana.internal.interactors.dialog.SnackbarActionHandler_Factory;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.ISnackbarProvider;
import de.caldetix.yana.internal.providers.SnackbarProvider_Factory;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.event.ISendCardsBatchViewedInteractor;
import de.caldetix.yana.topnews.event.SendCardsBatchViewedInteractor_Factory;
import de.caldetix.yana.topnews.event.SnowPlowMaxSizeTNCardViewedEventCase_Factory;
import de.caldetix.yana.topnews.event.TopNewsCardBatchEventsInteractor_Factory;
import de.caldetix.yana.topnews.mvi.TopNewsReducer_Factory;
import de.caldetix.yana.topnews.mvi.TopNewsResult;
import de.caldetix.yana.topnews.mvi.TopNewsState;
import de.caldetix.yana.topnews.mvi.processor.GetAdvertisementScrollableProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.GetTopNewsItemsStatsProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.GoToFirstCardProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.ItemHasBeenSelectedProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.LoadMoreFeatureAvailableProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.PreProcessInterstitialProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.RetryFetchTopNewsProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.SelectTopNewsArticleProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.SendAdBatchViewedProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.SendAdvertisementSlotProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.SendAdvertisementViewedProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.SendCardsBatchViewedProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.SendEndReachedEventProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.SendInfonlineEventProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.ShowReadAllProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.TopNewsGetSpecialCardsProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.TopNewsToMyNewsTransitionProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.VideoKeepScreenOnProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.VideoPauseProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.VideoPlayProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.VideoPlaybackPositionProcessor_Factory;
import de.caldetix.yana.topnews.mvi.util.TopNewsExitTrigger_Factory;
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment;
import de.caldetix.yana.usecase.GetAdvertSlotReachedEventUseCase_Factory;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase_Factory;
import de.caldetix.yana.usecase.IGetAdvertSlotReachedEventUseCase;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class DaggerGraph {
    /**
     * Scoped graph for a single TopNewsScrollableFragment. Every DoubleCheck-wrapped provider in
     * this class caches one instance per subcomponent object, so two fragments built through two
     * subcomponents never share those instances. The graphImpl and homeActivitySubcomponentImpl
     * providers they draw on can be shared.
     */
    private static final class TopNewsScrollableFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent {
        private Provider<AlternativeInStreamSpecialCardPositionProvider> alternativeInStreamSpecialCardPositionProvider;

        private Provider<BaseIntentionDispatcher<TopNewsResult>> baseIntentionDispatcherProvider;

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

        private Provider<BaseReducer<TopNewsState, TopNewsResult>> bindTopNewsReducerProvider;

        private Provider<IProcessor<TopNewsResult>> bindTopNewsToMyNewsTransitionProcessorProvider;

        private Provider<IStreamAdvertisementPositionInteractor> bindsAdvertisementFrequencyInteractorProvider;

        private Provider<ISpecialCardPositionProvider> bindsAlternativeInStreamSpecialCardPositionProvider;

        private Provider<IProcessor<TopNewsResult>> bindsAutoHideFeedbackProcessorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsChangeIsVideoMutedProcessorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsClearAdvertisementScrollableProcessorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsClearIntegratedPushPageUsageProcessorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsCloseContentCardsProcessorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsContentCardClickProcessorProvider;

        private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

        private Provider<IExitScreenTrigger> bindsExitMyNewsTriggerProvider;

        private Provider<IGetAdvertisementPositionsUseCase> bindsGetAdvertisementPositionsUseCaseProvider;

        private Provider<IProcessor<TopNewsResult>> bindsGetAdvertisementProcessorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsGetTopNewsItemsStatsProcessorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsGoToFirstCardProcessorProvider;

        private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsItemHasBeenSelectedProcessorProvider;

        private Provider<IProcessor<TopNewsResult>> bindsLoadMoreFeatureAvailableProcessorProvider;

        private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;

        private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;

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

        private Provider<IProcessor<TopNewsResult>> bindsShowPostInterstitialProcessorProvider;

        private final GraphImpl graphImpl;

        /**
         * Wires the second batch of TopNews providers and ends by building the processor set, the
         * intention dispatcher and the reducer on top of it. Factories keep the Provider reference
         * they are given at create() time, so each field must be assigned before any later
         * create() call reads it. Reordering these lines can hand a factory a null that only fails
         * when the graph is first resolved.
         */
        private void initialize2(final TopNewsFragmentProvidesModule topNewsFragmentProvidesModule, final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModule, final FragmentModule fragmentModule, final TopNewsScrollableFragment topNewsScrollableFragmentArg) {
            // DoubleCheck.provider rejects a null delegate.
            // topNewsInteractionEventProcessorProvider must therefore already be assigned when
            // this method runs, or the wiring fails at once. The raw Provider cast lets a provider
            // of the concrete processor stand in for the IProcessor<TopNewsResult> binding.
            this.bindsTopNewsInteractionEventProcessorProvider = DoubleCheck.provider((Provider) this.topNewsInteractionEventProcessorProvider);
            this.retryFetchTopNewsProcessorProvider = RetryFetchTopNewsProcessor_Factory.create(graphImpl.providesTopNewsArticleServiceProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindsRetryFetchTopNewsProcessorProvider = DoubleCheck.provider((Provider) this.retryFetchTopNewsProcessorProvider);
            // The home navigation interactor comes from the activity-level subcomponent. Every
            // processor built from it here shares that one navigation source with the rest of the
            // activity.
            this.itemHasBeenSelectedProcessorProvider = ItemHasBeenSelectedProcessor_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider);
            this.bindsItemHasBeenSelectedProcessorProvider = DoubleCheck.provider((Provider) this.itemHasBeenSelectedProcessorProvider);
            // The use case receives the interstitial view interactor provider itself, not an
            // instance. Nothing is resolved until the use case is first requested.
            this.preProcessInterstitialUseCaseProvider = PreProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
            this.bindsPreProcessInterstitialUseCaseProvider = DoubleCheck.provider((Provider) this.preProcessInterstitialUseCaseProvider);
            // Built from the scoped use case on the previous line, so the processor and any other
            // consumer of bindsPreProcessInterstitialUseCaseProvider see the same use case
            // instance.
            this.preProcessInterstitialProcessorProvider = PreProcessInterstitialProcessor_Factory.create(homeActivitySubcomponentImpl.bindIsArticleFromPushUseCaseProvider, this.bindsPreProcessInterstitialUseCaseProvider);
            this.bindsPreProcessInterstitialProcessorProvider = DoubleCheck.provider((Provider) this.preProcessInterstitialProcessorProvider);
            this.sendInfonlineEventProcessorProvider = SendInfonlineEventProcessor_Factory.create(graphImpl.providesAdsTrackingServiceProvider, (Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindsSendInfonlineEventProcessorProvider = DoubleCheck.provider((Provider) this.sendInfonlineEventProcessorProvider);
            // The slot-reached use case factory takes no dependencies. DoubleCheck is all that
            // makes it a single instance per fragment graph.
            this.bindSendAdvertSlotReachedEventUseCaseProvider = DoubleCheck.provider(GetAdvertSlotReachedEventUseCase_Factory.create());
            // bindsSpecialCardPositionsInteractorProvider must already be assigned.
            // StreamAdvertisementPositionInteractor_Factory captures whatever reference it holds
            // now.
            this.streamAdvertisementPositionInteractorProvider = StreamAdvertisementPositionInteractor_Factory.create(this.bindsSpecialCardPositionsInteractorProvider);
            this.bindsAdvertisementFrequencyInteractorProvider = DoubleCheck.provider((Provider) this.streamAdvertisementPositionInteractorProvider);
            // The frequency stream is scoped here because two consumers need the same instance:
            // the slot processor on the next line and the advertisement positions use case below.
            this.providesTopNewsFrequencyOnceAndStreamProvider = DoubleCheck.provider(TopNewsFragmentProvidesModule_ProvidesTopNewsFrequencyOnceAndStreamFactory.create(topNewsFragmentProvidesModule, this.bindsAdvertisementFrequencyInteractorProvider));
            this.sendAdvertisementSlotProcessorProvider = SendAdvertisementSlotProcessor_Factory.create(this.bindSendAdvertSlotReachedEventUseCaseProvider, this.providesTopNewsFrequencyOnceAndStreamProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
            this.bindSendAdvertisementSlotProcessorProvider = DoubleCheck.provider((Provider) this.sendAdvertisementSlotProcessorProvider);
            this.sendAdvertisementViewedProcessorProvider = SendAdvertisementViewedProcessor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, (Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider);
            this.bindsSendAdvertisementViewedProcessorProvider = DoubleCheck.provider((Provider) this.sendAdvertisementViewedProcessorProvider);
            // The click processor is stored under the MyNews-named field but fed the same
            // advertisement event interactor as the slot and viewed processors above.
            this.sendAdvertisementClickProcessorProvider = SendAdvertisementClickProcessor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindsSendMyNewsAdvertisementClickProcessorProvider = DoubleCheck.provider((Provider) this.sendAdvertisementClickProcessorProvider);
            this.videoPlayProcessorProvider = VideoPlayProcessor_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider);
            this.bindsVideoPlayProcessorProvider = DoubleCheck.provider((Provider) this.videoPlayProcessorProvider);
            // VideoPlaybackPositionProcessor has no dependencies, so only the DoubleCheck wrapper
            // limits it to one instance per fragment graph.
            this.bindsVideoPlaybackPositionProcessorProvider = DoubleCheck.provider(VideoPlaybackPositionProcessor_Factory.create());
            this.videoPauseProcessorProvider = VideoPauseProcessor_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider);
            this.bindsVideoPauseProcessorProvider = DoubleCheck.provider((Provider) this.videoPauseProcessorProvider);
            // The keep-screen-on processor also depends on activity state, so it follows the
            // activity lifecycle that the activity subcomponent exposes.
            this.videoKeepScreenOnProcessorProvider = VideoKeepScreenOnProcessor_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider, homeActivitySubcomponentImpl.bindsActivityStateProvider);
            this.bindsVideoKeepScreenOnProcessorProvider = DoubleCheck.provider((Provider) this.videoKeepScreenOnProcessorProvider);
            // The argument order must match SelectTopNewsArticleProcessor_Factory.create exactly.
            // Several arguments share provider types, and a swap of two same-typed providers would
            // still compile.
            this.selectTopNewsArticleProcessorProvider = SelectTopNewsArticleProcessor_Factory.create(homeActivitySubcomponentImpl.bindFetchArticleUseCaseProvider, graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider, graphImpl.providesLabelProvider$app_googleProductionReleaseProvider, graphImpl.providesSharedArticleBaseUrlProvider, graphImpl.providesTopNewsArticleServiceProvider, homeActivitySubcomponentImpl.bindSetArticleFromPushUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider);
            this.bindsSelectTopNewsArticleProcessorProvider = DoubleCheck.provider((Provider) this.selectTopNewsArticleProcessorProvider);
            this.sendEndReachedEventProcessorProvider = SendEndReachedEventProcessor_Factory.create(graphImpl.providesEventsAnalyticsProvider);
            this.bindsSendEndReachedEventProcessorProvider = DoubleCheck.provider((Provider) this.sendEndReachedEventProcessorProvider);
            this.topNewsToMyNewsTransitionProcessorProvider = TopNewsToMyNewsTransitionProcessor_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindTopNewsToMyNewsTransitionProcessorProvider = DoubleCheck.provider((Provider) this.topNewsToMyNewsTransitionProcessorProvider);
            this.bindsGoToFirstCardProcessorProvider = DoubleCheck.provider(GoToFirstCardProcessor_Factory.create());
            this.getArticlesStatsUseCaseProvider = GetArticlesStatsUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider);
            this.bindGetArticlesStatsUseCaseProvider = DoubleCheck.provider((Provider) this.getArticlesStatsUseCaseProvider);
            // Consumes the scoped stats use case from the line above, not the unscoped
            // getArticlesStatsUseCaseProvider, so the processor shares that instance.
            this.getTopNewsItemsStatsProcessorProvider = GetTopNewsItemsStatsProcessor_Factory.create(this.bindGetArticlesStatsUseCaseProvider);
            this.bindsGetTopNewsItemsStatsProcessorProvider = DoubleCheck.provider((Provider) this.getTopNewsItemsStatsProcessorProvider);
            // BufferFactory_Factory.create() is called separately here and at the ad-viewed case
            // below. Nothing in this method scopes either one, so the card and ad event cases each
            // get their own buffer factory.
            this.snowPlowMaxSizeTNCardViewedEventCaseProvider = SnowPlowMaxSizeTNCardViewedEventCase_Factory.create(BufferFactory_Factory.create());
            this.topNewsCardBatchEventsInteractorProvider = TopNewsCardBatchEventsInteractor_Factory.create(graphImpl.providesEventsAnalyticsProvider, this.snowPlowMaxSizeTNCardViewedEventCaseProvider);
            this.bindsTopNewsCardBatchEventsInteractorProvider = DoubleCheck.provider((Provider) this.topNewsCardBatchEventsInteractorProvider);
            // The cards batch interactor is combined with the activity's orientation provider as
            // well as the scoped card batch events interactor.
            this.sendCardsBatchViewedInteractorProvider = SendCardsBatchViewedInteractor_Factory.create(this.bindsTopNewsCardBatchEventsInteractorProvider, homeActivitySubcomponentImpl.providesOrientationProvider);
            this.bindsSendCardsBatchViewedInteractorProvider = DoubleCheck.provider((Provider) this.sendCardsBatchViewedInteractorProvider);
            this.topNewsExitTriggerProvider = TopNewsExitTrigger_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider);
            // The field is named for MyNews but holds the TopNews exit trigger. The cards batch
            // processor and the ad batch processor below both take this same scoped trigger.
            this.bindsExitMyNewsTriggerProvider = DoubleCheck.provider((Provider) this.topNewsExitTriggerProvider);
            this.provideStreamTypeProvider = DoubleCheck.provider(TopNewsFragmentProvidesModule_ProvideStreamTypeFactory.create(topNewsFragmentProvidesModule));
            // provideStreamTypeProvider, assigned just above, must be set before this call.
            // Reversing those two lines would pass null into the factory.
            this.sendCardsBatchViewedProcessorProvider = SendCardsBatchViewedProcessor_Factory.create(this.bindsSendCardsBatchViewedInteractorProvider, this.bindsExitMyNewsTriggerProvider, this.provideStreamTypeProvider, graphImpl.provideArticlePushRepositoryProvider);
            this.bindSendCardsBatchViewedProcessorProvider = DoubleCheck.provider((Provider) this.sendCardsBatchViewedProcessorProvider);
            this.snowPlowMaxSizeAdViewedEventCaseProvider = SnowPlowMaxSizeAdViewedEventCase_Factory.create(BufferFactory_Factory.create());
            this.sendAdBatchViewedInteractorProvider = SendAdBatchViewedInteractor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, this.snowPlowMaxSizeAdViewedEventCaseProvider);
            this.bindsSendAdBatchViewedInteractorProvider = DoubleCheck.provider((Provider) this.sendAdBatchViewedInteractorProvider);
            this.sendAdBatchViewedProcessorProvider = SendAdBatchViewedProcessor_Factory.create(this.bindsSendAdBatchViewedInteractorProvider, this.bindsExitMyNewsTriggerProvider);
            this.bindSendAdBatchViewedProcessorProvider = DoubleCheck.provider((Provider) this.sendAdBatchViewedProcessorProvider);
            // Every advertisement view interactor type is passed in, so this one
            // AdvertisementViewInteractor can delegate to whichever format applies.
            // bindsUnifiedAdvertisementViewInteractorProvider has no this-qualifier but is read
            // the same way, so it too must be assigned before this line.
            this.provideAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModule, this.bindsDisplayAdvertisementViewInteractorProvider, this.bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, this.bindsInterstitialAdvertisementViewInteractorProvider, this.bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
            this.alternativeInStreamSpecialCardPositionProvider = AlternativeInStreamSpecialCardPositionProvider_Factory.create(graphImpl.providesRemoteConfigServiceProvider);
            this.bindsAlternativeInStreamSpecialCardPositionProvider = DoubleCheck.provider((Provider) this.alternativeInStreamSpecialCardPositionProvider);
            // The alternative special card positions come from the remote config based position
            // provider, parsed by the graph-level CSV parser.
            this.providesAlternativeSpecialCardPositionsInteractorProvider = DoubleCheck.provider(FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeSpecialCardPositionsInteractorFactory.create(this.bindsAlternativeInStreamSpecialCardPositionProvider, graphImpl.bindCSVParserProvider));
            this.providesAlternativeStreamAdvertisementPositionInteractorProvider = DoubleCheck.provider(FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeStreamAdvertisementPositionInteractorFactory.create(this.providesAlternativeSpecialCardPositionsInteractorProvider));
            // The alternative ad positions depend on the module instance, so the module passed to
            // this method decides them. The provider is scoped once per fragment graph.
            this.providesAlternativeTopNewsAdPositionsProvider = DoubleCheck.provider(TopNewsFragmentProvidesModule_ProvidesAlternativeTopNewsAdPositionsFactory.create(topNewsFragmentProvidesModule, this.providesAlternativeStreamAdvertisementPositionInteractorProvider));
            // Positions come from two sources, the frequency stream and the alternative positions,
            // together with push repository and remote config data. Both sources are scoped, so
            // every consumer of this use case reads the same streams.
            this.getAdvertisementPositionsUseCaseProvider = GetAdvertisementPositionsUseCase_Factory.create(this.providesTopNewsFrequencyOnceAndStreamProvider, this.providesAlternativeTopNewsAdPositionsProvider, graphImpl.provideArticlePushRepositoryProvider, graphImpl.providesRemoteConfigServiceProvider);
            this.bindsGetAdvertisementPositionsUseCaseProvider = DoubleCheck.provider((Provider) this.getAdvertisementPositionsUseCaseProvider);
            // The local alias only shortens the next call. The same scoped provider fills two
            // parameters there, so both resolve to one AdvertisementViewInteractor instance.
            Provider<AdvertisementViewInteractor> advertisementViewInteractorProvider = this.provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;
            this.getAdvertisementScrollableProcessorProvider = GetAdvertisementScrollableProcessor_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider, (Provider) advertisementViewInteractorProvider, (Provider) advertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, this.bindsGetAdvertisementPositionsUseCaseProvider);
            this.bindsGetAdvertisementProcessorProvider = DoubleCheck.provider((Provider) this.getAdvertisementScrollableProcessorProvider);
            // Same dependency list as the advertisement view interactor above, but a separate
            // module method and a separate DoubleCheck. The special cards interactor is therefore
            // a distinct instance from the advertisement one.
            this.provideSpecialCardsViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideSpecialCardsViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModule, this.bindsDisplayAdvertisementViewInteractorProvider, this.bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, this.bindsInterstitialAdvertisementViewInteractorProvider, this.bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
            Provider<SpecialCardsViewInteractor> specialCardsViewInteractorProvider = this.provideSpecialCardsViewInteractor$app_googleProductionReleaseProvider;
            // As with the advertisement processor, one scoped SpecialCardsViewInteractor fills two
            // parameters. Both processors share the single scoped positions use case.
            this.topNewsGetSpecialCardsProcessorProvider = TopNewsGetSpecialCardsProcessor_Factory.create((Provider) homeActivitySubcomponentImpl.homeNavigationInteractorProvider, (Provider) specialCardsViewInteractorProvider, (Provider) specialCardsViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, this.bindsGetAdvertisementPositionsUseCaseProvider);
            this.bindsTopNewsGetSpecialCardsProcessorProvider = DoubleCheck.provider((Provider) this.topNewsGetSpecialCardsProcessorProvider);
            this.loadMoreFeatureAvailableProcessorProvider = LoadMoreFeatureAvailableProcessor_Factory.create((Provider) graphImpl.deviceCapabilitiesProvider);
            // No raw cast is needed because the factory already produces the
            // IProcessor<TopNewsResult> type stored in the field.
            this.bindsLoadMoreFeatureAvailableProcessorProvider = DoubleCheck.provider(this.loadMoreFeatureAvailableProcessorProvider);
            // The snackbar provider needs the activity, so it is only valid while the activity
            // behind providesAppCompatActivityProvider exists.
            this.snackbarProvider = SnackbarProvider_Factory.create(homeActivitySubcomponentImpl.providesAppCompatActivityProvider, graphImpl.providesRxJava2SchedulersProvider, (Provider) graphImpl.deviceCapabilitiesProvider);
            this.bindSnackbarProvider = DoubleCheck.provider((Provider) this.snackbarProvider);
            this.snackbarActionHandlerProvider = SnackbarActionHandler_Factory.create(this.bindSnackbarProvider);
            this.bindsSnackbarActionHandlerProvider = DoubleCheck.provider((Provider) this.snackbarActionHandlerProvider);
            this.showReadAllProcessorProvider = ShowReadAllProcessor_Factory.create(this.bindsSnackbarActionHandlerProvider, graphImpl.providesResourceProvider, (Provider) graphImpl.deviceCapabilitiesProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindsShowReadAllProcessorProvider = DoubleCheck.provider(this.showReadAllProcessorProvider);
            // 44 individual providers and 0 collection providers. The first number must match the
            // addProvider calls below, which are exactly 44. Adding or removing a processor means
            // updating this count.
            SetFactory.Builder<IProcessor<TopNewsResult>> builder = SetFactory.<IProcessor<TopNewsResult>>builder(44, 0);
            // Fields read without this-qualification, such as
            // provideClearAdvertisementScrollableProcessorV2Provider, are still read at this
            // point. Like the others, they must be assigned before build() runs.
            builder.addProvider(this.bindsClearAdvertisementScrollableProcessorProvider);
            builder.addProvider(provideClearAdvertisementScrollableProcessorV2Provider);
            builder.addProvider(this.bindGetVideoAdPropertiesProcessorProvider);
            builder.addProvider(providesIsVideoMutedProcessorProvider);
            builder.addProvider(this.bindsShowPostInterstitialProcessorProvider);
            builder.addProvider(providesShareArticleProcessorProvider);
            builder.addProvider(providesShareNotificationProcessorProvider);
            builder.addProvider(providesRilProcessorProvider);
            builder.addProvider(providesRilFeedbackProcessorProvider);
            builder.addProvider(this.providerGetContentCardsProcessorProvider);
            builder.addProvider(providesOpenTN2ArticleProcessorProvider);
            builder.addProvider(this.bindsCloseContentCardsProcessorProvider);
            builder.addProvider(this.bindsContentCardClickProcessorProvider);
            builder.addProvider(this.bindsAutoHideFeedbackProcessorProvider);
            builder.addProvider(this.bindFetchTopNewsProcessorProvider);
            builder.addProvider(this.bindGetTopNewsLoadingStateProcessorProvider);
            builder.addProvider(this.bindsVideoInteractionProcessorProvider);
            builder.addProvider(this.bindsVideoAdInteractionProcessorProvider);
            builder.addProvider(this.bindsClearIntegratedPushPageUsageProcessorProvider);
            builder.addProvider(this.bindsVideoFailureProcessorProvider);
            builder.addProvider(this.bindsChangeIsVideoMutedProcessorProvider);
            builder.addProvider(this.bindsTopNewsInteractionEventProcessorProvider);
            builder.addProvider(this.bindsRetryFetchTopNewsProcessorProvider);
            builder.addProvider(this.bindsItemHasBeenSelectedProcessorProvider);
            builder.addProvider(this.bindsPreProcessInterstitialProcessorProvider);
            builder.addProvider(this.bindsSendInfonlineEventProcessorProvider);
            builder.addProvider(this.bindSendAdvertisementSlotProcessorProvider);
            builder.addProvider(this.bindsSendAdvertisementViewedProcessorProvider);
            builder.addProvider(this.bindsSendMyNewsAdvertisementClickProcessorProvider);
            builder.addProvider(this.bindsVideoPlayProcessorProvider);
            builder.addProvider(this.bindsVideoPlaybackPositionProcessorProvider);
            builder.addProvider(this.bindsVideoPauseProcessorProvider);
            builder.addProvider(this.bindsVideoKeepScreenOnProcessorProvider);
            builder.addProvider(this.bindsSelectTopNewsArticleProcessorProvider);
            builder.addProvider(this.bindsSendEndReachedEventProcessorProvider);
            builder.addProvider(this.bindTopNewsToMyNewsTransitionProcessorProvider);
            builder.addProvider(this.bindsGoToFirstCardProcessorProvider);
            builder.addProvider(this.bindsGetTopNewsItemsStatsProcessorProvider);
            builder.addProvider(this.bindSendCardsBatchViewedProcessorProvider);
            builder.addProvider(this.bindSendAdBatchViewedProcessorProvider);
            builder.addProvider(this.bindsGetAdvertisementProcessorProvider);
            builder.addProvider(this.bindsTopNewsGetSpecialCardsProcessorProvider);
            builder.addProvider(this.bindsLoadMoreFeatureAvailableProcessorProvider);
            builder.addProvider(this.bindsShowReadAllProcessorProvider);
            // The set provider itself is not wrapped in DoubleCheck, so each get() builds a new
            // Set. Processors backed by DoubleCheck providers still come back as the same
            // instances. Dagger's SetFactory fails if any element provider yields null. Because
            // the result is a Set, equal processors collapse into one entry.
            this.setOfIProcessorOfTopNewsResultProvider = builder.build();
            // The dispatcher receives the set provider, not a built set, so no processor is
            // created until the dispatcher is. The dispatcher is scoped on the next line, so in
            // practice the set is resolved once per fragment graph.
            this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(homeActivitySubcomponentImpl.bindsDispatcherProvider, this.setOfIProcessorOfTopNewsResultProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) this.baseIntentionDispatcherProvider);
            // The reducer sits on top of the scoped dispatcher and the activity's state store.
            // State therefore lives at activity level while the processors belong to this fragment
            // graph.
            this.topNewsReducerProvider = TopNewsReducer_Factory.create(this.bindIntentionDispatcherProvider, homeActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
            this.bindTopNewsReducerProvider = DoubleCheck.provider((Provider) this.topNewsReducerProvider);
            // The fragment wrapper comes from the FragmentModule instance passed to this method
            // and is scoped to this graph.
            this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
            this.timeDifferenceProvider = TimeDifferenceProvider_Factory.create(graphImpl.providesResourceProvider);
            this.bindTimeDifferenceProvider = DoubleCheck.provider((Provider) this.timeDifferenceProvider);
        }
    }
}
