package de.caldetix.yana.internal.injections;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.DoubleCheck;
import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.NativeViewFactory_Factory;
import de.caldetix.yana.ads.OutbrainAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.StreamAdvertisementPositionInteractor_Factory;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor_Factory;
import de.caldetix.yana.ads.dfp.StreamDfpParameterInteractor_Factory;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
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
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.InterstitialAdvertisementViewInteractor_Factory;
import de.caldetix.yana.ads.interstitial.PostProcessInterstitialUseCase_Factory;
import de.caldetix.yana.ads.interstitial.PreProcessInterstitialUseCase_Factory;
import de.caldetix.yana.ads.outbrain.OutbrainViewFactory_Factory;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor_Factory;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider_Factory;
import de.caldetix.yana.common.interactors.streams.SpecialCardPositionsInteractor_Factory;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase_Factory;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_ProvidesAlternativeStreamAdPositionsFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_ProvidesBlockSourceProcessorFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProviderFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule_ProvidesStreamNameFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver_Factory;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetPublisherExploreStoryModel_Factory;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.models.stores.StoreModule_ProvideUriBuilderFactoryFactory;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase_Factory;
import de.caldetix.yana.internal.ui.adapters.IntentExtraInteractor_Factory;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase_Factory;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase_Factory;
import de.caldetix.yana.stream.fetch.FetchLocalArticlesUseCase;
import de.caldetix.yana.stream.fetch.FetchLocalArticlesUseCase_Factory;
import de.caldetix.yana.stream.fetch.FetchStreamArticlesUseCase;
import de.caldetix.yana.stream.fetch.FetchStreamArticlesUseCase_Factory;
import de.caldetix.yana.stream.fetch.GetExcludedCategoriesUseCase_Factory;
import de.caldetix.yana.stream.fetch.GetExcludedPublishersUseCase_Factory;
import de.caldetix.yana.stream.fetch.GetExcludedSubcategoriesUseCase_Factory;
import de.caldetix.yana.stream.fetch.IFetchLocalArticlesUseCase;
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedCategoriesUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedPublishersUseCase;
import de.caldetix.yana.stream.fetch.IGetExcludedSubcategoriesUseCase;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase;
import de.caldetix.yana.stream.observe.ObserveStreamArticlesUseCase_Factory;
import de.caldetix.yana.stream.ui.StreamFragment;
import de.caldetix.yana.stream.ui.injection.StreamFragmentAdsBindsModule_ProvidePreProcessInterstitialProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentAdsBindsModule_ProvideShowPostInterstitialProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase_Factory;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

/**
 * Root graph class; the nested subcomponent below reads its shared bindings through graphImpl and
 * streamActivitySubcomponentImpl, so their scoping is decided there, not here.
 */
