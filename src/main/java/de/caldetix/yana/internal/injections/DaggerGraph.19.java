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
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.PreProcessInterstitialUseCase_Factory;
import de.caldetix.yana.ads.processors.SendAdvertisementClickProcessor_Factory;
import de.caldetix.yana.common.providers.TimeDifferenceProvider_Factory;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.contentcard.mvi.processor.CloseContentCardsProcessor_Factory;
import de.caldetix.yana.contentcard.mvi.processor.ContentCardClickProcessor_Factory;
import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.helpers.SendAdBatchViewedInteractor_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvideSpecialCardsViewInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule_ProvidesAlternativeMyNewsAdPositionsFactory;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase_Factory;
import de.caldetix.yana.mynews.mvi.MyNewsReducer_Factory;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.mynews.mvi.MyNewsState;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule_ProvideStreamTypeFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule_ProvidesCardEventsInteractorFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule_ProvidesEventBufferFactoryFactory;
import de.caldetix.yana.mynews.mvi.processor.FetchInitialMyNewsProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.GetAdvertisementProcessor;
import de.caldetix.yana.mynews.mvi.processor.GetAdvertisementProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.GetMyNewsItemsStatsProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.GoToTopOnNewDeeplinksProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.ItemsHasBeenSelectedProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.MyNewsGetSpecialCardsProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.OpenLinkProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.RilBadgeVisibilityProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.SelectMyNewsDisplayableProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.SendDeepDiveExpandedEventProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.SendDeepDiveStreamOpenedEventProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.SendMyNewsAdSlotReachedProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.SendMyNewsInfonlineEventProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.SetDeduplicationIdsProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.SetMNActivityProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.ShowDeepDiveProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.WellDoneTrackingProcessor_Factory;
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment;
import de.caldetix.yana.mynews.util.MyNewsExitTrigger_Factory;
import de.caldetix.yana.usecase.GetAdvertSlotReachedEventUseCase_Factory;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase_Factory;
import de.caldetix.yana.usecase.IGetAdvertSlotReachedEventUseCase;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

/**
 * Root of the Dagger object graph; the nested classes hold the providers for each injection scope
 * and wire them to one another.
 */
public final class DaggerGraph {
    /**
     * Provider wiring for one MyNewsUnifiedFragment. Every provider built through DoubleCheck
     * hands out a single instance for the life of this subcomponent: the first get() creates it,
     * and later calls, from any thread, return the same object.
     */
    private static final class MyNewsUnifiedFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent {
        /**
         * The unwrapped factory for the dispatcher. Callers should inject through
         * bindIntentionDispatcherProvider so that the reducer and anything else asking for
         * IIntentionDispatcher share one dispatcher.
         */
        private Provider<BaseIntentionDispatcher<MyNewsResult>> baseIntentionDispatcherProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindDeepDiveExpandedEventProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindFetchInitialMyNewsProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindFetchMoreForYouProcessorProvider;
        
        private Provider<BaseReducer<MyNewsState, MyNewsResult>> bindForYouReducerProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindGetForYouItemsProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindGetForYouProgressStatusProcessorProvider;
        
        /**
         * Wraps baseIntentionDispatcherProvider in DoubleCheck, so this field, not the raw
         * factory, yields the shared dispatcher.
         */
        private Provider<IIntentionDispatcher<MyNewsResult>> bindIntentionDispatcherProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindRetryFetchForYouProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindSelectMyNewsDisplayableProcessorProvider;
        
        private Provider<IGetAdvertSlotReachedEventUseCase> bindSendAdvertSlotReachedEventUseCaseProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindSendCardsBatchViewedProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindSendDeepDiveStreamOpenedEventProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindSetDeduplicationIdsProcessorProvider;
        
        private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindWellDoneTrackingProcessorProvider;
        
        private Provider<IStreamAdvertisementPositionInteractor> bindsAdvertisementFrequencyInteractorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsCloseContentCardsProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsContentCardClickProcessorProvider;
        
        private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;
        
        private Provider<IExitScreenTrigger> bindsExitMyNewsTriggerProvider;
        
