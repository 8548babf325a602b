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
import de.caldetix.yana.internal.injections.fragments.LocalNewsStreamFragmentProvider_Companion_ProvidesRilFeedbackProcessorFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver_Factory;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetPublisherExploreStoryModel_Factory;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.models.stores.StoreModule_ProvideUriBuilderFactoryFactory;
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
import de.caldetix.yana.stream.ui.injection.StreamFragmentAdsBindsModule_ProvidePreProcessInterstitialProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentAdsBindsModule_ProvideShowPostInterstitialProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory;
import de.caldetix.yana.unifiedstream.tabs.ui.tab.LocalNewsStreamFragment;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase_Factory;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class DaggerGraph {

    /**
     * Dagger subcomponent for one LocalNewsStreamFragment. Every provider it builds is wired once
     * in initialize. Bindings it cannot satisfy itself are read from graphImpl and
     * homeActivitySubcomponentImpl, so those must be fully initialized before this runs.
     */
    private static final class LocalNewsStreamFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent {
        /**
         * Fields come in pairs. The interface-typed "binds..." field holds the DoubleCheck wrapper
         * that consumers receive. The concrete-typed field, such as dfpViewFactoryProvider, holds
         * the bare factory, and each get() on it builds a fresh instance.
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
        /**
         * This is the bare factory behind bindsChromeCustomTabsFailedToOpenUseCaseProvider. Hand
         * out the binds field instead, or callers will not share the single scoped instance.
         */
        private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;
        private Provider<DfpViewFactory> dfpViewFactoryProvider;
        private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;
        private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;
        private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;
        private Provider<FetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider;
        private Provider<FetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider;
        private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

        /**
         * Each factory captures the Provider references it is given at create() time, not the
         * fields. Every field must therefore be assigned before any later line passes it on. A
         * field read before its assignment would be captured as null, and the failure would only
         * appear on the first get(). Keep the statement order when adding or moving bindings.
         */
        private void initialize(final FragmentModule fragmentModuleParam,
                final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
                final Stream2FragmentProvidesModule stream2FragmentProvidesModuleParam,
                final LocalNewsStreamFragment localNewsStreamFragmentParam) {
            // DoubleCheck.provider memoizes with double-checked locking. The binder is built on
            // the first get(), and every later get() on this subcomponent returns that same
            // object, even across threads.
            fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            // This parameter interactor feeds the banner, native and unified request factories
            // below. The interstitial path gets its own interactor from the same inputs.
            bindsDfpParametersInteractorProvider = DoubleCheck.provider(streamDfpParameterInteractorProvider = StreamDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, homeActivitySubcomponentImpl.providesUiTypeProvider));
            // Must follow the previous line. This factory captures
            // bindsDfpParametersInteractorProvider, which is only assigned there.
            bindsBannerDfpViewFactoryProvider = DoubleCheck.provider(dfpViewFactoryProvider = DfpViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.bindDfpBannerInteractorProvider, graphImpl.bindPubBannerInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider, bindsDfpParametersInteractorProvider, graphImpl.providesRxJava2SchedulersProvider));
            providesAdvertisementEventInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam, providesStreamNameProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesStreamNameFactory.create(stream2FragmentProvidesModuleParam)), graphImpl.providesEventsAnalyticsProvider, homeActivitySubcomponentImpl.providesConsentProvider));
            // The event interactor from the previous line is passed to every ad view interactor
            // below. All ad formats in this fragment therefore report through one shared instance.
            bindsDisplayAdvertisementViewInteractorProvider = DoubleCheck.provider(displayAdvertisementViewInteractorProvider = DisplayAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsBannerDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            bindsNativeDfpAdFactoryProvider = DoubleCheck.provider(nativeDfpAdFactoryProvider = NativeDfpAdFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider));
            // Gets the scoped native ad factory, so every native view built here shares the
            // instance from the previous line.
            bindsNativeDfpViewFactoryProvider = DoubleCheck.provider(nativeViewFactoryProvider = NativeViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, graphImpl.bindsNativeDfpRequesterProvider, bindsNativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider));
            bindsNativeAdvertisementViewInteractorProvider = DoubleCheck.provider(nativeAdvertisementViewInteractorProvider = NativeAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsNativeDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            // Receives nativeDfpAdFactoryProvider, the bare factory, not the scoped binds wrapper.
            // Each get() here creates a new native ad factory, separate from the one the native
            // view factory uses.
            bindsUnifiedDfpViewFactoryProvider = DoubleCheck.provider(unifiedDfpRequestProvider = UnifiedDfpRequestProvider_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, nativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider));
            // The wrapper is also kept in a local variable so the next line can pass it as a raw
            // Provider. The field and the local point to the same memoized object.
            Provider unifiedPubRequestProviderLocal = bindsUnifiedPubRequestProvider = DoubleCheck.provider(unifiedPubRequestProvider = UnifiedPubRequestProvider_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider));
            bindsUnifiedRequestProvider = DoubleCheck.provider(unifiedRequestProvider = UnifiedRequestProvider_Factory.create(bindsUnifiedDfpViewFactoryProvider, unifiedPubRequestProviderLocal, graphImpl.providesRemoteConfigServiceProvider));
            bindsUnifiedAdvertisementViewInteractorProvider = DoubleCheck.provider(unifiedAdvertisementViewInteractorProvider = UnifiedAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsUnifiedRequestProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.bindsAdvertisementManagerProvider));
            bindsInterstitialDfpParameterIntercatorProvider = DoubleCheck.provider(interstitialDfpParameterInteractorProvider = InterstitialDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, homeActivitySubcomponentImpl.providesUiTypeProvider));
            bindsInterstitialDfpAdFactoryProvider = DoubleCheck.provider(interstitialDfpAdFactoryProvider = InterstitialDfpAdFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            bindsInterstitialPubAdFactoryProvider = DoubleCheck.provider(interstitialPubAdFactoryProvider = InterstitialPubAdFactory_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            bindsInterstitialDfpViewFactoryProvider = DoubleCheck.provider(interstitialViewFactoryProvider = InterstitialViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsInterstitialDfpParameterIntercatorProvider, bindsInterstitialDfpAdFactoryProvider, bindsInterstitialPubAdFactoryProvider, graphImpl.bindInterstitialDfpRequestProvider, graphImpl.bindInterstitialPubRequestProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider));
            bindsInterstitialAdvertisementViewInteractorProvider = DoubleCheck.provider(interstitialAdvertisementViewInteractorProvider = InterstitialAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsInterstitialDfpViewFactoryProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            bindsOutbrainViewFactoryProvider = DoubleCheck.provider(outbrainViewFactoryProvider = OutbrainViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, providesStreamNameProvider, graphImpl.bindsOutbrainRequesterProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
            Provider outbrainAdvertisementViewInteractorLocal = bindsOutbrainAdvertisementViewInteractorProvider = DoubleCheck.provider(outbrainAdvertisementViewInteractorProvider = OutbrainAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsOutbrainViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider));
            provideAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam, bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, bindsInterstitialAdvertisementViewInteractorProvider, outbrainAdvertisementViewInteractorLocal, graphImpl.providesRemoteConfigServiceProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
            providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider = Stream2FragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseFactory.create(stream2FragmentProvidesModuleParam, bindsAdvertisementFrequencyInteractorProvider = DoubleCheck.provider(streamAdvertisementPositionInteractorProvider = StreamAdvertisementPositionInteractor_Factory.create(bindsSpecialCardPositionsInteractorProvider = DoubleCheck.provider(specialCardPositionsInteractorProvider = SpecialCardPositionsInteractor_Factory.create(bindsSpecialCardPositionProvider = DoubleCheck.provider(inStreamSpecialCardPositionProvider = InStreamSpecialCardPositionProvider_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsDevPreferencesProvider)), graphImpl.bindCSVParserProvider)))));
            // Shares the same scoped StreamAdvertisementPositionInteractor as the previous line,
            // so both position sources see one set of special-card positions.
            Provider alternativeStreamAdPositionsLocal = providesAlternativeStreamAdPositionsProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesAlternativeStreamAdPositionsFactory.create(stream2FragmentProvidesModuleParam, bindsAdvertisementFrequencyInteractorProvider));
            // Depends on both position providers above. It gets a fresh result from the unscoped
            // frequency provider each time it asks.
            bindsGetAdvertisementPositionsUseCaseProvider = DoubleCheck.provider(getAdvertisementPositionsUseCaseProvider = GetAdvertisementPositionsUseCase_Factory.create(providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider, alternativeStreamAdPositionsLocal, graphImpl.provideArticlePushRepositoryProvider, graphImpl.providesRemoteConfigServiceProvider));
            Provider<AdvertisementViewInteractor> advertisementViewInteractorLocal = provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;
            // The same AdvertisementViewInteractor provider fills two parameters. The raw casts
            // let one binding serve both declared types, so the processor talks to a single ad
            // interactor.
            providesGetAdvertisementProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory.create((Provider) advertisementViewInteractorLocal, (Provider) advertisementViewInteractorLocal, graphImpl.providesRemoteConfigServiceProvider, bindsGetAdvertisementPositionsUseCaseProvider));
            // Has no dependencies. The scoped wrapper still gives one processor instance per
            // fragment subcomponent.
            provideClearAdvertisementScrollableProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory.create());
            // The share use case is assigned inline. The field is set as a side effect of building
            // this processor.
            providesShareArticleProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory.create(bindsShareUrlUseCaseProvider = DoubleCheck.provider(shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider, graphImpl.bindsYanaApiGatewayProvider)), graphImpl.providesRxJava2SchedulersProvider));
            providesPreFetchAdvertisementProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory.create((Provider) provideAdvertisementViewInteractor$app_googleProductionReleaseProvider, providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider));
            providesRilProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory.create(graphImpl.bindsReadItLaterClickUseCaseProvider));
            bindsUpVoteArticleUseCaseProvider = DoubleCheck.provider(upVoteArticleUseCaseProvider = UpVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindArticleInterestDataModelProvider));
            bindsDownVoteArticleUseCaseProvider = DoubleCheck.provider(downVoteArticleUseCaseProvider = DownVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindArticleInterestDataModelProvider));
            bindsSendInterestInteractionUseCaseProvider = DoubleCheck.provider(sendInterestInteractionUseCaseProvider = SendInterestInteractionUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider, graphImpl.providesEventAttributesFactoryProvider));
            providesSwitchProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory.create(bindsSwitchVoteUseCaseProvider = DoubleCheck.provider(switchVoteArticleUseCaseProvider = SwitchVoteArticleUseCase_Factory.create(bindsUpVoteArticleUseCaseProvider, bindsDownVoteArticleUseCaseProvider, graphImpl.bindArticleInterestDataModelProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, bindsSendInterestInteractionUseCaseProvider)), graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
            provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam, bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, bindsInterstitialAdvertisementViewInteractorProvider, bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
            provideShowPostInterstitialProcessorProvider = DoubleCheck.provider(StreamFragmentAdsBindsModule_ProvideShowPostInterstitialProcessorFactory.create(bindsPostProcessPushInterstitialUseCaseProvider = DoubleCheck.provider(postProcessInterstitialUseCaseProvider = PostProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider))));
            // Gets the same inputs as the post-process use case on the previous line. They are
            // separate scoped instances.
            providePreProcessInterstitialProcessorProvider = DoubleCheck.provider(StreamFragmentAdsBindsModule_ProvidePreProcessInterstitialProcessorFactory.create(bindsPreProcessInterstitialUseCaseProvider = DoubleCheck.provider(preProcessInterstitialUseCaseProvider = PreProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider))));
            bindsChromeCustomTabsFailedToOpenUseCaseProvider = DoubleCheck.provider(chromeCustomTabsFailedToOpenUseCaseProvider = ChromeCustomTabsFailedToOpenUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
            bindTopNewsArticleClickResolverProvider = DoubleCheck.provider(topNewsArticleClickResolverProvider = TopNewsArticleClickResolver_Factory.create(homeActivitySubcomponentImpl.bindsArticleBrowserProvider$app_googleProductionReleaseProvider, graphImpl.providesSharedArticleBaseUrlProvider, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.bindsDeepLinksEventReporterProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider));
            providesExploreStoriesSortKeyProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProviderFactory.create(stream2FragmentProvidesModuleParam, graphImpl.providesRemoteConfigServiceProvider));
            getExploreStoryModelFromTagsProvider = GetExploreStoryModelFromTags_Factory.create(graphImpl.providesResourceProvider);
            getExploreStoryModelsFromArticleCategoriesProvider = GetExploreStoryModelsFromArticleCategories_Factory.create(graphImpl.bindsGetArticleTranslationsProvider);
            // Mixes raw and typed providers. The publisher model factory takes no dependencies and
            // is created inline without a field.
            bindsExploreStoriesInteractorProvider = DoubleCheck.provider(exploreStoryModelAggregatorProvider = ExploreStoryModelAggregator_Factory.create(graphImpl.providesResourceProvider, (Provider) providesExploreStoriesSortKeyProvider, getExploreStoryModelFromTagsProvider, getExploreStoryModelsFromArticleCategoriesProvider, GetPublisherExploreStoryModel_Factory.create()));
            bindsIntentExtraInteractorProvider = DoubleCheck.provider(intentExtraInteractorProvider = IntentExtraInteractor_Factory.create(homeActivitySubcomponentImpl.providesActivityProvider));
            providesOpenArticleProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory.create(stream2FragmentProvidesModuleParam, graphImpl.onActivityResultProvider, bindsChromeCustomTabsFailedToOpenUseCaseProvider, graphImpl.bindsArticleBrowserProvider, bindTopNewsArticleClickResolverProvider, bindsExploreStoriesInteractorProvider, bindsIntentExtraInteractorProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsToastProvider, graphImpl.providesResourceProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.provideArticlePushRepositoryProvider));
            providesOpenPublisherArticleProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory.create(stream2FragmentProvidesModuleParam, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsDeepDiveEventsInteractorProvider, StoreModule_ProvideUriBuilderFactoryFactory.create()));
            providesBlockSourceProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesBlockSourceProcessorFactory.create(stream2FragmentProvidesModuleParam, homeActivitySubcomponentImpl.bindsBlacklistApplyService$app_googleProductionReleaseProvider));
            // Has no dependencies. The scoped wrapper still yields one feedback processor per
            // fragment subcomponent.
            providesRilFeedbackProcessorProvider = DoubleCheck.provider(LocalNewsStreamFragmentProvider_Companion_ProvidesRilFeedbackProcessorFactory.create());
            bindGetArticlesStatsUseCaseProvider = DoubleCheck.provider(getArticlesStatsUseCaseProvider = GetArticlesStatsUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider));
            bindFetchLocalArticlesUseCaseProvider = DoubleCheck.provider(fetchLocalArticlesUseCaseProvider = FetchLocalArticlesUseCase_Factory.create(graphImpl.provideNetworkStatusProvider, graphImpl.provideSingleUserStoreProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideLocalNewsApiProvider));
            bindGetExcludedSubcategoriesProvider = DoubleCheck.provider(getExcludedSubcategoriesUseCaseProvider = GetExcludedSubcategoriesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider, graphImpl.bindDataModelProvider));
            bindGetExcludedCategoriesProvider = DoubleCheck.provider(getExcludedCategoriesUseCaseProvider = GetExcludedCategoriesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider, graphImpl.bindDataModelProvider));
            bindGetExcludedPublishersProvider = DoubleCheck.provider(getExcludedPublishersUseCaseProvider = GetExcludedPublishersUseCase_Factory.create(graphImpl.bindBlacklistedSourcesDataModelProvider));
            bindFetchStreamArticleInteractorProvider = DoubleCheck.provider(fetchStreamArticlesUseCaseProvider = FetchStreamArticlesUseCase_Factory.create(graphImpl.bindsContentLanguageProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsYanaApiGatewayProvider, bindGetArticlesStatsUseCaseProvider, bindFetchLocalArticlesUseCaseProvider, bindGetExcludedSubcategoriesProvider, bindGetExcludedCategoriesProvider, bindGetExcludedPublishersProvider));
            // Must stay last of the fetch chain. It captures the scoped fetch use case from the
            // previous line.
            bindObserveStreamArticlesUseCasesProvider = DoubleCheck.provider(observeStreamArticlesUseCaseProvider = ObserveStreamArticlesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider, bindFetchStreamArticleInteractorProvider));
        }
    }
}
