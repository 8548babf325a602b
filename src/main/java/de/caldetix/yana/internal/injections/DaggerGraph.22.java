package de.caldetix.yana.internal.injections;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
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
import de.caldetix.yana.ads.dfp.MyNewsStreamAdParameterInteractor_Factory;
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
import de.caldetix.yana.internal.injections.fragments.MyNewsStreamFragmentComponent;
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
import de.caldetix.yana.stream.observe.ObserveStreamArticlesUseCase_Factory;
import de.caldetix.yana.stream.ui.MyNewsStreamFragment;
import de.caldetix.yana.stream.ui.injection.MyNewsStreamFragmentAdsBindsModule_Companion_ProvidePreProcessInterstitialProcessorFactory;
import de.caldetix.yana.stream.ui.injection.MyNewsStreamFragmentAdsBindsModule_Companion_ProvideShowPostInterstitialProcessorFactory;
import de.caldetix.yana.stream.ui.injection.MyNewsStreamFragmentAdsBindsModule_Companion_ProvidesRilFeedbackProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase_Factory;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class DaggerGraph {

    /**
     * Object graph for one MyNewsStreamFragment. Providers wrapped in DoubleCheck build their
     * object on the first get() and then return that same object for the life of this component
     * instance. Nothing is shared this way across separate component instances.
     */
    private static final class MyNewsStreamFragmentComponentImpl implements MyNewsStreamFragmentComponent {

    /**
     * Fields named bind... or binds... hold DoubleCheck wrappers typed by interface. The fields
     * typed by a concrete class hold the plain factories those wrappers delegate to, and a plain
     * factory's get() builds a new object on every call.
     */
    private Provider<IFetchLocalArticlesUseCase> bindFetchLocalArticlesUseCaseProvider;

    private Provider<IFetchStreamArticlesUseCase> bindFetchStreamArticleInteractorProvider;

    private Provider<IGetArticlesStatsUseCase> bindGetArticlesStatsUseCaseProvider;

    private Provider<IGetExcludedCategoriesUseCase> bindGetExcludedCategoriesProvider;

    private Provider<IGetExcludedPublishersUseCase> bindGetExcludedPublishersProvider;

    private Provider<IGetExcludedSubcategoriesUseCase> bindGetExcludedSubcategoriesProvider;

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
     * Returns the categoryId argument unchanged on every get(). In this graph only the stream ad
     * parameter interactor reads it.
     */
    private Provider<String> categoryIdProvider;

    private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<FetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider;

    private Provider<FetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider;

    /**
     * Scoped, so every get() within this component returns the same binder.
     */
    private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

    /**
     * The stream name is shared by the advertisement event interactor and the Outbrain view
     * factory, so both see the same value.
     */
    private Provider<String> providesStreamNameProvider;

    /**
     * Only wires Provider chains; no object is constructed here. Each create() keeps the Provider
     * reference it is handed at that moment. A field must therefore be assigned before any later
     * step passes it on. Passing it earlier would store the field's default null and fail only
     * when get() is first called.
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
        final Stream2FragmentProvidesModule stream2FragmentProvidesModuleParam,
        final MyNewsStreamFragment seedInstanceParam, final String categoryIdParam) {
      // One binder per component instance, built on first use.
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      // InstanceFactory rejects a null instance, so a null category id fails when the component is
      // built, not when an ad is requested.
      this.categoryIdProvider = InstanceFactory.create(categoryIdParam);
      // Category-aware ad parameters. This must follow categoryIdProvider, which it takes as its
      // last input.
      this.myNewsStreamAdParameterInteractorProvider = MyNewsStreamAdParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, homeActivitySubcomponentImpl.providesUiTypeProvider, categoryIdProvider);
      // Provider is invariant in Java, so the raw cast is what lets a factory typed to the
      // concrete class fill this interface-typed field. Being scoped, one parameter interactor is
      // shared by the banner, native and unified view factories.
      this.bindsDfpParametersInteractorProvider = DoubleCheck.provider((Provider) myNewsStreamAdParameterInteractorProvider);
      // Needs bindsDfpParametersInteractorProvider and the banner/Pub interactors already in
      // place.
      this.dfpViewFactoryProvider = DfpViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.bindDfpBannerInteractorProvider, graphImpl.bindPubBannerInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider, bindsDfpParametersInteractorProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsBannerDfpViewFactoryProvider = DoubleCheck.provider((Provider) dfpViewFactoryProvider);
      // Must precede the advertisement event interactor and the Outbrain view factory, which both
      // capture this provider.
      this.providesStreamNameProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesStreamNameFactory.create(stream2FragmentProvidesModuleParam));
      // Scoped, so every ad view interactor and both interstitial ad factories in this fragment
      // report through one event interactor.
      this.providesAdvertisementEventInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam, providesStreamNameProvider, graphImpl.providesEventsAnalyticsProvider, homeActivitySubcomponentImpl.providesConsentProvider));
      this.displayAdvertisementViewInteractorProvider = DisplayAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsBannerDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsDisplayAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) displayAdvertisementViewInteractorProvider);
      // This plain factory builds a fresh NativeDfpAdFactory on each get().
      this.nativeDfpAdFactoryProvider = NativeDfpAdFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsNativeDfpAdFactoryProvider = DoubleCheck.provider((Provider) nativeDfpAdFactoryProvider);
      // Receives the scoped native ad factory, so it shares one instance across its own requests.
      this.nativeViewFactoryProvider = NativeViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, graphImpl.bindsNativeDfpRequesterProvider, bindsNativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider);
      this.bindsNativeDfpViewFactoryProvider = DoubleCheck.provider((Provider) nativeViewFactoryProvider);
      this.nativeAdvertisementViewInteractorProvider = NativeAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsNativeDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsNativeAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) nativeAdvertisementViewInteractorProvider);
      // Receives the plain nativeDfpAdFactoryProvider rather than the scoped one. Each
      // UnifiedDfpRequestProvider therefore gets its own NativeDfpAdFactory, separate from the
      // instance behind bindsNativeDfpAdFactoryProvider.
      this.unifiedDfpRequestProvider = UnifiedDfpRequestProvider_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, nativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider);
      this.bindsUnifiedDfpViewFactoryProvider = DoubleCheck.provider((Provider) unifiedDfpRequestProvider);
      this.unifiedPubRequestProvider = UnifiedPubRequestProvider_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsUnifiedPubRequestProvider = DoubleCheck.provider((Provider) unifiedPubRequestProvider);
      // Combines the DFP and Pub unified request providers, so both scoped fields must already be
      // assigned.
      this.unifiedRequestProvider = UnifiedRequestProvider_Factory.create(bindsUnifiedDfpViewFactoryProvider, bindsUnifiedPubRequestProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsUnifiedRequestProvider = DoubleCheck.provider((Provider) unifiedRequestProvider);
      this.unifiedAdvertisementViewInteractorProvider = UnifiedAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsUnifiedRequestProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.bindsAdvertisementManagerProvider);
      this.bindsUnifiedAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) unifiedAdvertisementViewInteractorProvider);
      // Same inputs as the stream parameter interactor minus the category id. Interstitial
      // requests take their parameters from here, not from bindsDfpParametersInteractorProvider.
      this.interstitialDfpParameterInteractorProvider = InterstitialDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, homeActivitySubcomponentImpl.providesUiTypeProvider);
      this.bindsInterstitialDfpParameterIntercatorProvider = DoubleCheck.provider((Provider) interstitialDfpParameterInteractorProvider);
      // The DFP and Pub interstitial factories both take the shared event interactor, so it must
      // already be set.
      this.interstitialDfpAdFactoryProvider = InterstitialDfpAdFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsInterstitialDfpAdFactoryProvider = DoubleCheck.provider((Provider) interstitialDfpAdFactoryProvider);
      this.interstitialPubAdFactoryProvider = InterstitialPubAdFactory_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsInterstitialPubAdFactoryProvider = DoubleCheck.provider((Provider) interstitialPubAdFactoryProvider);
      // Takes both the DFP and the Pub interstitial ad factory and requesters, so all four must be
      // assigned above.
      this.interstitialViewFactoryProvider = InterstitialViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsInterstitialDfpParameterIntercatorProvider, bindsInterstitialDfpAdFactoryProvider, bindsInterstitialPubAdFactoryProvider, graphImpl.bindInterstitialDfpRequestProvider, graphImpl.bindInterstitialPubRequestProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsInterstitialDfpViewFactoryProvider = DoubleCheck.provider((Provider) interstitialViewFactoryProvider);
      this.interstitialAdvertisementViewInteractorProvider = InterstitialAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsInterstitialDfpViewFactoryProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsInterstitialAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) interstitialAdvertisementViewInteractorProvider);
      // Reuses the stream name provider and the activity's disposable manager, so the Outbrain
      // views are named after this stream.
      this.outbrainViewFactoryProvider = OutbrainViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, providesStreamNameProvider, graphImpl.bindsOutbrainRequesterProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider);
      this.bindsOutbrainViewFactoryProvider = DoubleCheck.provider((Provider) outbrainViewFactoryProvider);
      this.outbrainAdvertisementViewInteractorProvider = OutbrainAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsOutbrainViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsOutbrainAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) outbrainAdvertisementViewInteractorProvider);
      // Receives all five kinds of ad view interactor. Every one of those binds... fields must be
      // assigned before this step, or the module would capture a null provider.
      this.provideAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam, bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, bindsInterstitialAdvertisementViewInteractorProvider, bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
      // Special card positions read remote config and developer preferences.
      this.inStreamSpecialCardPositionProvider = InStreamSpecialCardPositionProvider_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsDevPreferencesProvider);
      this.bindsSpecialCardPositionProvider = DoubleCheck.provider((Provider) inStreamSpecialCardPositionProvider);
      // Takes the scoped position provider and the CSV parser from the application graph.
      this.specialCardPositionsInteractorProvider = SpecialCardPositionsInteractor_Factory.create(bindsSpecialCardPositionProvider, graphImpl.bindCSVParserProvider);
      this.bindsSpecialCardPositionsInteractorProvider = DoubleCheck.provider((Provider) specialCardPositionsInteractorProvider);
      // Ad positions are derived from the special card positions, so this chain has to be built in
      // this order.
      this.streamAdvertisementPositionInteractorProvider = StreamAdvertisementPositionInteractor_Factory.create(bindsSpecialCardPositionsInteractorProvider);
      this.bindsAdvertisementFrequencyInteractorProvider = DoubleCheck.provider((Provider) streamAdvertisementPositionInteractorProvider);
      // Not wrapped in DoubleCheck, so every get() calls the module method again. Both the
      // positions use case and the pre-fetch processor read it.
      this.providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider = Stream2FragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseFactory.create(stream2FragmentProvidesModuleParam, bindsAdvertisementFrequencyInteractorProvider);
      // Scoped, unlike the frequency provider above, so the alternative positions are computed
      // once per component.
      this.providesAlternativeStreamAdPositionsProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesAlternativeStreamAdPositionsFactory.create(stream2FragmentProvidesModuleParam, bindsAdvertisementFrequencyInteractorProvider));
      this.getAdvertisementPositionsUseCaseProvider = GetAdvertisementPositionsUseCase_Factory.create(providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider, providesAlternativeStreamAdPositionsProvider, graphImpl.provideArticlePushRepositoryProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsGetAdvertisementPositionsUseCaseProvider = DoubleCheck.provider((Provider) getAdvertisementPositionsUseCaseProvider);
      // Local alias so the same scoped provider can be passed twice.
      Provider<AdvertisementViewInteractor> advertisementViewInteractorProvider = provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;
      // Both interactor parameters receive the same scoped AdvertisementViewInteractor. The raw
      // casts adapt its Provider type to the factory's parameter types.
      this.providesGetAdvertisementProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory.create((Provider) advertisementViewInteractorProvider, (Provider) advertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, bindsGetAdvertisementPositionsUseCaseProvider));
      // Has no dependencies; scoping alone makes it one per component.
      this.provideClearAdvertisementScrollableProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory.create());
      this.shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider, graphImpl.bindsYanaApiGatewayProvider);
      this.bindsShareUrlUseCaseProvider = DoubleCheck.provider((Provider) shareArticleUseCaseProvider);
      this.providesShareArticleProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory.create(bindsShareUrlUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider));
      // Shares the scoped AdvertisementViewInteractor with the get-advertisement processor, so
      // pre-fetched ads and displayed ads go through one object.
      this.providesPreFetchAdvertisementProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory.create((Provider) provideAdvertisementViewInteractor$app_googleProductionReleaseProvider, providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider));
      this.providesRilProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory.create(graphImpl.bindsReadItLaterClickUseCaseProvider));
      this.upVoteArticleUseCaseProvider = UpVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindArticleInterestDataModelProvider);
      this.bindsUpVoteArticleUseCaseProvider = DoubleCheck.provider((Provider) upVoteArticleUseCaseProvider);
      this.downVoteArticleUseCaseProvider = DownVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindArticleInterestDataModelProvider);
      this.bindsDownVoteArticleUseCaseProvider = DoubleCheck.provider((Provider) downVoteArticleUseCaseProvider);
      this.sendInterestInteractionUseCaseProvider = SendInterestInteractionUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider, graphImpl.providesEventAttributesFactoryProvider);
      this.bindsSendInterestInteractionUseCaseProvider = DoubleCheck.provider((Provider) sendInterestInteractionUseCaseProvider);
      // Depends on the scoped up-vote, down-vote and interest-interaction use cases, so those
      // three must be assigned first.
      this.switchVoteArticleUseCaseProvider = SwitchVoteArticleUseCase_Factory.create(bindsUpVoteArticleUseCaseProvider, bindsDownVoteArticleUseCaseProvider, graphImpl.bindArticleInterestDataModelProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, bindsSendInterestInteractionUseCaseProvider);
      this.bindsSwitchVoteUseCaseProvider = DoubleCheck.provider((Provider) switchVoteArticleUseCaseProvider);
      // Uses the scoped switch-vote use case, so one instance handles every vote switch in this
      // fragment.
      this.providesSwitchProcessorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory.create(bindsSwitchVoteUseCaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
      // Same arguments as the stream ad interactor but a different module method behind its own
      // DoubleCheck. Its result is cached separately from
      // provideAdvertisementViewInteractor$app_googleProductionReleaseProvider.
      this.provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(fragmentAdvertisementProvidesModuleParam, bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, bindsInterstitialAdvertisementViewInteractorProvider, bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
      // The post-process and pre-process use cases take the same interstitial interactor provider,
      // so both act on one cached instance.
      this.postProcessInterstitialUseCaseProvider = PostProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsPostProcessPushInterstitialUseCaseProvider = DoubleCheck.provider((Provider) postProcessInterstitialUseCaseProvider);
      // Must follow bindsPostProcessPushInterstitialUseCaseProvider, which it captures.
      this.provideShowPostInterstitialProcessorProvider = DoubleCheck.provider(MyNewsStreamFragmentAdsBindsModule_Companion_ProvideShowPostInterstitialProcessorFactory.create(bindsPostProcessPushInterstitialUseCaseProvider));
      this.preProcessInterstitialUseCaseProvider = PreProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsPreProcessInterstitialUseCaseProvider = DoubleCheck.provider((Provider) preProcessInterstitialUseCaseProvider);
      // Must follow bindsPreProcessInterstitialUseCaseProvider, which it captures.
      this.providePreProcessInterstitialProcessorProvider = DoubleCheck.provider(MyNewsStreamFragmentAdsBindsModule_Companion_ProvidePreProcessInterstitialProcessorFactory.create(bindsPreProcessInterstitialUseCaseProvider));
      // Has no dependencies; scoping alone makes it one per component.
      this.providesRilFeedbackProcessorProvider = DoubleCheck.provider(MyNewsStreamFragmentAdsBindsModule_Companion_ProvidesRilFeedbackProcessorFactory.create());
      this.chromeCustomTabsFailedToOpenUseCaseProvider = ChromeCustomTabsFailedToOpenUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider);
      this.bindsChromeCustomTabsFailedToOpenUseCaseProvider = DoubleCheck.provider((Provider) chromeCustomTabsFailedToOpenUseCaseProvider);
      // The resolver mixes activity-level navigation and deep-link handlers with app-level browser
      // and config. It is therefore tied to the hosting activity's subcomponent.
      this.topNewsArticleClickResolverProvider = TopNewsArticleClickResolver_Factory.create(homeActivitySubcomponentImpl.bindsArticleBrowserProvider$app_googleProductionReleaseProvider, graphImpl.providesSharedArticleBaseUrlProvider, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.bindsDeepLinksEventReporterProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindTopNewsArticleClickResolverProvider = DoubleCheck.provider((Provider) topNewsArticleClickResolverProvider);
      // Scoped; the aggregator below receives it through a raw cast because of the provider's
      // declared type.
      this.providesExploreStoriesSortKeyProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesExploreStoriesSortKeyProviderFactory.create(stream2FragmentProvidesModuleParam, graphImpl.providesRemoteConfigServiceProvider));
      this.getExploreStoryModelFromTagsProvider = GetExploreStoryModelFromTags_Factory.create(graphImpl.providesResourceProvider);
      this.getExploreStoryModelsFromArticleCategoriesProvider = GetExploreStoryModelsFromArticleCategories_Factory.create(graphImpl.bindsGetArticleTranslationsProvider);
      // The publisher model factory is created inline and left unscoped, so each aggregator gets
      // its own publisher model.
      this.exploreStoryModelAggregatorProvider = ExploreStoryModelAggregator_Factory.create(graphImpl.providesResourceProvider, (Provider) providesExploreStoriesSortKeyProvider, getExploreStoryModelFromTagsProvider, getExploreStoryModelsFromArticleCategoriesProvider, GetPublisherExploreStoryModel_Factory.create());
      this.bindsExploreStoriesInteractorProvider = DoubleCheck.provider((Provider) exploreStoryModelAggregatorProvider);
      // Reads intent extras from the hosting activity supplied by the activity subcomponent.
      this.intentExtraInteractorProvider = IntentExtraInteractor_Factory.create(homeActivitySubcomponentImpl.providesActivityProvider);
      this.bindsIntentExtraInteractorProvider = DoubleCheck.provider((Provider) intentExtraInteractorProvider);
      // Captures the Chrome custom tabs use case, the click resolver, the explore stories
      // interactor and the intent extra interactor. All four must be assigned above.
      this.providesOpenArticleProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesOpenArticleProcessorFactory.create(stream2FragmentProvidesModuleParam, graphImpl.onActivityResultProvider, bindsChromeCustomTabsFailedToOpenUseCaseProvider, graphImpl.bindsArticleBrowserProvider, bindTopNewsArticleClickResolverProvider, bindsExploreStoriesInteractorProvider, bindsIntentExtraInteractorProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsToastProvider, graphImpl.providesResourceProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.provideArticlePushRepositoryProvider));
      // The URI builder factory is created inline and is not scoped here.
      this.providesOpenPublisherArticleProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory.create(stream2FragmentProvidesModuleParam, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsDeepDiveEventsInteractorProvider, StoreModule_ProvideUriBuilderFactoryFactory.create()));
      // Applies source blocking through the activity-level blacklist service.
      this.providesBlockSourceProcessorProvider = DoubleCheck.provider(Stream2FragmentProvidesModule_ProvidesBlockSourceProcessorFactory.create(stream2FragmentProvidesModuleParam, homeActivitySubcomponentImpl.bindsBlacklistApplyService$app_googleProductionReleaseProvider));
      this.getArticlesStatsUseCaseProvider = GetArticlesStatsUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider);
      this.bindGetArticlesStatsUseCaseProvider = DoubleCheck.provider((Provider) getArticlesStatsUseCaseProvider);
      // Local fetching depends on network status, the single-user store and the local news API
      // from the application graph.
      this.fetchLocalArticlesUseCaseProvider = FetchLocalArticlesUseCase_Factory.create(graphImpl.provideNetworkStatusProvider, graphImpl.provideSingleUserStoreProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideLocalNewsApiProvider);
      this.bindFetchLocalArticlesUseCaseProvider = DoubleCheck.provider((Provider) fetchLocalArticlesUseCaseProvider);
      this.getExcludedSubcategoriesUseCaseProvider = GetExcludedSubcategoriesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider, graphImpl.bindDataModelProvider);
      this.bindGetExcludedSubcategoriesProvider = DoubleCheck.provider((Provider) getExcludedSubcategoriesUseCaseProvider);
      this.getExcludedCategoriesUseCaseProvider = GetExcludedCategoriesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider, graphImpl.bindDataModelProvider);
      this.bindGetExcludedCategoriesProvider = DoubleCheck.provider((Provider) getExcludedCategoriesUseCaseProvider);
      this.getExcludedPublishersUseCaseProvider = GetExcludedPublishersUseCase_Factory.create(graphImpl.bindBlacklistedSourcesDataModelProvider);
      this.bindGetExcludedPublishersProvider = DoubleCheck.provider((Provider) getExcludedPublishersUseCaseProvider);
      // Takes article stats, local fetching and the three exclusion use cases. Every one of those
      // scoped fields must be assigned before this call.
      this.fetchStreamArticlesUseCaseProvider = FetchStreamArticlesUseCase_Factory.create(graphImpl.bindsContentLanguageProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsYanaApiGatewayProvider, bindGetArticlesStatsUseCaseProvider, bindFetchLocalArticlesUseCaseProvider, bindGetExcludedSubcategoriesProvider, bindGetExcludedCategoriesProvider, bindGetExcludedPublishersProvider);
      this.bindFetchStreamArticleInteractorProvider = DoubleCheck.provider((Provider) fetchStreamArticlesUseCaseProvider);
      // Left unscoped, so each get() builds a new ObserveStreamArticlesUseCase. Every such
      // instance still shares the single scoped fetch use case.
      this.observeStreamArticlesUseCaseProvider = ObserveStreamArticlesUseCase_Factory.create(graphImpl.bindCategoryDataModelProvider, bindFetchStreamArticleInteractorProvider);
    }
  }
}