        private Provider<IGetAdvertisementPositionsUseCase> bindsGetAdvertisementPositionsUseCaseProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsGetAdvertisementProcessorProvider;
        
        private Provider<IGetArticlesStatsUseCase> bindsGetArticlesStatsUseCaseProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsGetExploreStoriesProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsGetMyNewsItemsStatsProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsGoToFirstCardProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsGoToTopOnNewDeeplinksProcessorProvider;
        
        private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsItemsHasBeenSelectedProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsMyNewsGetAdvertisementProcessorV2Provider;
        
        private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsOpenLinkProcessorProvider;
        
        private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsPreProcessInterstitialProcessorProvider;
        
        private Provider<IPreProcessInterstitialUseCase> bindsPreProcessPushInterstitialUseCaseProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsRilBadgeVisibilityProcessorProvider;
        
        private Provider<ISendAdBatchViewedInteractor> bindsSendAdBatchViewedInteractorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsSendAdvertisementImpressProcessorProvider;
        
        private Provider<de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor> bindsSendCardsBatchViewedInteractorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsSendMyNewsAdSlotReachedProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsSendMyNewsAdvertisementClickProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsSendMyNewsInfonlineEventProcessorProvider;
        
        private Provider<IProcessor<MyNewsResult>> bindsSetMNActivityProcessorProvider;
        
        /**
         * Raw, unscoped factory, so each get() builds a new processor. The single shared instance
         * comes from bindsGetAdvertisementProcessorProvider, which wraps this factory.
         */
        private Provider<GetAdvertisementProcessor> getAdvertisementProcessorProvider;