public final class DaggerGraph {
    /**
     * Bindings for one StreamFragment subcomponent. Each DoubleCheck provider in this class caches
     * its first result, so those objects live as long as this subcomponent instance and are shared
     * by every consumer inside it, but not with other instances.
     */
    private static final class StreamFragmentSubcomponentImpl
            implements Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent {
        /**
         * Fields named binds… hold the DoubleCheck-cached provider that consumers receive. The
         * matching concrete-typed fields further down hold the bare factory, whose get() builds a
         * new object on every call and bypasses that cache.
         */
        private Provider<IFetchLocalArticlesUseCase> bindFetchLocalArticlesUseCaseProvider;

        private Provider<IFetchStreamArticlesUseCase> bindFetchStreamArticleInteractorProvider;

        private Provider<IGetArticlesStatsUseCase> bindGetArticlesStatsUseCaseProvider;

        private Provider<IGetExcludedCategoriesUseCase> bindGetExcludedCategoriesProvider;

        private Provider<IGetExcludedPublishersUseCase> bindGetExcludedPublishersProvider;

        private Provider<IGetExcludedSubcategoriesUseCase> bindGetExcludedSubcategoriesProvider;

        private Provider<IObserveStreamArticlesUseCase> bindObserveStreamArticlesUseCasesProvider;

        private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;

        private Provider<IStreamAdvertisementPositionInteractor> bindsAdvertisementFrequencyInteractorProvider;

        private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

        private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;

        private Provider<IDfpParametersInteractor> bindsDfpParametersInteractorProvider;

        private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

        private Provider<IDownVoteArticleUseCase> bindsDownVoteArticleUseCaseProvider;

        private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

        private Provider<IGetAdvertisementPositionsUseCase> bindsGetAdvertisementPositionsUseCaseProvider;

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

        private Provider<IPostProcessInterstitialUseCase> bindsPostProcessPushInterstitialUseCaseProvider;

        private Provider<IPreProcessInterstitialUseCase> bindsPreProcessInterstitialUseCaseProvider;

        private Provider<ISendInterestInteractionUseCase> bindsSendInterestInteractionUseCaseProvider;

        private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

        private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;

        private Provider<ISpecialCardPositionsInteractor> bindsSpecialCardPositionsInteractorProvider;

        private Provider<ISwitchVoteArticleUseCase> bindsSwitchVoteUseCaseProvider;

        private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;

        private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;

        private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;

        private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;

        private Provider<IUpVoteArticleUseCase> bindsUpVoteArticleUseCaseProvider;

        private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

        /**
         * Bare factory for the object cached in bindsBannerDfpViewFactoryProvider. Calling get()
         * on it gives a second, separate instance, not the shared one.
         */
        private Provider<DfpViewFactory> dfpViewFactoryProvider;

        private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

        private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

        private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

        private Provider<FetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider;

        private Provider<FetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider;

        private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

        /**
         * Assignment order is a hard rule here. Java passes a field's current value, so a provider
         * read before its assignment line reaches the factory as null, and the first get() that
         * uses it fails. Keep each provider above every line that passes it on.
         */
        private void initialize(final FragmentModule fragmentModuleParam,
                final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
                final Stream2FragmentProvidesModule stream2FragmentProvidesModuleParam,
                final StreamFragment streamFragmentParam) {
            // Cached, so every consumer in this subcomponent gets the same binder for StreamState
            // and StreamResult.
            fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));

