package de.caldetix.yana.internal.injections;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.DoubleCheck;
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
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor_Factory;
import de.caldetix.yana.ads.dfp.TopNewsDfpParameterInteractor_Factory;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory_Factory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpAdFactory_Factory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubAdFactory_Factory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialViewFactory_Factory;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory_Factory;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider_Factory;
import de.caldetix.yana.ads.dfp.unified.UnifiedPubRequestProvider_Factory;
import de.caldetix.yana.ads.dfp.unified.UnifiedRequestProvider_Factory;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.InterstitialAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.interstitial.PostProcessInterstitialUseCase_Factory;
import de.caldetix.yana.ads.outbrain.OutbrainViewFactory_Factory;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor_Factory;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider_Factory;
import de.caldetix.yana.common.interactors.streams.SpecialCardPositionsInteractor_Factory;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.contentcard.helper.ContentCardHelper_Factory;
import de.caldetix.yana.contentcard.mvi.processor.CloseContentCardsProcessor_Factory;
import de.caldetix.yana.contentcard.mvi.processor.ContentCardClickProcessor_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule_ProvidesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule_ProvidesOpenTN2ArticleProcessorFactory;
import de.caldetix.yana.internal.injections.fragments.TopNewsFragmentProvidesModule_ProvidesStreamNameFactory;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver_Factory;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetPublisherExploreStoryModel_Factory;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.ui.adapters.IntentExtraInteractor_Factory;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase_Factory;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase_Factory;
import de.caldetix.yana.topnews.mvi.TopNewsResult;
import de.caldetix.yana.topnews.mvi.TopNewsState;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_BindsClearAdvertisementScrollableProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorV2Factory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareNotificationProcessorFactory;
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule_Companion_ProvidesStreamTypeFactory;
import de.caldetix.yana.topnews.mvi.processor.ClearArticlePushProcessor;
import de.caldetix.yana.topnews.mvi.processor.ClearArticlePushProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.FetchTopNewsProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.GetTopNewsItemsProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.GetTopNewsStateProcessor_Factory;
import de.caldetix.yana.topnews.mvi.processor.TopNewsInteractionEventProcessor_Factory;
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment;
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

    private static final class TopNewsScrollableFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent {
        /**
         * Each field holds a provider, not an object. Fields wrapped with DoubleCheck.provider
         * hand out one shared instance per subcomponent; the others build a new instance on every
         * get().
         */
        private Provider<IProcessor<TopNewsResult>> bindFetchTopNewsProcessorProvider;
        private Provider<IProcessor<TopNewsResult>> bindGetTopNewsLoadingStateProcessorProvider;
        private Provider<IProcessor<TopNewsResult>> bindGetVideoAdPropertiesProcessorProvider;
        private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;
        private Provider<IProcessor<TopNewsResult>> bindsAutoHideFeedbackProcessorProvider;
        private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;
        private Provider<IProcessor<TopNewsResult>> bindsChangeIsVideoMutedProcessorProvider;
        private Provider<IChangeIsVideoMutedUseCase> bindsChangeVideoMutedPrefsUseCaseProvider;
        private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;
        private Provider<IProcessor<TopNewsResult>> bindsClearAdvertisementScrollableProcessorProvider;
        private Provider<IProcessor<TopNewsResult>> bindsClearIntegratedPushPageUsageProcessorProvider;
        private Provider<IProcessor<TopNewsResult>> bindsCloseContentCardsProcessorProvider;
        private Provider<IProcessor<TopNewsResult>> bindsContentCardClickProcessorProvider;
        private Provider<IDfpParametersInteractor> bindsDfpParametersInteractorProvider;
        private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;
        private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;
        private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;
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
        private Provider<IPostProcessInterstitialUseCase> bindsPostProcessInterstitialUseCaseProvider;
        private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;
        private Provider<IProcessor<TopNewsResult>> bindsShowPostInterstitialProcessorProvider;
        private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;
        private Provider<ISpecialCardPositionsInteractor> bindsSpecialCardPositionsInteractorProvider;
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
        private Provider<ChangeIsVideoMutedProcessor<TopNewsState, TopNewsResult>> changeIsVideoMutedProcessorProvider;
        private Provider<ChangeIsVideoMutedUseCase> changeIsVideoMutedUseCaseProvider;
        private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;
        private Provider<ClearArticlePushProcessor> clearArticlePushProcessorProvider;
        /**
         * Parent graph. Its providers are reused by everything this subcomponent wires, so
         * app-wide objects such as schedulers and remote config are shared with the rest of the
         * app.
         */
        private final GraphImpl graphImpl;

        /**
         * Builds the provider graph only. No dependency is created here: Factory.create and
         * DoubleCheck.provider just record the upstream providers, and objects come into being on
         * the first get(). The order of the statements matters. A factory captures the current
         * field value when create runs, so a provider must be assigned before any later line
         * passes it on. Otherwise the later factory holds null and fails when first used.
         */
        private void initialize(final TopNewsFragmentProvidesModule topNewsFragmentProvidesModule,
                final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModule,
                final FragmentModule fragmentModule, final TopNewsScrollableFragment topNewsScrollableFragment) {
            // Scoped, so every consumer in this subcomponent gets the same binder.
            fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            bindsClearAdvertisementScrollableProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_BindsClearAdvertisementScrollableProcessorFactory.create());
            provideClearAdvertisementScrollableProcessorV2Provider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorV2Factory.create());
            // The inner assignment stores the video ad schedule use-case provider in its field
            // before the processor factory receives it.
            bindGetVideoAdPropertiesProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory.create(providesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionReleaseProvider = DoubleCheck.provider(TopNewsFragmentProvidesModule_ProvidesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionReleaseFactory.create(topNewsFragmentProvidesModule,
                    graphImpl.providesRemoteConfigServiceProvider))));
            // Reads from the same muted-state repository provider that the
            // ChangeIsVideoMutedUseCase below writes through.
            providesIsVideoMutedProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory.create(graphImpl.videoMutedRepositoryProvider));
            // Must run before the banner, native and unified factories below, which all receive
            // this field. It is scoped, so those factories share one parameters interactor.
            bindsDfpParametersInteractorProvider = DoubleCheck.provider(topNewsDfpParameterInteractorProvider = TopNewsDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider,
                    graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider,
                    graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider,
                    graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider,
                    homeActivitySubcomponentImpl.providesUiTypeProvider));
            // The banner factory uses the top-news parameters interactor assigned just above, not
            // the interstitial one.
            bindsBannerDfpViewFactoryProvider = DoubleCheck.provider(dfpViewFactoryProvider = DfpViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.bindDfpBannerInteractorProvider, graphImpl.bindPubBannerInteractorProvider,
                    graphImpl.providesRemoteConfigServiceProvider,
                    homeActivitySubcomponentImpl.bindsDisposableManagerProvider, bindsDfpParametersInteractorProvider,
                    graphImpl.providesRxJava2SchedulersProvider));
            // The stream name provider is assigned inline here and reused later by the Outbrain
            // view factory and the video ad event use case, so this line must stay ahead of both.
            // The resulting event interactor is shared by every ad interactor and factory below.
            providesAdvertisementEventInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModule,
                    providesStreamNameProvider = DoubleCheck.provider(TopNewsFragmentProvidesModule_ProvidesStreamNameFactory.create(topNewsFragmentProvidesModule)),
                    graphImpl.providesEventsAnalyticsProvider, homeActivitySubcomponentImpl.providesConsentProvider));
            // Needs the banner factory and the event interactor from the two assignments above.
            bindsDisplayAdvertisementViewInteractorProvider = DoubleCheck.provider(displayAdvertisementViewInteractorProvider = DisplayAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsBannerDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            // Must be assigned before the native view factory, which takes the scoped wrapper of
            // this field.
            bindsNativeDfpAdFactoryProvider = DoubleCheck.provider(nativeDfpAdFactoryProvider = NativeDfpAdFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider));
            bindsNativeDfpViewFactoryProvider = DoubleCheck.provider(nativeViewFactoryProvider = NativeViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider,
                    graphImpl.bindsNativeDfpRequesterProvider, bindsNativeDfpAdFactoryProvider,
                    graphImpl.providesAdRequestFailureProvider));
            // Same shape as the display interactor, but backed by the native view factory.
            bindsNativeAdvertisementViewInteractorProvider = DoubleCheck.provider(nativeAdvertisementViewInteractorProvider = NativeAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsNativeDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            // Receives the unwrapped native ad factory provider rather than the DoubleCheck
            // wrapper used by the native view factory.
            bindsUnifiedDfpViewFactoryProvider = DoubleCheck.provider(unifiedDfpRequestProvider = UnifiedDfpRequestProvider_Factory.create(homeActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider,
                    nativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider));
            // The local name and the field refer to the same scoped provider. The local is passed
            // on to the unified request provider.
            Provider pubRequestProvider = bindsUnifiedPubRequestProvider = DoubleCheck.provider(unifiedPubRequestProvider = UnifiedPubRequestProvider_Factory.create(homeActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider,
                    graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider));
            // Combines the Ad Manager request provider and the PubMatic request provider from the
            // two lines above, together with remote config. Both must already be assigned.
            bindsUnifiedRequestProvider = DoubleCheck.provider(unifiedRequestProvider = UnifiedRequestProvider_Factory.create(bindsUnifiedDfpViewFactoryProvider,
                    pubRequestProvider, graphImpl.providesRemoteConfigServiceProvider));
            bindsUnifiedAdvertisementViewInteractorProvider = DoubleCheck.provider(unifiedAdvertisementViewInteractorProvider = UnifiedAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsUnifiedRequestProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    graphImpl.bindsAdvertisementManagerProvider));
            // Takes the same nine inputs as the top-news parameters interactor, but it is a
            // separate scoped instance used only by the interstitial chain.
            bindsInterstitialDfpParameterIntercatorProvider = DoubleCheck.provider(interstitialDfpParameterInteractorProvider = InterstitialDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider,
                    graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider,
                    graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider,
                    graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider,
                    homeActivitySubcomponentImpl.providesUiTypeProvider));
            // Typed to AdManagerInterstitialAd from Google Ad Manager. The PubMatic counterpart on
            // the next line is typed to POBInterstitial. The view factory below takes both.
            bindsInterstitialDfpAdFactoryProvider = DoubleCheck.provider(interstitialDfpAdFactoryProvider = InterstitialDfpAdFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            bindsInterstitialPubAdFactoryProvider = DoubleCheck.provider(interstitialPubAdFactoryProvider = InterstitialPubAdFactory_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            // Uses the interstitial parameters interactor, not the top-news one, plus both
            // interstitial ad factories and both interstitial request providers from the parent
            // graph.
            bindsInterstitialDfpViewFactoryProvider = DoubleCheck.provider(interstitialViewFactoryProvider = InterstitialViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider, bindsInterstitialDfpParameterIntercatorProvider,
                    bindsInterstitialDfpAdFactoryProvider, bindsInterstitialPubAdFactoryProvider,
                    graphImpl.bindInterstitialDfpRequestProvider, graphImpl.bindInterstitialPubRequestProvider,
                    graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider));
            bindsInterstitialAdvertisementViewInteractorProvider = DoubleCheck.provider(interstitialAdvertisementViewInteractorProvider = InterstitialAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsInterstitialDfpViewFactoryProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            // Depends on the stream name provider assigned earlier in the event interactor line.
            bindsOutbrainViewFactoryProvider = DoubleCheck.provider(outbrainViewFactoryProvider = OutbrainViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider,
                    providesStreamNameProvider, graphImpl.bindsOutbrainRequesterProvider,
                    homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
            // The local and the field refer to the same scoped provider. The local is what the
            // combined interactor below receives.
            Provider outbrainViewProvider = bindsOutbrainAdvertisementViewInteractorProvider = DoubleCheck.provider(outbrainAdvertisementViewInteractorProvider = OutbrainAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsOutbrainViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            // Takes all five ad view interactors, so it must come after every one of them. The
            // post-interstitial use case on the next statement depends on it in turn.
            provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModule,
                    bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider,
                    bindsUnifiedAdvertisementViewInteractorProvider,
                    bindsInterstitialAdvertisementViewInteractorProvider, outbrainViewProvider,
                    graphImpl.providesRemoteConfigServiceProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider,
                    homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
            // The post-process use case is built inline and stored in its field, then handed to
            // the show-post-interstitial processor.
            bindsShowPostInterstitialProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory.create(bindsPostProcessInterstitialUseCaseProvider = DoubleCheck.provider(postProcessInterstitialUseCaseProvider = PostProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider,
                    graphImpl.providesRemoteConfigServiceProvider,
                    provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider))));
            // The share use case is built inline and stored in its field. The share notification
            // processor on the next statement reuses the same scoped instance, so this line must
            // stay first.
            providesShareArticleProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory.create(bindsShareUrlUseCaseProvider = DoubleCheck.provider(shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider,
                    graphImpl.bindsYanaApiGatewayProvider)), graphImpl.providesRxJava2SchedulersProvider));
            providesShareNotificationProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareNotificationProcessorFactory.create(bindsShareUrlUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider));
            // Depends only on the read-it-later click use case from the parent graph.
            providesRilProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilProcessorFactory.create(graphImpl.bindsReadItLaterClickUseCaseProvider));
            // These four providers take no dependencies. They are scoped, so each yields one
            // instance for this subcomponent.
            providesRilFeedbackProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory.create());
            providesContentCardStreamTypeProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory.create());
            providesStreamTypeProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProvidesStreamTypeFactory.create());
            // The in-stream position provider is built inline and stored before the positions
            // interactor wraps it. Both come before the content cards processor, which takes the
            // interactor.
            bindsSpecialCardPositionsInteractorProvider = DoubleCheck.provider(specialCardPositionsInteractorProvider = SpecialCardPositionsInteractor_Factory.create(bindsSpecialCardPositionProvider = DoubleCheck.provider(inStreamSpecialCardPositionProvider = InStreamSpecialCardPositionProvider_Factory.create(graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsDevPreferencesProvider)), graphImpl.bindCSVParserProvider));
            // The content card helper factory is passed unscoped, so the helper is not shared
            // through this subcomponent.
            providerGetContentCardsProcessorProvider = DoubleCheck.provider(TopNewsScrollableFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory.create(providesContentCardStreamTypeProvider,
                    providesStreamTypeProvider, ContentCardHelper_Factory.create(),
                    homeActivitySubcomponentImpl.bindsGetContentCardUseCaseProvider,
                    bindsSpecialCardPositionsInteractorProvider));
            // Assigned ahead of the article processor below, which receives the scoped wrapper.
            bindsChromeCustomTabsFailedToOpenUseCaseProvider = DoubleCheck.provider(chromeCustomTabsFailedToOpenUseCaseProvider = ChromeCustomTabsFailedToOpenUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            // Must precede the article processor, which takes this resolver.
            bindTopNewsArticleClickResolverProvider = DoubleCheck.provider(topNewsArticleClickResolverProvider = TopNewsArticleClickResolver_Factory.create(homeActivitySubcomponentImpl.bindsArticleBrowserProvider$app_googleProductionReleaseProvider,
                    graphImpl.providesSharedArticleBaseUrlProvider,
                    homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider,
                    graphImpl.bindsDeepLinksEventReporterProvider,
                    homeActivitySubcomponentImpl.bindsActivityNavigationProvider,
                    graphImpl.providesRemoteConfigServiceProvider));
            // The sort key provider comes from the module instance passed to initialize.
            providesExploreStoriesSortKeyProvider$app_googleProductionReleaseProvider = DoubleCheck.provider(TopNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory.create(topNewsFragmentProvidesModule));
            // These two explore story providers are left unscoped. Each get() builds a new
            // instance, and only the aggregator below holds them.
            getExploreStoryModelFromTagsProvider = GetExploreStoryModelFromTags_Factory.create(graphImpl.providesResourceProvider);
            getExploreStoryModelsFromArticleCategoriesProvider = GetExploreStoryModelsFromArticleCategories_Factory.create(graphImpl.bindsGetArticleTranslationsProvider);
            // The raw Provider cast lets the sort key provider pass as the aggregator's argument
            // type. The aggregator is scoped and becomes the explore stories interactor.
            bindsExploreStoriesInteractorProvider = DoubleCheck.provider(exploreStoryModelAggregatorProvider = ExploreStoryModelAggregator_Factory.create(graphImpl.providesResourceProvider,
                    (Provider) providesExploreStoriesSortKeyProvider$app_googleProductionReleaseProvider,
                    getExploreStoryModelFromTagsProvider, getExploreStoryModelsFromArticleCategoriesProvider,
                    GetPublisherExploreStoryModel_Factory.create()));
            // Backed by the activity provider from the enclosing activity subcomponent.
            bindsIntentExtraInteractorProvider = DoubleCheck.provider(intentExtraInteractorProvider = IntentExtraInteractor_Factory.create(homeActivitySubcomponentImpl.providesActivityProvider));
            // Collects the custom-tabs failure use case, click resolver, explore stories
            // interactor and intent extra interactor assigned above, so all four must already be
            // set. It shares the article push repository provider with the clear-push processor
            // further down.
            providesOpenTN2ArticleProcessorProvider = DoubleCheck.provider(TopNewsFragmentProvidesModule_ProvidesOpenTN2ArticleProcessorFactory.create(topNewsFragmentProvidesModule,
                    graphImpl.onActivityResultProvider, bindsChromeCustomTabsFailedToOpenUseCaseProvider,
                    graphImpl.bindsArticleBrowserProvider, bindTopNewsArticleClickResolverProvider,
                    bindsExploreStoriesInteractorProvider, bindsIntentExtraInteractorProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsToastProvider,
                    graphImpl.providesResourceProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider,
                    graphImpl.providesRemoteConfigServiceProvider, graphImpl.provideArticlePushRepositoryProvider));
            // The close and click processors for content cards depend only on use cases from the
            // activity subcomponent.
            bindsCloseContentCardsProcessorProvider = DoubleCheck.provider(closeContentCardsProcessorProvider = CloseContentCardsProcessor_Factory.create(homeActivitySubcomponentImpl.bindsRemoveContentCardUseCaseProvider));
            bindsContentCardClickProcessorProvider = DoubleCheck.provider(contentCardClickProcessorProvider = ContentCardClickProcessor_Factory.create(homeActivitySubcomponentImpl.bindsLogContentCardClickUseCaseProvider));
            // This field is backed by GetTopNewsItemsProcessor.
            bindsAutoHideFeedbackProcessorProvider = DoubleCheck.provider(getTopNewsItemsProcessorProvider = GetTopNewsItemsProcessor_Factory.create(graphImpl.bindArticleDataModelProvider,
                    graphImpl.bindsGetArticleImageUseCaseProvider,
                    graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider,
                    graphImpl.providesLabelProvider$app_googleProductionReleaseProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider));
            // The fetch processor and the loading state processor on the next line share the same
            // top-news article service provider.
            bindFetchTopNewsProcessorProvider = DoubleCheck.provider(fetchTopNewsProcessorProvider = FetchTopNewsProcessor_Factory.create(graphImpl.providesTopNewsArticleServiceProvider));
            bindGetTopNewsLoadingStateProcessorProvider = DoubleCheck.provider(getTopNewsStateProcessorProvider = GetTopNewsStateProcessor_Factory.create(graphImpl.providesTopNewsArticleServiceProvider));
            // Each video processor on this and the following lines builds its event use case
            // inline and also stores it in its own field.
            bindsVideoInteractionProcessorProvider = DoubleCheck.provider(videoInteractionProcessorProvider = VideoInteractionProcessor_Factory.create(bindsVideoInteractionEventUseCaseProvider = DoubleCheck.provider(videoInteractionEventUseCaseProvider = VideoInteractionEventUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider))));
            bindsVideoAdInteractionProcessorProvider = DoubleCheck.provider(videoAdInteractionProcessorProvider = VideoAdInteractionProcessor_Factory.create(bindsVideoAdEventUseCaseProvider = DoubleCheck.provider(videoAdEventUseCaseProvider = VideoAdEventUseCase_Factory.create(providesStreamNameProvider,
                    graphImpl.providesEventsAnalyticsProvider))));
            // Uses the same article push repository provider as the article processor above.
            bindsClearIntegratedPushPageUsageProcessorProvider = DoubleCheck.provider(clearArticlePushProcessorProvider = ClearArticlePushProcessor_Factory.create(graphImpl.provideArticlePushRepositoryProvider));
            bindsVideoFailureProcessorProvider = DoubleCheck.provider(videoFailureProcessorProvider = VideoFailureProcessor_Factory.create(bindsVideoFailureEventUseCaseProvider = DoubleCheck.provider(videoFailureEventUseCaseProvider = VideoFailureEventUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider))));
            // Writes through the same muted-state repository provider that the is-video-muted
            // processor reads from.
            bindsChangeIsVideoMutedProcessorProvider = DoubleCheck.provider(changeIsVideoMutedProcessorProvider = ChangeIsVideoMutedProcessor_Factory.create(bindsChangeVideoMutedPrefsUseCaseProvider = DoubleCheck.provider(changeIsVideoMutedUseCaseProvider = ChangeIsVideoMutedUseCase_Factory.create(graphImpl.videoMutedRepositoryProvider))));
            // Left unscoped, so each get() yields a new processor.
            topNewsInteractionEventProcessorProvider = TopNewsInteractionEventProcessor_Factory.create(graphImpl.provideFirebaseAnalyticsProvider);
        }
    }
}