        /**
         * Second-stage wiring. Each factory receives the provider references it is given at
         * create() time, so a field must be assigned before any later statement passes it on; a
         * field still null at that point is handed on as null. The processor set and the reducer
         * come last because they read almost every field assigned above them.
         */
        private void initialize2(final MyNewsFragmentProvidesModule myNewsFragmentProvidesModuleParam, final de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule myNewsFragmentProvidesModule2Param, final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam, final FragmentModule fragmentModuleParam, final MyNewsUnifiedFragment myNewsUnifiedFragmentParam) {
            // retryFetchMyNewsProcessorProvider must already be non-null here, since
            // DoubleCheck.provider rejects a null delegate.
            this.bindRetryFetchForYouProcessorProvider = DoubleCheck.provider(this.retryFetchMyNewsProcessorProvider);
            this.bindSetDeduplicationIdsProcessorProvider = DoubleCheck.provider(this.setDeduplicationIdsProcessorProvider = SetDeduplicationIdsProcessor_Factory.create((Provider) this.graphImpl.provideSeenMyNewsArticlesStoreInterfaceProvider, this.graphImpl.providesTimeProvider));
            this.bindFetchInitialMyNewsProcessorProvider = DoubleCheck.provider(this.fetchInitialMyNewsProcessorProvider = FetchInitialMyNewsProcessor_Factory.create(this.graphImpl.provideMyNewsArticlesReceiverServiceProvider, this.graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, (Provider) this.homeActivitySubcomponentImpl.homeNavigationInteractorProvider));
            this.bindsItemsHasBeenSelectedProcessorProvider = DoubleCheck.provider(this.itemsHasBeenSelectedProcessorProvider = ItemsHasBeenSelectedProcessor_Factory.create((Provider) this.homeActivitySubcomponentImpl.homeNavigationInteractorProvider));
            // bindsAdvertisementFrequencyInteractorProvider must be set before this call. The
            // result is kept in a local because the use case on the next line takes it directly.
            Provider alternativeAdPositionsProvider = this.providesAlternativeMyNewsAdPositionsProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvidesAlternativeMyNewsAdPositionsFactory.create(myNewsFragmentProvidesModule2Param, this.bindsAdvertisementFrequencyInteractorProvider));
            // Must come before 173 and 177: both advertisement processors read this field, so they
            // share one positions use case.
            this.bindsGetAdvertisementPositionsUseCaseProvider = DoubleCheck.provider(this.getAdvertisementPositionsUseCaseProvider = GetAdvertisementPositionsUseCase_Factory.create(this.providesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseProvider, alternativeAdPositionsProvider, this.graphImpl.provideArticlePushRepositoryProvider, this.graphImpl.providesRemoteConfigServiceProvider));
            Provider navigationInteractorProvider = this.homeActivitySubcomponentImpl.homeNavigationInteractorProvider;
            Provider<AdvertisementViewInteractor> advertisementViewInteractorProvider = this.provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;
            // The same AdvertisementViewInteractor provider fills two constructor parameters. The
            // raw casts let one object serve two interface types, so the bound instance must
            // implement both, or the mismatch shows up only as a ClassCastException when the
            // processor uses it.
            this.bindsGetAdvertisementProcessorProvider = DoubleCheck.provider(this.getAdvertisementProcessorProvider = GetAdvertisementProcessor_Factory.create(navigationInteractorProvider, (Provider) advertisementViewInteractorProvider, (Provider) advertisementViewInteractorProvider, this.graphImpl.providesRemoteConfigServiceProvider, this.bindsGetAdvertisementPositionsUseCaseProvider));
            this.provideSpecialCardsViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideSpecialCardsViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam, this.bindsDisplayAdvertisementViewInteractorProvider, this.bindsNativeAdvertisementViewInteractorProvider, this.bindsUnifiedAdvertisementViewInteractorProvider, this.bindsInterstitialAdvertisementViewInteractorProvider, this.bindsOutbrainAdvertisementViewInteractorProvider, this.graphImpl.providesRemoteConfigServiceProvider, this.providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, this.graphImpl.providesRxJava2SchedulersProvider, this.graphImpl.provideNetworkStatusProvider, this.homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
            Provider specialCardsNavigationInteractorProvider = this.homeActivitySubcomponentImpl.homeNavigationInteractorProvider;
            Provider<SpecialCardsViewInteractor> specialCardsViewInteractorProvider = this.provideSpecialCardsViewInteractor$app_googleProductionReleaseProvider;
            // Same pattern as 173: one SpecialCardsViewInteractor instance fills both interactor
            // parameters. It reuses the shared positions use case from 170.
            this.bindsMyNewsGetAdvertisementProcessorV2Provider = DoubleCheck.provider(this.myNewsGetSpecialCardsProcessorProvider = MyNewsGetSpecialCardsProcessor_Factory.create(specialCardsNavigationInteractorProvider, (Provider) specialCardsViewInteractorProvider, (Provider) specialCardsViewInteractorProvider, this.graphImpl.providesRemoteConfigServiceProvider, this.bindsGetAdvertisementPositionsUseCaseProvider));
            this.bindsRilBadgeVisibilityProcessorProvider = DoubleCheck.provider(this.rilBadgeVisibilityProcessorProvider = RilBadgeVisibilityProcessor_Factory.create(this.graphImpl.bindsReadItLaterUnreadCountUseCaseProvider));
            // The event buffer factory is wrapped in DoubleCheck and stored in a field, so the
            // ad-viewed case here and the card-viewed case on 188 share one buffer factory. The
            // case factory itself is not scoped, and the cast only lets it be passed as a provider
            // on the next line.
            SnowPlowMaxSizeAdViewedEventCase_Factory adViewedEventCaseFactory = (SnowPlowMaxSizeAdViewedEventCase_Factory) (this.snowPlowMaxSizeAdViewedEventCaseProvider = SnowPlowMaxSizeAdViewedEventCase_Factory.create(this.providesEventBufferFactoryProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvidesEventBufferFactoryFactory.create(myNewsFragmentProvidesModuleParam))));
            // Receives the unscoped ad-viewed case factory. This interactor is scoped, so the
            // factory is called once per instance it builds, which means once here.
            this.bindsSendAdBatchViewedInteractorProvider = DoubleCheck.provider(this.sendAdBatchViewedInteractorProvider = SendAdBatchViewedInteractor_Factory.create(this.providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, adViewedEventCaseFactory));
            // A single exit trigger, kept in both a field and a local. The ad batch processor on
            // 182 and the cards batch processor on 191 therefore watch the same trigger.
            Provider exitTriggerProvider = this.bindsExitMyNewsTriggerProvider = DoubleCheck.provider(this.myNewsExitTriggerProvider = MyNewsExitTrigger_Factory.create((Provider) this.homeActivitySubcomponentImpl.homeNavigationInteractorProvider));
            // Needs bindsSendAdBatchViewedInteractorProvider from 180, which must be assigned
            // first.
            this.bindsSendAdvertisementImpressProcessorProvider = DoubleCheck.provider(this.sendAdBatchViewedProcessorProvider = de.caldetix.yana.mynews.mvi.processor.SendAdBatchViewedProcessor_Factory.create(this.bindsSendAdBatchViewedInteractorProvider, exitTriggerProvider));
            this.bindsSendMyNewsAdvertisementClickProcessorProvider = DoubleCheck.provider(this.sendAdvertisementClickProcessorProvider = SendAdvertisementClickProcessor_Factory.create(this.providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, this.graphImpl.providesRxJava2SchedulersProvider));
            this.bindSelectMyNewsDisplayableProcessorProvider = DoubleCheck.provider(this.selectMyNewsDisplayableProcessorProvider = SelectMyNewsDisplayableProcessor_Factory.create((Provider) this.homeActivitySubcomponentImpl.homeNavigationInteractorProvider));
            this.bindWellDoneTrackingProcessorProvider = DoubleCheck.provider(this.wellDoneTrackingProcessorProvider = WellDoneTrackingProcessor_Factory.create(this.graphImpl.providesEventsAnalyticsProvider));
            this.bindsGetExploreStoriesProcessorProvider = DoubleCheck.provider(this.showDeepDiveProcessorProvider = ShowDeepDiveProcessor_Factory.create(this.provideExploreStoriesInteractorProvider));
            this.bindDeepDiveExpandedEventProcessorProvider = DoubleCheck.provider(this.sendDeepDiveExpandedEventProcessorProvider = SendDeepDiveExpandedEventProcessor_Factory.create(this.graphImpl.bindsDeepDiveEventsInteractorProvider));
            // Not wrapped in DoubleCheck, so every get() builds a new case. In practice only the
            // scoped card events interactor on 189 reads it, so just one instance is created. It
            // depends on providesEventBufferFactoryProvider being set on 179.
            this.snowPlowMaxSizeMNCardViewedEventCaseProvider = SnowPlowMaxSizeMNCardViewedEventCase_Factory.create(this.providesEventBufferFactoryProvider);
            // Nested assignment: the card events interactor is built and stored before the
            // batch-viewed interactor that consumes it. Both are scoped, so the batch processor on
            // 191 receives these exact instances.
            this.bindsSendCardsBatchViewedInteractorProvider = DoubleCheck.provider(this.sendCardsBatchViewedInteractorProvider = de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor_Factory.create(this.providesCardEventsInteractorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvidesCardEventsInteractorFactory.create(myNewsFragmentProvidesModuleParam, this.graphImpl.providesEventsAnalyticsProvider, this.snowPlowMaxSizeMNCardViewedEventCaseProvider)), this.homeActivitySubcomponentImpl.providesOrientationProvider));
            // The stream type is scoped and kept in a local for the next statement. It is a
            // per-fragment value taken from the MyNews provides module.
            Provider streamTypeProvider = this.provideStreamTypeProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvideStreamTypeFactory.create(myNewsFragmentProvidesModuleParam));
            // Reads bindsExitMyNewsTriggerProvider from the field, not the local from 181. Both
            // hold the same DoubleCheck provider.
            this.bindSendCardsBatchViewedProcessorProvider = DoubleCheck.provider(this.sendCardsBatchViewedProcessorProvider = de.caldetix.yana.mynews.mvi.processor.SendCardsBatchViewedProcessor_Factory.create(this.bindsSendCardsBatchViewedInteractorProvider, this.bindsExitMyNewsTriggerProvider, streamTypeProvider));
            this.bindSendDeepDiveStreamOpenedEventProcessorProvider = DoubleCheck.provider(this.sendDeepDiveStreamOpenedEventProcessorProvider = SendDeepDiveStreamOpenedEventProcessor_Factory.create(this.graphImpl.bindsDeepDiveEventsInteractorProvider));
            // The slot-reached use case takes no dependencies. It is stored in its own field as
            // well as passed to the processor, so other consumers reuse the same instance.
            this.bindsSendMyNewsAdSlotReachedProcessorProvider = DoubleCheck.provider(this.sendMyNewsAdSlotReachedProcessorProvider = SendMyNewsAdSlotReachedProcessor_Factory.create(this.bindSendAdvertSlotReachedEventUseCaseProvider = DoubleCheck.provider(GetAdvertSlotReachedEventUseCase_Factory.create()), this.providesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseProvider, this.providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            this.bindsSetMNActivityProcessorProvider = DoubleCheck.provider(this.setMNActivityProcessorProvider = SetMNActivityProcessor_Factory.create(this.graphImpl.myNewsLastExitTimeInteractorProvider));
            this.bindsContentCardClickProcessorProvider = DoubleCheck.provider(this.contentCardClickProcessorProvider = ContentCardClickProcessor_Factory.create(this.homeActivitySubcomponentImpl.bindsLogContentCardClickUseCaseProvider));
            this.bindsCloseContentCardsProcessorProvider = DoubleCheck.provider(this.closeContentCardsProcessorProvider = CloseContentCardsProcessor_Factory.create(this.homeActivitySubcomponentImpl.bindsRemoveContentCardUseCaseProvider));
            this.bindsOpenLinkProcessorProvider = DoubleCheck.provider(this.openLinkProcessorProvider = OpenLinkProcessor_Factory.create(this.homeActivitySubcomponentImpl.providesActivityNavigationProvider));
            // The use case is built and scoped inside the processor's create() call, so
            // bindsPreProcessPushInterstitialUseCaseProvider is set by the time this statement
            // finishes.
            this.bindsPreProcessInterstitialProcessorProvider = DoubleCheck.provider(this.preProcessInterstitialProcessorProvider = de.caldetix.yana.mynews.mvi.processor.PreProcessInterstitialProcessor_Factory.create(this.bindsPreProcessPushInterstitialUseCaseProvider = DoubleCheck.provider(this.preProcessInterstitialUseCaseProvider = PreProcessInterstitialUseCase_Factory.create(this.graphImpl.providesRxJava2SchedulersProvider, this.graphImpl.providesRemoteConfigServiceProvider, this.provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider, this.graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider))));
            this.bindsSendMyNewsInfonlineEventProcessorProvider = DoubleCheck.provider(this.sendMyNewsInfonlineEventProcessorProvider = SendMyNewsInfonlineEventProcessor_Factory.create(this.graphImpl.providesAdsTrackingServiceProvider, (Provider) this.homeActivitySubcomponentImpl.homeNavigationInteractorProvider, this.graphImpl.bindsMyNewsInfonlineFactoryProvider, this.graphImpl.providesRxJava2SchedulersProvider));
            this.bindsGoToTopOnNewDeeplinksProcessorProvider = DoubleCheck.provider(this.goToTopOnNewDeeplinksProcessorProvider = GoToTopOnNewDeeplinksProcessor_Factory.create((Provider) this.graphImpl.provideMyNewsArticlesReceiverServiceProvider, this.graphImpl.providesRxJava2SchedulersProvider));
            // Same nesting: the articles stats use case is scoped and stored first, then handed to
            // the stats processor.
            this.bindsGetMyNewsItemsStatsProcessorProvider = DoubleCheck.provider(this.getMyNewsItemsStatsProcessorProvider = GetMyNewsItemsStatsProcessor_Factory.create(this.bindsGetArticlesStatsUseCaseProvider = DoubleCheck.provider(this.getArticlesStatsUseCaseProvider = GetArticlesStatsUseCase_Factory.create(this.graphImpl.bindsYanaApiGatewayProvider))));
            // A processor with no dependencies; DoubleCheck still limits it to one instance per
            // subcomponent.
            this.bindsGoToFirstCardProcessorProvider = DoubleCheck.provider(de.caldetix.yana.mynews.mvi.processor.GoToFirstCardProcessor_Factory.create());
            // 41 single-element providers, no collection providers
            this.setOfIProcessorOfMyNewsResultProvider = SetFactory.builder(41, 0).addProvider(this.bindsShowPostInterstitialProcessorProvider).addProvider(this.provideShareArticleProcessorProvider).addProvider(this.provideSwitchVoteProcessorProvider).addProvider(this.providerGetContentCardsProcessorProvider).addProvider(this.providesPreFetchAdvertisementProcessorProvider).addProvider(this.provideABTestIsNewUserProcessorProvider).addProvider(this.provideRilClickProcessorProvider).addProvider(this.provideRilFeedbackProcessorProvider).addProvider(this.provideClearAdvertisementScrollableProcessorProvider).addProvider(this.provideClearAdvertisementScrollableProcessorV2Provider).addProvider(this.providesOpenArticleProcessorProvider).addProvider(this.providesOpenPublisherArticleProcessorProvider).addProvider(this.providesBlockSourceProcessorProvider).addProvider(this.bindGetForYouItemsProcessorProvider).addProvider(this.bindFetchMoreForYouProcessorProvider).addProvider(this.bindGetForYouProgressStatusProcessorProvider).addProvider(this.bindRetryFetchForYouProcessorProvider).addProvider(this.bindSetDeduplicationIdsProcessorProvider).addProvider(this.bindFetchInitialMyNewsProcessorProvider).addProvider(this.bindsItemsHasBeenSelectedProcessorProvider).addProvider(this.bindsGetAdvertisementProcessorProvider).addProvider(this.bindsMyNewsGetAdvertisementProcessorV2Provider).addProvider(this.bindsRilBadgeVisibilityProcessorProvider).addProvider(this.bindsSendAdvertisementImpressProcessorProvider).addProvider(this.bindsSendMyNewsAdvertisementClickProcessorProvider).addProvider(this.bindSelectMyNewsDisplayableProcessorProvider).addProvider(this.bindWellDoneTrackingProcessorProvider).addProvider(this.bindsGetExploreStoriesProcessorProvider).addProvider(this.bindDeepDiveExpandedEventProcessorProvider).addProvider(this.bindSendCardsBatchViewedProcessorProvider).addProvider(this.bindSendDeepDiveStreamOpenedEventProcessorProvider).addProvider(this.bindsSendMyNewsAdSlotReachedProcessorProvider).addProvider(this.bindsSetMNActivityProcessorProvider).addProvider(this.bindsContentCardClickProcessorProvider).addProvider(this.bindsCloseContentCardsProcessorProvider).addProvider(this.bindsOpenLinkProcessorProvider).addProvider(this.bindsPreProcessInterstitialProcessorProvider).addProvider(this.bindsSendMyNewsInfonlineEventProcessorProvider).addProvider(this.bindsGoToTopOnNewDeeplinksProcessorProvider).addProvider(this.bindsGetMyNewsItemsStatsProcessorProvider).addProvider(this.bindsGoToFirstCardProcessorProvider).build();
            // Must follow the processor set, since the dispatcher receives it here. A processor
            // provider still null when the set was built would break dispatch. SetFactory itself
            // is not scoped: each get() rebuilds the Set by calling every element provider. The
            // elements here are DoubleCheck providers, so the same processor objects come back
            // each time. Because the result is a Set, two providers returning equal objects would
            // count once. The dispatcher is scoped and passed straight into the reducer, so the
            // reducer and every IIntentionDispatcher consumer share it.
            this.bindForYouReducerProvider = DoubleCheck.provider(this.myNewsReducerProvider = MyNewsReducer_Factory.create(this.bindIntentionDispatcherProvider = DoubleCheck.provider(this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(this.homeActivitySubcomponentImpl.bindsDispatcherProvider, this.setOfIProcessorOfMyNewsResultProvider, this.graphImpl.providesRxJava2SchedulersProvider)), this.homeActivitySubcomponentImpl.stateStoreProvider, this.graphImpl.providesRxJava2SchedulersProvider));
            // Independent of the MVI wiring, so its position after the reducer does not matter.
            this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
            // The time difference provider depends only on the resource provider from the outer
            // graph.
            this.bindTimeDifferenceProvider = DoubleCheck.provider(this.timeDifferenceProvider = TimeDifferenceProvider_Factory.create(this.graphImpl.providesResourceProvider));
        }
    }


}