            // Stream ad parameters. The interstitial interactor below takes the same nine
            // arguments but is a separate cached binding, so each ad family keeps its own
            // parameter instance.
            bindsDfpParametersInteractorProvider = DoubleCheck.provider(streamDfpParameterInteractorProvider = StreamDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider,
                    graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider,
                    graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider,
                    graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider,
                    streamActivitySubcomponentImpl.providesUiTypeProvider));

            // Must follow the parameter interactor above, which it receives. It also shares the
            // activity-level disposable manager, so its subscriptions follow that manager's
            // lifetime rather than this subcomponent's.
            bindsBannerDfpViewFactoryProvider = DoubleCheck.provider(dfpViewFactoryProvider = DfpViewFactory_Factory.create(streamActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.bindDfpBannerInteractorProvider, graphImpl.bindPubBannerInteractorProvider,
                    graphImpl.providesRemoteConfigServiceProvider,
                    streamActivitySubcomponentImpl.bindsDisposableManagerProvider, bindsDfpParametersInteractorProvider,
                    graphImpl.providesRxJava2SchedulersProvider));

            // The stream name provider is created inline and stored in a field so the Outbrain
            // view factory further down reuses the same cached name. This line must stay above
            // that factory.
            providesAdvertisementEventInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam,
                    providesStreamNameProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesStreamNameFactory.create(stream2FragmentProvidesModuleParam)),
                    graphImpl.providesEventsAnalyticsProvider, streamActivitySubcomponentImpl.providesConsentProvider));

            // Display interactor. It needs the banner factory and the event interactor, both
            // assigned above.
            bindsDisplayAdvertisementViewInteractorProvider = DoubleCheck.provider(displayAdvertisementViewInteractorProvider = DisplayAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsBannerDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));

            // Cached native ad factory, shared by the native view factory below.
            bindsNativeDfpAdFactoryProvider = DoubleCheck.provider(nativeDfpAdFactoryProvider = NativeDfpAdFactory_Factory.create(streamActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider));

            // Gets the cached native ad factory, so every native view it builds uses one ad
            // factory instance.
            bindsNativeDfpViewFactoryProvider = DoubleCheck.provider(nativeViewFactoryProvider = NativeViewFactory_Factory.create(streamActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider,
                    graphImpl.bindsNativeDfpRequesterProvider, bindsNativeDfpAdFactoryProvider,
                    graphImpl.providesAdRequestFailureProvider));

            // Native counterpart of the display interactor. It shares the same advertisement
            // manager and event interactor.
            bindsNativeAdvertisementViewInteractorProvider = DoubleCheck.provider(nativeAdvertisementViewInteractorProvider = NativeAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsNativeDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));

            // Receives the bare native ad factory rather than the cached one above, so it does not
            // share the instance held by bindsNativeDfpAdFactoryProvider.
            bindsUnifiedDfpViewFactoryProvider = DoubleCheck.provider(unifiedDfpRequestProvider = UnifiedDfpRequestProvider_Factory.create(streamActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider,
                    nativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider));

            // Also kept in a raw local alias that is passed to the unified request provider on the
            // next statement. Field and alias point to the same cached provider.
            Provider pubRequestProvider = bindsUnifiedPubRequestProvider = DoubleCheck.provider(unifiedPubRequestProvider = UnifiedPubRequestProvider_Factory.create(streamActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider,
                    graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider));

            // Combines the DFP and Pub request providers with remote config. Both must be assigned
            // before this line.
            bindsUnifiedRequestProvider = DoubleCheck.provider(unifiedRequestProvider = UnifiedRequestProvider_Factory.create(bindsUnifiedDfpViewFactoryProvider,
                    pubRequestProvider, graphImpl.providesRemoteConfigServiceProvider));

            // Unified interactor. It depends on the combined request provider above and shares the
            // manager and event interactor with the other interactors.
            bindsUnifiedAdvertisementViewInteractorProvider = DoubleCheck.provider(unifiedAdvertisementViewInteractorProvider = UnifiedAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsUnifiedRequestProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    graphImpl.bindsAdvertisementManagerProvider));

            // Separate cached parameter instance for interstitials, built from the same inputs as
            // the stream one.
            bindsInterstitialDfpParameterIntercatorProvider = DoubleCheck.provider(interstitialDfpParameterInteractorProvider = InterstitialDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider,
                    graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider,
                    graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider,
                    graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider,
                    streamActivitySubcomponentImpl.providesUiTypeProvider));

            // The DFP interstitial factory reports through the shared event interactor, so its
            // events land in the same stream-named sink as the other ad types.
            bindsInterstitialDfpAdFactoryProvider = DoubleCheck.provider(interstitialDfpAdFactoryProvider = InterstitialDfpAdFactory_Factory.create(streamActivitySubcomponentImpl.providesContextProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));

            // The Pub interstitial factory needs only the event interactor.
            bindsInterstitialPubAdFactoryProvider = DoubleCheck.provider(interstitialPubAdFactoryProvider = InterstitialPubAdFactory_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));

            // Takes the interstitial parameter interactor, both interstitial ad factories and both
            // request providers. All of them must be assigned above this line.
            bindsInterstitialDfpViewFactoryProvider = DoubleCheck.provider(interstitialViewFactoryProvider = InterstitialViewFactory_Factory.create(streamActivitySubcomponentImpl.providesContextProvider,
                    graphImpl.providesRxJava2SchedulersProvider, bindsInterstitialDfpParameterIntercatorProvider,
                    bindsInterstitialDfpAdFactoryProvider, bindsInterstitialPubAdFactoryProvider,
                    graphImpl.bindInterstitialDfpRequestProvider, graphImpl.bindInterstitialPubRequestProvider,
                    graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider));

            // Interstitial interactor. Unlike the display, native and Outbrain interactors, it is
            // not given the advertisement manager.
            bindsInterstitialAdvertisementViewInteractorProvider = DoubleCheck.provider(interstitialAdvertisementViewInteractorProvider = InterstitialAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsInterstitialDfpViewFactoryProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));

            // Reuses the cached stream name from the event-interactor setup and the activity-level
            // disposable manager.
            bindsOutbrainViewFactoryProvider = DoubleCheck.provider(outbrainViewFactoryProvider = OutbrainViewFactory_Factory.create(streamActivitySubcomponentImpl.providesContextProvider,
                    providesStreamNameProvider, graphImpl.bindsOutbrainRequesterProvider,
                    streamActivitySubcomponentImpl.bindsDisposableManagerProvider));

            // The raw local alias and the field hold the same cached provider. The composite below
            // takes the alias; the interstitial composite later takes the field.
            Provider outbrainInteractorProvider = bindsOutbrainAdvertisementViewInteractorProvider = DoubleCheck.provider(outbrainAdvertisementViewInteractorProvider = OutbrainAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider,
                    bindsOutbrainViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));

            // Composite that receives all five ad interactors built above, so it must come after
            // the last of them. This is one cached instance; the interstitial composite further
            // down is a second, separate cache over the same inner interactors.
            provideAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam,
                    bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider,
                    bindsUnifiedAdvertisementViewInteractorProvider,
                    bindsInterstitialAdvertisementViewInteractorProvider, outbrainInteractorProvider,
                    graphImpl.providesRemoteConfigServiceProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider,
                    streamActivitySubcomponentImpl.bindsDisposableManagerProvider));

            // Special card positions feed the ad position interactor, which feeds the stream frequency provider.
            providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider = Stream2FragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseFactory.create(stream2FragmentProvidesModuleParam,
                    bindsAdvertisementFrequencyInteractorProvider = DoubleCheck.provider(streamAdvertisementPositionInteractorProvider = StreamAdvertisementPositionInteractor_Factory.create(bindsSpecialCardPositionsInteractorProvider = DoubleCheck.provider(specialCardPositionsInteractorProvider = SpecialCardPositionsInteractor_Factory.create(bindsSpecialCardPositionProvider = DoubleCheck.provider(inStreamSpecialCardPositionProvider = InStreamSpecialCardPositionProvider_Factory.create(graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsDevPreferencesProvider)), graphImpl.bindCSVParserProvider)))));

            // Alternative positions come from the same cached position interactor as the frequency
            // stream, so both see one configuration.
            Provider alternativeAdPositionsProvider = providesAlternativeStreamAdPositionsProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesAlternativeStreamAdPositionsFactory.create(stream2FragmentProvidesModuleParam,
                    bindsAdvertisementFrequencyInteractorProvider));

            // Must follow both position providers above. It mixes in push-article data and remote
            // config.
            bindsGetAdvertisementPositionsUseCaseProvider = DoubleCheck.provider(getAdvertisementPositionsUseCaseProvider = GetAdvertisementPositionsUseCase_Factory.create(providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider,
                    alternativeAdPositionsProvider, graphImpl.provideArticlePushRepositoryProvider,
                    graphImpl.providesRemoteConfigServiceProvider));

            // Typed alias for the composite ad interactor. The raw casts below pass it where other
            // Provider types are declared, and the compiler cannot check that those types match.
            Provider<AdvertisementViewInteractor> advertisementViewInteractorProvider = provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;

            // The same cached composite is passed for both interactor arguments, so both roles
            // share one instance.
            providesGetAdvertisementProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory.create((Provider) advertisementViewInteractorProvider,
                    (Provider) advertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider,
                    bindsGetAdvertisementPositionsUseCaseProvider));

            // Has no dependencies, so its position in this method does not matter.
            provideClearAdvertisementScrollableProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory.create());

            // The share use case is created and cached inline. Its field is assigned as a side
            // effect of building the processor.
            providesShareArticleProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory.create(bindsShareUrlUseCaseProvider = DoubleCheck.provider(shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider,
                    graphImpl.bindsYanaApiGatewayProvider)), graphImpl.providesRxJava2SchedulersProvider));

            // Prefetch shares the composite interactor with the get-advertisement processor and
            // reads the uncached frequency provider.
            providesPreFetchAdvertisementProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory.create((Provider) provideAdvertisementViewInteractor$app_googleProductionReleaseProvider,
                    providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider));

            providesRilProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory.create(graphImpl.bindsReadItLaterClickUseCaseProvider));

            // Up-vote and down-vote take identical inputs but are separate cached bindings. Both
            // must exist before the switch use case.
            bindsUpVoteArticleUseCaseProvider = DoubleCheck.provider(upVoteArticleUseCaseProvider = UpVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider,
                    graphImpl.bindArticleInterestDataModelProvider));

            bindsDownVoteArticleUseCaseProvider = DoubleCheck.provider(downVoteArticleUseCaseProvider = DownVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider,
                    graphImpl.bindArticleInterestDataModelProvider));

            // Must be assigned before the switch use case below, which receives it.
            bindsSendInterestInteractionUseCaseProvider = DoubleCheck.provider(sendInterestInteractionUseCaseProvider = SendInterestInteractionUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider,
                    graphImpl.providesEventAttributesFactoryProvider));

            // The switch use case is built inline from the up-vote, down-vote and interest
            // providers above. Moving those three below this line would hand it nulls.
            providesSwitchProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory.create(bindsSwitchVoteUseCaseProvider = DoubleCheck.provider(switchVoteArticleUseCaseProvider = SwitchVoteArticleUseCase_Factory.create(bindsUpVoteArticleUseCaseProvider,
                    bindsDownVoteArticleUseCaseProvider, graphImpl.bindArticleInterestDataModelProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider,
                    bindsSendInterestInteractionUseCaseProvider)),
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));

            // Second composite over the same five inner interactors, cached separately from the
            // one above. Only the pre- and post-interstitial use cases read it.
            provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam,
                    bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider,
                    bindsUnifiedAdvertisementViewInteractorProvider,
                    bindsInterstitialAdvertisementViewInteractorProvider,
                    bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider,
                    providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider,
                    streamActivitySubcomponentImpl.bindsDisposableManagerProvider));

            // Needs the interstitial composite, so it must stay below it. The post-process use
            // case is cached inline.
            provideShowPostInterstitialProcessorProvider = DoubleCheck.provider(StreamFragmentAdsBindsModule_ProvideShowPostInterstitialProcessorFactory.create(bindsPostProcessPushInterstitialUseCaseProvider = DoubleCheck.provider(postProcessInterstitialUseCaseProvider = PostProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider,
                    graphImpl.providesRemoteConfigServiceProvider,
                    provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider))));

            // Same four inputs as the post-process use case, but a distinct cached pre-process
            // instance.
            providePreProcessInterstitialProcessorProvider = DoubleCheck.provider(StreamFragmentAdsBindsModule_ProvidePreProcessInterstitialProcessorFactory.create(bindsPreProcessInterstitialUseCaseProvider = DoubleCheck.provider(preProcessInterstitialUseCaseProvider = PreProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider,
                    graphImpl.providesRemoteConfigServiceProvider,
                    provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider))));

            // Must precede the open-article processor, which receives it.
            bindsChromeCustomTabsFailedToOpenUseCaseProvider = DoubleCheck.provider(chromeCustomTabsFailedToOpenUseCaseProvider = ChromeCustomTabsFailedToOpenUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider));

            // Mixes activity-level providers (article browser, deep-link handler, navigation) with
            // graph-level ones. It is cached here, so it lives with this subcomponent.
            bindTopNewsArticleClickResolverProvider = DoubleCheck.provider(topNewsArticleClickResolverProvider = TopNewsArticleClickResolver_Factory.create(streamActivitySubcomponentImpl.bindsArticleBrowserProvider,
                    graphImpl.providesSharedArticleBaseUrlProvider,
                    streamActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider,
                    graphImpl.bindsDeepLinksEventReporterProvider,
                    streamActivitySubcomponentImpl.bindsActivityNavigationProvider,
                    graphImpl.providesRemoteConfigServiceProvider));

            // Sort key for explore stories. The aggregator below receives it through a raw cast.
            providesExploreStoriesSortKeyProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProviderFactory.create(stream2FragmentProvidesModuleParam,
                    graphImpl.providesRemoteConfigServiceProvider));

            // Not cached, so the aggregator gets a new tags helper on every get() of this factory.
            getExploreStoryModelFromTagsProvider = GetExploreStoryModelFromTags_Factory.create(graphImpl.providesResourceProvider);

            // Also not cached, for the same reason as the tags helper.
            getExploreStoryModelsFromArticleCategoriesProvider = GetExploreStoryModelsFromArticleCategories_Factory.create(graphImpl.bindsGetArticleTranslationsProvider);

            // The publisher helper factory is created inline and never cached. The aggregator
            // itself is cached.
            bindsExploreStoriesInteractorProvider = DoubleCheck.provider(exploreStoryModelAggregatorProvider = ExploreStoryModelAggregator_Factory.create(graphImpl.providesResourceProvider,
                    (Provider) providesExploreStoriesSortKeyProvider, getExploreStoryModelFromTagsProvider,
                    getExploreStoryModelsFromArticleCategoriesProvider, GetPublisherExploreStoryModel_Factory.create()));

            // Uses the activity provider from the enclosing activity subcomponent.
            bindsIntentExtraInteractorProvider = DoubleCheck.provider(intentExtraInteractorProvider = IntentExtraInteractor_Factory.create(streamActivitySubcomponentImpl.providesActivityProvider));

            // Consumes the chrome-tabs, click-resolver, explore-stories and intent-extra
            // providers, so all four must be assigned above this line.
            providesOpenArticleProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory.create(stream2FragmentProvidesModuleParam,
                    graphImpl.onActivityResultProvider, bindsChromeCustomTabsFailedToOpenUseCaseProvider,
                    graphImpl.bindsArticleBrowserProvider, bindTopNewsArticleClickResolverProvider,
                    bindsExploreStoriesInteractorProvider, bindsIntentExtraInteractorProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsToastProvider,
                    graphImpl.providesResourceProvider, streamActivitySubcomponentImpl.bindsActivityNavigationProvider,
                    graphImpl.providesRemoteConfigServiceProvider, graphImpl.provideArticlePushRepositoryProvider));

            // The URI builder factory is created inline and is not cached here.
            providesOpenPublisherArticleProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory.create(stream2FragmentProvidesModuleParam,
                    streamActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsDeepDiveEventsInteractorProvider,
                    StoreModule_ProvideUriBuilderFactoryFactory.create()));

            // Passes the activity-level blacklist service straight through to the module method.
            providesBlockSourceProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesBlockSourceProcessorFactory.create(stream2FragmentProvidesModuleParam,
                    streamActivitySubcomponentImpl.bindsBlacklistApplyService$app_googleProductionReleaseProvider));

            // Stats, local fetch and the three exclusion use cases must all be assigned before the
            // stream fetch use case below.
            bindGetArticlesStatsUseCaseProvider = DoubleCheck.provider(getArticlesStatsUseCaseProvider = GetArticlesStatsUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider));

            // Local articles depend on network status and the single-user store. This line must
            // precede the stream fetch use case.
            bindFetchLocalArticlesUseCaseProvider = DoubleCheck.provider(fetchLocalArticlesUseCaseProvider = FetchLocalArticlesUseCase_Factory.create(graphImpl.provideNetworkStatusProvider,
                    graphImpl.provideSingleUserStoreProvider, graphImpl.providesRxJava2SchedulersProvider,
                    graphImpl.provideLocalNewsApiProvider));

            // Subcategory and category exclusion take identical inputs but stay separate cached
            // bindings.
            bindGetExcludedSubcategoriesProvider = DoubleCheck.provider(getExcludedSubcategoriesUseCaseProvider = GetExcludedSubcategoriesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider,
                    graphImpl.bindDataModelProvider));

            bindGetExcludedCategoriesProvider = DoubleCheck.provider(getExcludedCategoriesUseCaseProvider = GetExcludedCategoriesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider,
                    graphImpl.bindDataModelProvider));

            // Publisher exclusion reads only the blacklisted-sources data model.
            bindGetExcludedPublishersProvider = DoubleCheck.provider(getExcludedPublishersUseCaseProvider = GetExcludedPublishersUseCase_Factory.create(graphImpl.bindBlacklistedSourcesDataModelProvider));

            // Receives the five use cases assigned just above. Moving any of them below this line
            // passes null.
            bindFetchStreamArticleInteractorProvider = DoubleCheck.provider(fetchStreamArticlesUseCaseProvider = FetchStreamArticlesUseCase_Factory.create(graphImpl.bindsContentLanguageProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider,
                    graphImpl.bindsYanaApiGatewayProvider, bindGetArticlesStatsUseCaseProvider,
                    bindFetchLocalArticlesUseCaseProvider, bindGetExcludedSubcategoriesProvider,
                    bindGetExcludedCategoriesProvider, bindGetExcludedPublishersProvider));

            // Must follow the stream fetch use case, which it wraps together with the category
            // data model.
            bindObserveStreamArticlesUseCasesProvider = DoubleCheck.provider(observeStreamArticlesUseCaseProvider = ObserveStreamArticlesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider,
                    bindFetchStreamArticleInteractorProvider));

            // Not cached, so each get() creates a new translations use case.
            getCategoriesTranslationsUseCaseProvider = GetCategoriesTranslationsUseCase_Factory.create(graphImpl.bindDataModelProvider,
                    graphImpl.bindCategoryDataModelProvider);
        }
    }
}
