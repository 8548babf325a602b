package de.caldetix.yana.internal.injections;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.NativeViewFactory_Factory;
import de.caldetix.yana.ads.OutbrainAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.dfp.ArticleLandingDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.ArticleLandingDfpParameterInteractor_Factory;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor_Factory;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory_Factory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpAdFactory_Factory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubAdFactory_Factory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialViewFactory_Factory;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory_Factory;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider_Factory;
import de.caldetix.yana.ads.dfp.unified.UnifiedPubRequestProvider_Factory;
import de.caldetix.yana.ads.dfp.unified.UnifiedRequestProvider_Factory;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.InterstitialAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.outbrain.OutbrainViewFactory_Factory;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.article.mvi.ArticleReducer;
import de.caldetix.yana.article.mvi.ArticleReducer_Factory;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.ArticleState;
import de.caldetix.yana.article.mvi.injection.ArticleFragmentProvidesModule;
import de.caldetix.yana.article.mvi.injection.ArticleFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory;
import de.caldetix.yana.article.mvi.injection.ArticleFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory;
import de.caldetix.yana.article.mvi.injection.ArticleFragmentProvidesModule_ProvidesRilClickProcessorFactory;
import de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$article_productionReleaseFactory;
import de.caldetix.yana.article.mvi.processor.FetchArticleProcessor;
import de.caldetix.yana.article.mvi.processor.FetchArticleProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.SendAdvertisementClickEventProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.SendAdvertisementImpressionEventProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.VideoArticleKeepScreenOnProcessor_Factory;
import de.caldetix.yana.article.ui.ArticleFragment;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.injections.fragments.ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.LandingFragmentAppModule_Companion_ProvidesExploreStoriesSortKeyProviderFactory;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetPublisherExploreStoryModel_Factory;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor_Factory;
import de.caldetix.yana.video.mvi.processor.ChangeIsVideoMutedProcessor;
import de.caldetix.yana.video.mvi.processor.ChangeIsVideoMutedProcessor_Factory;
import de.caldetix.yana.video.mvi.processor.VideoAdInteractionProcessor_Factory;
import de.caldetix.yana.video.mvi.processor.VideoFailureProcessor_Factory;
import de.caldetix.yana.video.mvi.processor.VideoInteractionProcessor_Factory;
import de.caldetix.yana.video.usecase.ChangeIsVideoMutedUseCase;
import de.caldetix.yana.video.usecase.ChangeIsVideoMutedUseCase_Factory;
import de.caldetix.yana.video.usecase.IChangeIsVideoMutedUseCase;
import de.caldetix.yana.video.usecase.IVideoAdEventUseCase;
import de.caldetix.yana.video.usecase.IVideoFailureEventUseCase;
import de.caldetix.yana.video.usecase.IVideoInteractionEventUseCase;
import de.caldetix.yana.video.usecase.VideoAdEventUseCase_Factory;
import de.caldetix.yana.video.usecase.VideoFailureEventUseCase_Factory;
import de.caldetix.yana.video.usecase.VideoInteractionEventUseCase_Factory;

import javax.inject.Provider;

public final class DaggerGraph {

    /**
     * Dagger subcomponent that builds the ArticleFragment graph. Providers wrapped in DoubleCheck
     * hold one instance per subcomponent instance, so each new subcomponent starts with fresh
     * processors, interactors and ad factories. Providers read from graphImpl and
     * articleActivitySubcomponentImpl come from the enclosing components and are shared with them.
     */
    private static final class ArticleFragmentSubcomponentImpl
            implements ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent {
        private Provider<AppNavigationProcessor<ArticleState, ArticleResult>> appNavigationProcessorProvider;

        private Provider<ArticleLandingDfpParameterInteractor> articleLandingDfpParameterInteractorProvider;

        private Provider<ArticleReducer> articleReducerProvider;

        private Provider<BaseIntentionDispatcher<ArticleResult>> baseIntentionDispatcherProvider;

        private Provider<IProcessor<ArticleResult>> bindAppNavigationProcessorProvider;

        private Provider<BaseReducer<ArticleState, ArticleResult>> bindArticleReducerProvider;

        private Provider<IProcessor<ArticleResult>> bindGetArticleProcessorProvider;

        private Provider<IIntentionDispatcher<ArticleResult>> bindIntentionDispatcherProvider;

        private Provider<IProcessor<ArticleResult>> bindOpenArticleProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindVideoKeepScreenOnProcessorProvider;

        private Provider<IDfpParametersInteractor> bindsArticleLandingDfpParameterInteractorProvider;

        private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

        private Provider<IChangeIsVideoMutedUseCase> bindsChangeVideoMutedPrefsUseCaseProvider;

        private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

        private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

        private Provider<IProcessor<ArticleResult>> bindsFetchAdvertisementProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindsGetAdvertisementProcessorProvider;

        private Provider<IGetVideoAdScheduleUseCase> bindsGetVideoAdScheduleIdUseCaseUseCaseProvider;

        private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

        private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;

        private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;

        private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;

        private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;

        private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;

        private Provider<INativeAdFactory> bindsNativeDfpAdFactoryProvider;

        private Provider<IAdvertisementViewFactory> bindsNativeDfpViewFactoryProvider;

        private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;

        private Provider<IAdvertisementViewFactory> bindsOutbrainViewFactoryProvider;

        private Provider<IProcessor<ArticleResult>> bindsSendAdvertisementClickEventProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindsSendAdvertisementImpressionEventProcessorProvider;

        private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;

        private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;

        private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;

        private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;

        private Provider<IVideoAdEventUseCase> bindsVideoAdEventUseCaseProvider;

        private Provider<IProcessor<ArticleResult>> bindsVideoAdInteractionProcessorProvider;

        private Provider<IVideoFailureEventUseCase> bindsVideoFailureEventUseCaseProvider;

        private Provider<IProcessor<ArticleResult>> bindsVideoFailureProcessorProvider;

        private Provider<IVideoInteractionEventUseCase> bindsVideoInteractionEventUseCaseProvider;

        private Provider<IProcessor<ArticleResult>> bindsVideoInteractionProcessorProvider;

        private Provider<IProcessor<ArticleResult>> bindsVideoMutedProcessorProvider;

        private Provider<ChangeIsVideoMutedProcessor<ArticleState, ArticleResult>> changeIsVideoMutedProcessorProvider;

        private Provider<ChangeIsVideoMutedUseCase> changeIsVideoMutedUseCaseProvider;

        private Provider<DfpViewFactory> dfpViewFactoryProvider;

        private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

        private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

        private Provider<FetchArticleProcessor> fetchArticleProcessorProvider;

        private Provider<InterstitialPubAdFactory> interstitialPubAdFactoryProvider;

        /**
         * Wires every provider field once. The order of the statements matters: each factory's
         * create call captures the provider values it is given at that moment, so a field must be
         * assigned before any later line passes it on. Moving a line above its dependency would
         * hand the factory a null provider, and the failure would only show when that provider is
         * first asked for a value.
         */
        private void initialize(final FragmentModule fragmentModule,
                final de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModule,
                final ArticleFragmentProvidesModule articleFragmentProvidesModule, final ArticleFragment arg0) {
            this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            this.bindsArticleLandingDfpParameterInteractorProvider = DoubleCheck.provider(this.articleLandingDfpParameterInteractorProvider = ArticleLandingDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, articleActivitySubcomponentImpl.providesUiTypeProvider));
            this.bindsBannerDfpViewFactoryProvider = DoubleCheck.provider(this.dfpViewFactoryProvider = DfpViewFactory_Factory.create(articleActivitySubcomponentImpl.providesContextProvider, graphImpl.bindDfpBannerInteractorProvider, graphImpl.bindPubBannerInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, articleActivitySubcomponentImpl.bindsDisposableManagerProvider, this.bindsArticleLandingDfpParameterInteractorProvider, graphImpl.providesRxJava2SchedulersProvider));
            this.bindsDisplayAdvertisementViewInteractorProvider = DoubleCheck.provider(this.displayAdvertisementViewInteractorProvider = DisplayAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, this.bindsBannerDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider));
            this.bindsNativeDfpAdFactoryProvider = DoubleCheck.provider(this.nativeDfpAdFactoryProvider = NativeDfpAdFactory_Factory.create(articleActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider));
            this.bindsNativeDfpViewFactoryProvider = DoubleCheck.provider(this.nativeViewFactoryProvider = NativeViewFactory_Factory.create(articleActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, this.bindsArticleLandingDfpParameterInteractorProvider, graphImpl.bindsNativeDfpRequesterProvider, this.bindsNativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider));
            this.bindsNativeAdvertisementViewInteractorProvider = DoubleCheck.provider(this.nativeAdvertisementViewInteractorProvider = NativeAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, this.bindsNativeDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider));
            this.bindsUnifiedDfpViewFactoryProvider = DoubleCheck.provider(this.unifiedDfpRequestProvider = UnifiedDfpRequestProvider_Factory.create(articleActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, this.bindsArticleLandingDfpParameterInteractorProvider, this.nativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider));
            this.bindsUnifiedPubRequestProvider = DoubleCheck.provider(this.unifiedPubRequestProvider = UnifiedPubRequestProvider_Factory.create(articleActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, this.bindsArticleLandingDfpParameterInteractorProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider));
            this.bindsUnifiedRequestProvider = DoubleCheck.provider(this.unifiedRequestProvider = UnifiedRequestProvider_Factory.create(this.bindsUnifiedDfpViewFactoryProvider, this.bindsUnifiedPubRequestProvider, graphImpl.providesRemoteConfigServiceProvider));
            this.bindsUnifiedAdvertisementViewInteractorProvider = DoubleCheck.provider(this.unifiedAdvertisementViewInteractorProvider = UnifiedAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, this.bindsUnifiedRequestProvider, articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider, graphImpl.bindsAdvertisementManagerProvider));
            this.bindsInterstitialDfpParameterIntercatorProvider = DoubleCheck.provider(this.interstitialDfpParameterInteractorProvider = InterstitialDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, articleActivitySubcomponentImpl.providesUiTypeProvider));
            this.bindsInterstitialDfpAdFactoryProvider = DoubleCheck.provider(this.interstitialDfpAdFactoryProvider = InterstitialDfpAdFactory_Factory.create(articleActivitySubcomponentImpl.providesContextProvider, articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider));
            this.bindsInterstitialPubAdFactoryProvider = DoubleCheck.provider(this.interstitialPubAdFactoryProvider = InterstitialPubAdFactory_Factory.create(articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider));
            this.bindsInterstitialDfpViewFactoryProvider = DoubleCheck.provider(this.interstitialViewFactoryProvider = InterstitialViewFactory_Factory.create(articleActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, this.bindsInterstitialDfpParameterIntercatorProvider, this.bindsInterstitialDfpAdFactoryProvider, this.bindsInterstitialPubAdFactoryProvider, graphImpl.bindInterstitialDfpRequestProvider, graphImpl.bindInterstitialPubRequestProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider));
            this.bindsInterstitialAdvertisementViewInteractorProvider = DoubleCheck.provider(this.interstitialAdvertisementViewInteractorProvider = InterstitialAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, this.bindsInterstitialDfpViewFactoryProvider, articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider));
            this.bindsOutbrainViewFactoryProvider = DoubleCheck.provider(this.outbrainViewFactoryProvider = OutbrainViewFactory_Factory.create(articleActivitySubcomponentImpl.providesContextProvider, articleActivitySubcomponentImpl.providesStreamNameProvider, graphImpl.bindsOutbrainRequesterProvider, articleActivitySubcomponentImpl.bindsDisposableManagerProvider));
            this.bindsOutbrainAdvertisementViewInteractorProvider = DoubleCheck.provider(this.outbrainAdvertisementViewInteractorProvider = OutbrainAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, this.bindsOutbrainViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider));
            this.provideAdvertisementViewInteractor$article_productionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$article_productionReleaseFactory.create(fragmentAdvertisementProvidesModule, this.bindsDisplayAdvertisementViewInteractorProvider, this.bindsNativeAdvertisementViewInteractorProvider, this.bindsUnifiedAdvertisementViewInteractorProvider, this.bindsInterstitialAdvertisementViewInteractorProvider, this.bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, articleActivitySubcomponentImpl.bindsDisposableManagerProvider));
            // The same scoped provider fills two parameters, so both receive the same cached
            // interactor instance. The raw Provider cast drops the generic type check for
            // deviceCapabilitiesProvider, so a type mismatch would only surface when the value is
            // used.
            this.bindsFetchAdvertisementProcessorProvider = DoubleCheck.provider(ArticleFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory.create(articleFragmentProvidesModule, this.provideAdvertisementViewInteractor$article_productionReleaseProvider, this.provideAdvertisementViewInteractor$article_productionReleaseProvider, (Provider) graphImpl.deviceCapabilitiesProvider));
            this.providesRilClickProcessorProvider = DoubleCheck.provider(ArticleFragmentProvidesModule_ProvidesRilClickProcessorFactory.create(articleFragmentProvidesModule, graphImpl.bindsReadItLaterClickUseCaseProvider));
            this.bindsGetVideoAdScheduleIdUseCaseUseCaseProvider = DoubleCheck.provider(ArticleFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory.create(articleFragmentProvidesModule, graphImpl.providesRemoteConfigServiceProvider));
            this.bindGetArticleProcessorProvider = DoubleCheck.provider(this.fetchArticleProcessorProvider = FetchArticleProcessor_Factory.create(articleActivitySubcomponentImpl.bindFetchArticleUseCaseProvider, articleActivitySubcomponentImpl.bindsTimeDifferenceProvider, articleActivitySubcomponentImpl.bindsSpannablePreviewTextProvider, graphImpl.providesResourceProvider, graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider, this.bindsGetVideoAdScheduleIdUseCaseUseCaseProvider, graphImpl.providesLabelProvider$app_googleProductionReleaseProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindArticleDataModelProvider));
            // The factory takes no arguments. DoubleCheck makes it build one sort key provider per
            // subcomponent.
            this.providesExploreStoriesSortKeyProvider = DoubleCheck.provider(LandingFragmentAppModule_Companion_ProvidesExploreStoriesSortKeyProviderFactory.create());
            this.getExploreStoryModelFromTagsProvider = GetExploreStoryModelFromTags_Factory.create(graphImpl.providesResourceProvider);
            this.getExploreStoryModelsFromArticleCategoriesProvider = GetExploreStoryModelsFromArticleCategories_Factory.create(graphImpl.bindsGetArticleTranslationsProvider);
            // The raw Provider cast drops the generic type of the sort key provider at this call.
            this.bindsExploreStoriesInteractorProvider = DoubleCheck.provider(this.exploreStoryModelAggregatorProvider = ExploreStoryModelAggregator_Factory.create(graphImpl.providesResourceProvider, (Provider) this.providesExploreStoriesSortKeyProvider, this.getExploreStoryModelFromTagsProvider, this.getExploreStoryModelsFromArticleCategoriesProvider, GetPublisherExploreStoryModel_Factory.create()));
            this.bindOpenArticleProcessorProvider = DoubleCheck.provider(this.openArticleProcessorProvider = de.caldetix.yana.article.mvi.processor.OpenArticleProcessor_Factory.create(articleActivitySubcomponentImpl.bindsArticleBrowserProvider$app_googleProductionReleaseProvider, this.bindsExploreStoriesInteractorProvider, articleActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider));
            this.bindVideoKeepScreenOnProcessorProvider = DoubleCheck.provider(VideoArticleKeepScreenOnProcessor_Factory.create());
            this.bindsGetAdvertisementProcessorProvider = DoubleCheck.provider(this.getAdvertisementProcessorProvider = de.caldetix.yana.article.mvi.processor.GetAdvertisementProcessor_Factory.create((Provider) this.provideAdvertisementViewInteractor$article_productionReleaseProvider));
            this.bindsSendAdvertisementImpressionEventProcessorProvider = DoubleCheck.provider(this.sendAdvertisementImpressionEventProcessorProvider = SendAdvertisementImpressionEventProcessor_Factory.create(articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider));
            this.bindsSendAdvertisementClickEventProcessorProvider = DoubleCheck.provider(this.sendAdvertisementClickEventProcessorProvider = SendAdvertisementClickEventProcessor_Factory.create(articleActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider));
            this.bindsVideoInteractionProcessorProvider = DoubleCheck.provider(this.videoInteractionProcessorProvider = VideoInteractionProcessor_Factory.create(this.bindsVideoInteractionEventUseCaseProvider = DoubleCheck.provider(this.videoInteractionEventUseCaseProvider = VideoInteractionEventUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider))));
            this.bindsVideoAdInteractionProcessorProvider = DoubleCheck.provider(this.videoAdInteractionProcessorProvider = VideoAdInteractionProcessor_Factory.create(this.bindsVideoAdEventUseCaseProvider = DoubleCheck.provider(this.videoAdEventUseCaseProvider = VideoAdEventUseCase_Factory.create(articleActivitySubcomponentImpl.providesStreamNameProvider, graphImpl.providesEventsAnalyticsProvider))));
            this.bindsVideoFailureProcessorProvider = DoubleCheck.provider(this.videoFailureProcessorProvider = VideoFailureProcessor_Factory.create(this.bindsVideoFailureEventUseCaseProvider = DoubleCheck.provider(this.videoFailureEventUseCaseProvider = VideoFailureEventUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider))));
            this.bindsVideoMutedProcessorProvider = DoubleCheck.provider(this.changeIsVideoMutedProcessorProvider = ChangeIsVideoMutedProcessor_Factory.create(this.bindsChangeVideoMutedPrefsUseCaseProvider = DoubleCheck.provider(this.changeIsVideoMutedUseCaseProvider = ChangeIsVideoMutedUseCase_Factory.create(graphImpl.videoMutedRepositoryProvider))));
            this.bindAppNavigationProcessorProvider = DoubleCheck.provider(this.appNavigationProcessorProvider = AppNavigationProcessor_Factory.create(articleActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRxJava2SchedulersProvider));
            // The set of every processor that receives ArticleResult intents. The counts passed to
            // builder(14, 0) size its lists: 14 single providers and no collection providers. Keep
            // the first number equal to the number of addProvider calls when adding or removing a
            // processor. The set provider itself is not wrapped in DoubleCheck. Its elements come
            // from scoped providers, except provideShareArticleProcessorProvider, which belongs to
            // the activity component, so repeated gets yield the same processor instances. As a
            // Set, it gives no ordering guarantee, and an element equal to another one contributed
            // earlier appears only once.
            this.setOfIProcessorOfArticleResultProvider = SetFactory.<IProcessor<ArticleResult>>builder(14, 0).addProvider(articleActivitySubcomponentImpl.provideShareArticleProcessorProvider).addProvider(this.bindsFetchAdvertisementProcessorProvider).addProvider(this.providesRilClickProcessorProvider).addProvider(this.bindGetArticleProcessorProvider).addProvider(this.bindOpenArticleProcessorProvider).addProvider(this.bindVideoKeepScreenOnProcessorProvider).addProvider(this.bindsGetAdvertisementProcessorProvider).addProvider(this.bindsSendAdvertisementImpressionEventProcessorProvider).addProvider(this.bindsSendAdvertisementClickEventProcessorProvider).addProvider(this.bindsVideoInteractionProcessorProvider).addProvider(this.bindsVideoAdInteractionProcessorProvider).addProvider(this.bindsVideoFailureProcessorProvider).addProvider(this.bindsVideoMutedProcessorProvider).addProvider(this.bindAppNavigationProcessorProvider).build();
            this.bindArticleReducerProvider = DoubleCheck.provider(this.articleReducerProvider = ArticleReducer_Factory.create(this.bindIntentionDispatcherProvider = DoubleCheck.provider(this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(articleActivitySubcomponentImpl.bindsDispatcherProvider, this.setOfIProcessorOfArticleResultProvider, graphImpl.providesRxJava2SchedulersProvider)), articleActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider));
            // The FragmentModule instance passed to initialize is captured by this factory and
            // backs the cached fragment wrapper.
            this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
        }

    }
}
