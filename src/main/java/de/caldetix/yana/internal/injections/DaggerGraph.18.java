package de.caldetix.yana.internal.injections;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.DoubleCheck;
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
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase_Factory;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.contentcard.helper.ContentCardHelper_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.articles.GetMyNewsArticlesUseCase_Factory;
import de.caldetix.yana.internal.articles.IGetMyNewsArticlesUseCase;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule_ProvideExploreStoriesInteractorFactory;
import de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule_ProvidesBlockSourceProcessorFactory;
import de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseFactory;
import de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule_ProvidesOpenArticleProcessorFactory;
import de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory;
import de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule_ProvidesStreamNameFactory;
import de.caldetix.yana.internal.injections.fragments.NewMyNewsAdFragmentBindsModule_ProvidesAdUnitCategoryIdFactory;
import de.caldetix.yana.internal.injections.fragments.NewMyNewsAdFragmentBindsModule_ProvidesPreFetchAdvertisementProcessorFactory;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver_Factory;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetPublisherExploreStoryModel_Factory;
import de.caldetix.yana.internal.models.stores.StoreModule_ProvideUriBuilderFactoryFactory;
import de.caldetix.yana.internal.repository.ArticlesRepository;
import de.caldetix.yana.internal.repository.ArticlesRepository_Factory;
import de.caldetix.yana.internal.repository.IArticlesRepository;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase_Factory;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.ui.adapters.IntentExtraInteractor_Factory;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase_Factory;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.mynews.mvi.MyNewsState;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentBindsModule_Companion_ProvideShareArticleProcessorFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentBindsModule_Companion_ProvideSwitchVoteProcessorFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentBindsModule_Companion_ProvidesStreamTypeFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule_ProvideABTestIsNewUserProcessorFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorV2Factory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule_ProvideRilClickProcessorFactory;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule_ProvideRilFeedbackProcessorFactory;
import de.caldetix.yana.mynews.mvi.processor.FetchMoreMyNewsProcessor;
import de.caldetix.yana.mynews.mvi.processor.FetchMoreMyNewsProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.GetMyNewsItemsProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.GetMyNewsStateProcessor_Factory;
import de.caldetix.yana.mynews.mvi.processor.RetryFetchMyNewsProcessor_Factory;
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment;
import de.caldetix.yana.mynews.usecase.CategoryOrSubcategoryLabelUseCase_Factory;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase_Factory;

import javax.inject.Provider;

public final class DaggerGraph {
  /*
   * Subcomponent of the My News unified fragment: wires the advertisement factories,
   * interactors, use cases and processors that the fragment needs.
   */
  private static final class MyNewsUnifiedFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent {
    private Provider<ArticlesRepository> articlesRepositoryProvider;

    /**
     * Holds the cached FetchMoreMyNewsProcessor under the processor interface.
     */
    private Provider<IProcessor<MyNewsResult>> bindFetchMoreForYouProcessorProvider;

    /**
     * Holds the cached GetMyNewsItemsProcessor under the processor interface.
     */
    private Provider<IProcessor<MyNewsResult>> bindGetForYouItemsProcessorProvider;

    /**
     * Holds the cached GetMyNewsStateProcessor under the processor interface.
     */
    private Provider<IProcessor<MyNewsResult>> bindGetForYouProgressStatusProcessorProvider;

    private Provider<ITopNewsArticleClickResolver> bindTopNewsArticleClickResolverProvider;

    /**
     * Holds the cached StreamAdvertisementPositionInteractor, which derives ad positions from the
     * special card positions interactor.
     */
    private Provider<IStreamAdvertisementPositionInteractor> bindsAdvertisementFrequencyInteractorProvider;

    private Provider<IArticlesRepository> bindsArticlesRepositoryProvider;

    private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

    private Provider<ICategoryOrSubcategoryLabelUseCase> bindsCategoryLabelUseCaseProvider;

    private Provider<IChromeCustomTabsFailedToOpenUseCase> bindsChromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<IDfpParametersInteractor> bindsDfpParametersInteractorProvider;

    private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

    private Provider<IDownVoteArticleUseCase> bindsDownVoteArticleUseCaseProvider;

    private Provider<IGetCategoriesTranslationsUseCase> bindsGetCategoriesTranslationsUseCaseProvider;

    private Provider<IGetLocalUpVotedArticlesUseCase> bindsGetInterestedUseCaseProvider;

    private Provider<IGetMyNewsArticlesUseCase> bindsGetMyNewsArticlesUseCaseProvider;

    private Provider<IIntentExtraInteractor> bindsIntentExtraInteractorProvider;

    private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

    private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;

    /**
     * Parameter interactor used only by the interstitial view factory, kept apart from
     * bindsDfpParametersInteractorProvider.
     */
    private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;

    private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;

    private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;

    private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;

    private Provider<INativeAdFactory> bindsNativeDfpAdFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsNativeDfpViewFactoryProvider;

    private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementViewFactory> bindsOutbrainViewFactoryProvider;

    private Provider<IPostProcessInterstitialUseCase> bindsPostProcessPushInterstitialUseCaseProvider;

    private Provider<ISendInterestInteractionUseCase> bindsSendInterestInteractionUseCaseProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<IProcessor<MyNewsResult>> bindsShowPostInterstitialProcessorProvider;

    private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;

    private Provider<ISpecialCardPositionsInteractor> bindsSpecialCardPositionsInteractorProvider;

    private Provider<ISwitchVoteArticleUseCase> bindsSwitchVoteUseCaseProvider;

    private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;

    /**
     * Holds the cached UnifiedPubRequestProvider, typed as an advertisement view factory.
     */
    private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;

    /**
     * Holds the cached UnifiedRequestProvider, which wraps the unified DFP and Pub providers.
     */
    private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;

    private Provider<IUpVoteArticleUseCase> bindsUpVoteArticleUseCaseProvider;

    private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<FetchMoreMyNewsProcessor> fetchMoreMyNewsProcessorProvider;

    /**
     * One binder per subcomponent, built on the RxJava 2 schedulers from graphImpl.
     */
    private Provider<FragmentMviBinder<MyNewsState, MyNewsResult>> fragmentMviBinderProvider;

    private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

    /**
     * Assigns every provider of this subcomponent in dependency order. A factory keeps the
     * Provider references it is given at create time. A field passed before it is assigned is
     * therefore captured as null, and that shows up only when the dependency is first requested.
     * Providers read from graphImpl and homeActivitySubcomponentImpl must already be set when this
     * runs, for the same reason.
     */
    private void initialize(
        final MyNewsFragmentProvidesModule myNewsFragmentModule,
        final de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule fragmentsMyNewsModule,
        final FragmentAdvertisementProvidesModule advertisementModule,
        final FragmentModule fragmentModule, final MyNewsUnifiedFragment fragment) {
      // DoubleCheck caches the first object a provider returns, so every binding wrapped in it
      // gives one instance per subcomponent. Factories left unwrapped, such as
      // myNewsStreamAdParameterInteractorProvider, build a new object on every get.
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      // Stream ad parameters. Unlike the interstitial parameter interactor, this one also receives
      // the ad unit category id from NewMyNewsAdFragmentBindsModule.
      this.myNewsStreamAdParameterInteractorProvider = MyNewsStreamAdParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, homeActivitySubcomponentImpl.providesUiTypeProvider, NewMyNewsAdFragmentBindsModule_ProvidesAdUnitCategoryIdFactory.create());
      // The raw Provider cast lets the concrete factory stand behind the IDfpParametersInteractor
      // binding. The one cached interactor is shared by the banner, native and both unified
      // request factories, so they all read the same parameter instance.
      this.bindsDfpParametersInteractorProvider = DoubleCheck.provider((Provider) myNewsStreamAdParameterInteractorProvider);
      this.dfpViewFactoryProvider = DfpViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.bindDfpBannerInteractorProvider, graphImpl.bindPubBannerInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider, bindsDfpParametersInteractorProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsBannerDfpViewFactoryProvider = DoubleCheck.provider((Provider) dfpViewFactoryProvider);
      // The cached stream name is read by both the advertisement event interactor and the Outbrain
      // view factory.
      this.providesStreamNameProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvidesStreamNameFactory.create(fragmentsMyNewsModule));
      // One event interactor per subcomponent, shared by every ad view interactor and both
      // interstitial ad factories. It needs providesStreamNameProvider, which must be assigned
      // first.
      this.providesAdvertisementEventInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory.create(advertisementModule, providesStreamNameProvider, graphImpl.providesEventsAnalyticsProvider, homeActivitySubcomponentImpl.providesConsentProvider));
      this.displayAdvertisementViewInteractorProvider = DisplayAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsBannerDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsDisplayAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) displayAdvertisementViewInteractorProvider);
      this.nativeDfpAdFactoryProvider = NativeDfpAdFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsNativeDfpAdFactoryProvider = DoubleCheck.provider((Provider) nativeDfpAdFactoryProvider);
      this.nativeViewFactoryProvider = NativeViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, graphImpl.bindsNativeDfpRequesterProvider, bindsNativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider);
      this.bindsNativeDfpViewFactoryProvider = DoubleCheck.provider((Provider) nativeViewFactoryProvider);
      this.nativeAdvertisementViewInteractorProvider = NativeAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsNativeDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsNativeAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) nativeAdvertisementViewInteractorProvider);
      // Unlike the native view factory, this receives the uncached nativeDfpAdFactoryProvider. The
      // unified DFP request provider therefore gets its own NativeDfpAdFactory, not the one cached
      // in bindsNativeDfpAdFactoryProvider.
      this.unifiedDfpRequestProvider = UnifiedDfpRequestProvider_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, nativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider);
      this.bindsUnifiedDfpViewFactoryProvider = DoubleCheck.provider((Provider) unifiedDfpRequestProvider);
      this.unifiedPubRequestProvider = UnifiedPubRequestProvider_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsDfpParametersInteractorProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsUnifiedPubRequestProvider = DoubleCheck.provider((Provider) unifiedPubRequestProvider);
      // Combines the cached unified DFP and unified Pub request providers with remote config. Both
      // are declared as IAdvertisementViewFactory, hence the raw casts.
      this.unifiedRequestProvider = UnifiedRequestProvider_Factory.create((Provider) bindsUnifiedDfpViewFactoryProvider, (Provider) bindsUnifiedPubRequestProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsUnifiedRequestProvider = DoubleCheck.provider((Provider) unifiedRequestProvider);
      this.unifiedAdvertisementViewInteractorProvider = UnifiedAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsUnifiedRequestProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.bindsAdvertisementManagerProvider);
      this.bindsUnifiedAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) unifiedAdvertisementViewInteractorProvider);
      // Interstitial parameters get the same inputs as the stream parameter interactor, minus the
      // ad unit category id. They are cached separately, so interstitial requests never share an
      // instance with stream ads.
      this.interstitialDfpParameterInteractorProvider = InterstitialDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, homeActivitySubcomponentImpl.providesUiTypeProvider);
      this.bindsInterstitialDfpParameterIntercatorProvider = DoubleCheck.provider((Provider) interstitialDfpParameterInteractorProvider);
      this.interstitialDfpAdFactoryProvider = InterstitialDfpAdFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsInterstitialDfpAdFactoryProvider = DoubleCheck.provider((Provider) interstitialDfpAdFactoryProvider);
      this.interstitialPubAdFactoryProvider = InterstitialPubAdFactory_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsInterstitialPubAdFactoryProvider = DoubleCheck.provider((Provider) interstitialPubAdFactoryProvider);
      // Takes both interstitial ad factories, one for AdManagerInterstitialAd and one for
      // POBInterstitial. It also takes the DFP and Pub interstitial request providers from
      // graphImpl.
      this.interstitialViewFactoryProvider = InterstitialViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsInterstitialDfpParameterIntercatorProvider, bindsInterstitialDfpAdFactoryProvider, bindsInterstitialPubAdFactoryProvider, graphImpl.bindInterstitialDfpRequestProvider, graphImpl.bindInterstitialPubRequestProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsInterstitialDfpViewFactoryProvider = DoubleCheck.provider((Provider) interstitialViewFactoryProvider);
      this.interstitialAdvertisementViewInteractorProvider = InterstitialAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsInterstitialDfpViewFactoryProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsInterstitialAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) interstitialAdvertisementViewInteractorProvider);
      this.outbrainViewFactoryProvider = OutbrainViewFactory_Factory.create(homeActivitySubcomponentImpl.providesContextProvider, providesStreamNameProvider, graphImpl.bindsOutbrainRequesterProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider);
      this.bindsOutbrainViewFactoryProvider = DoubleCheck.provider((Provider) outbrainViewFactoryProvider);
      this.outbrainAdvertisementViewInteractorProvider = OutbrainAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsOutbrainViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider);
      this.bindsOutbrainAdvertisementViewInteractorProvider = DoubleCheck.provider((Provider) outbrainAdvertisementViewInteractorProvider);
      // Same inputs as provideAdvertisementViewInteractor but a different module method, and
      // cached separately. The post-process interstitial use case depends on it, so this must stay
      // above postProcessInterstitialUseCaseProvider.
      this.provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(advertisementModule, bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, bindsInterstitialAdvertisementViewInteractorProvider, (Provider) bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
      this.postProcessInterstitialUseCaseProvider = PostProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsPostProcessPushInterstitialUseCaseProvider = DoubleCheck.provider((Provider) postProcessInterstitialUseCaseProvider);
      // Last link of a chain: interstitial view interactor, then post-process use case, then its
      // cached binding, then this processor. Moving any step above the one it depends on captures
      // a null provider.
      this.bindsShowPostInterstitialProcessorProvider = DoubleCheck.provider(MyNewsFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory.create(bindsPostProcessPushInterstitialUseCaseProvider));
      this.shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider, graphImpl.bindsYanaApiGatewayProvider);
      this.bindsShareUrlUseCaseProvider = DoubleCheck.provider((Provider) shareArticleUseCaseProvider);
      this.provideShareArticleProcessorProvider = DoubleCheck.provider(MyNewsFragmentBindsModule_Companion_ProvideShareArticleProcessorFactory.create(bindsShareUrlUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider));
      // Up-vote and down-vote use cases take the same API gateway and article interest data model.
      // Those are shared from graphImpl, not owned by this subcomponent.
      this.upVoteArticleUseCaseProvider = UpVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindArticleInterestDataModelProvider);
      this.bindsUpVoteArticleUseCaseProvider = DoubleCheck.provider((Provider) upVoteArticleUseCaseProvider);
      this.downVoteArticleUseCaseProvider = DownVoteArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindArticleInterestDataModelProvider);
      this.bindsDownVoteArticleUseCaseProvider = DoubleCheck.provider((Provider) downVoteArticleUseCaseProvider);
      this.sendInterestInteractionUseCaseProvider = SendInterestInteractionUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider, graphImpl.providesEventAttributesFactoryProvider);
      this.bindsSendInterestInteractionUseCaseProvider = DoubleCheck.provider((Provider) sendInterestInteractionUseCaseProvider);
      // Switching a vote composes the cached up-vote, down-vote and interest-interaction use
      // cases. All three must be assigned before this line.
      this.switchVoteArticleUseCaseProvider = SwitchVoteArticleUseCase_Factory.create(bindsUpVoteArticleUseCaseProvider, bindsDownVoteArticleUseCaseProvider, graphImpl.bindArticleInterestDataModelProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, bindsSendInterestInteractionUseCaseProvider);
      this.bindsSwitchVoteUseCaseProvider = DoubleCheck.provider((Provider) switchVoteArticleUseCaseProvider);
      // The processor gets the cached switch-vote use case, so all vote switches in this fragment
      // go through one instance.
      this.provideSwitchVoteProcessorProvider = DoubleCheck.provider(MyNewsFragmentBindsModule_Companion_ProvideSwitchVoteProcessorFactory.create(bindsSwitchVoteUseCaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
      this.providesContentCardStreamTypeProvider = DoubleCheck.provider(MyNewsFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory.create());
      this.providesStreamTypeProvider = DoubleCheck.provider(MyNewsFragmentBindsModule_Companion_ProvidesStreamTypeFactory.create());
      this.inStreamSpecialCardPositionProvider = InStreamSpecialCardPositionProvider_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsDevPreferencesProvider);
      this.bindsSpecialCardPositionProvider = DoubleCheck.provider((Provider) inStreamSpecialCardPositionProvider);
      // One cached special card positions interactor serves both the content cards processor and
      // the stream ad position interactor. Card and ad placements are therefore computed by the
      // same instance.
      this.specialCardPositionsInteractorProvider = SpecialCardPositionsInteractor_Factory.create(this.bindsSpecialCardPositionProvider, graphImpl.bindCSVParserProvider);
      this.bindsSpecialCardPositionsInteractorProvider = DoubleCheck.provider((Provider) specialCardPositionsInteractorProvider);
      this.providerGetContentCardsProcessorProvider = DoubleCheck.provider(MyNewsFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory.create(providesContentCardStreamTypeProvider, providesStreamTypeProvider, ContentCardHelper_Factory.create(), homeActivitySubcomponentImpl.bindsGetContentCardUseCaseProvider, bindsSpecialCardPositionsInteractorProvider));
      this.provideAdvertisementViewInteractor$app_googleProductionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory.create(advertisementModule, bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, bindsInterstitialAdvertisementViewInteractorProvider, bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, homeActivitySubcomponentImpl.bindsDisposableManagerProvider));
      // Depends on bindsSpecialCardPositionsInteractorProvider, so it must follow that assignment.
      this.streamAdvertisementPositionInteractorProvider = StreamAdvertisementPositionInteractor_Factory.create(this.bindsSpecialCardPositionsInteractorProvider);
      this.bindsAdvertisementFrequencyInteractorProvider = DoubleCheck.provider((Provider) streamAdvertisementPositionInteractorProvider);
      // Not wrapped in DoubleCheck, so the module method runs again on every get of this provider.
      this.providesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseProvider = MyNewsFragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseFactory.create(fragmentsMyNewsModule, this.bindsAdvertisementFrequencyInteractorProvider);
      // Uses the stream ad interactor from provideAdvertisementViewInteractor, not the
      // interstitial one. The cast is raw because the declared types differ.
      this.providesPreFetchAdvertisementProcessorProvider = DoubleCheck.provider(NewMyNewsAdFragmentBindsModule_ProvidesPreFetchAdvertisementProcessorFactory.create((Provider) this.provideAdvertisementViewInteractor$app_googleProductionReleaseProvider, this.providesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseProvider));
      this.provideABTestIsNewUserProcessorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvideABTestIsNewUserProcessorFactory.create(myNewsFragmentModule, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.providesAuthenticationInterfaceProvider));
      this.provideRilClickProcessorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvideRilClickProcessorFactory.create(myNewsFragmentModule, graphImpl.bindsReadItLaterClickUseCaseProvider));
      this.provideRilFeedbackProcessorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvideRilFeedbackProcessorFactory.create(myNewsFragmentModule));
      this.provideClearAdvertisementScrollableProcessorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorFactory.create(myNewsFragmentModule));
      this.provideClearAdvertisementScrollableProcessorV2Provider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorV2Factory.create(myNewsFragmentModule));
      this.chromeCustomTabsFailedToOpenUseCaseProvider = ChromeCustomTabsFailedToOpenUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider);
      this.bindsChromeCustomTabsFailedToOpenUseCaseProvider = DoubleCheck.provider((Provider) chromeCustomTabsFailedToOpenUseCaseProvider);
      this.topNewsArticleClickResolverProvider = TopNewsArticleClickResolver_Factory.create(homeActivitySubcomponentImpl.bindsArticleBrowserProvider$app_googleProductionReleaseProvider, graphImpl.providesSharedArticleBaseUrlProvider, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.bindsDeepLinksEventReporterProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindTopNewsArticleClickResolverProvider = DoubleCheck.provider((Provider) topNewsArticleClickResolverProvider);
      this.providesExploreStoriesSortKeyProvider$app_googleProductionReleaseProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvidesExploreStoriesSortKeyProvider$app_googleProductionReleaseFactory.create(fragmentsMyNewsModule, graphImpl.providesRemoteConfigServiceProvider));
      this.getExploreStoryModelFromTagsProvider = GetExploreStoryModelFromTags_Factory.create(graphImpl.providesResourceProvider);
      this.getExploreStoryModelsFromArticleCategoriesProvider = GetExploreStoryModelsFromArticleCategories_Factory.create(graphImpl.bindsGetArticleTranslationsProvider);
      // Aggregates tag, category and publisher explore story models. The sort key provider is cast
      // raw to fit the aggregator's parameter type.
      this.exploreStoryModelAggregatorProvider = ExploreStoryModelAggregator_Factory.create(graphImpl.providesResourceProvider, (Provider) providesExploreStoriesSortKeyProvider$app_googleProductionReleaseProvider, getExploreStoryModelFromTagsProvider, getExploreStoryModelsFromArticleCategoriesProvider, GetPublisherExploreStoryModel_Factory.create());
      // The explore stories interactor is cached once and shared by the open article processor.
      this.provideExploreStoriesInteractorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvideExploreStoriesInteractorFactory.create(fragmentsMyNewsModule, exploreStoryModelAggregatorProvider));
      // Reads the activity from homeActivitySubcomponentImpl. It cannot be built before that
      // parent subcomponent has its activity provider.
      this.intentExtraInteractorProvider = IntentExtraInteractor_Factory.create(homeActivitySubcomponentImpl.providesActivityProvider);
      this.bindsIntentExtraInteractorProvider = DoubleCheck.provider((Provider) intentExtraInteractorProvider);
      // Needs the custom tabs failure use case, the top news click resolver, the explore stories
      // interactor and the intent extra interactor. Each must be assigned above it.
      this.providesOpenArticleProcessorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvidesOpenArticleProcessorFactory.create(fragmentsMyNewsModule, graphImpl.onActivityResultProvider, this.bindsChromeCustomTabsFailedToOpenUseCaseProvider, graphImpl.bindsArticleBrowserProvider, this.bindTopNewsArticleClickResolverProvider, this.provideExploreStoriesInteractorProvider, this.bindsIntentExtraInteractorProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsToastProvider, graphImpl.providesResourceProvider, homeActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.provideArticlePushRepositoryProvider));
      this.providesOpenPublisherArticleProcessorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory.create(fragmentsMyNewsModule, homeActivitySubcomponentImpl.bindsDeepLinkStreamViewHandlerProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.bindsDeepDiveEventsInteractorProvider, StoreModule_ProvideUriBuilderFactoryFactory.create()));
      this.providesBlockSourceProcessorProvider = DoubleCheck.provider(MyNewsFragmentProvidesModule_ProvidesBlockSourceProcessorFactory.create(fragmentsMyNewsModule, homeActivitySubcomponentImpl.bindsBlacklistApplyService$app_googleProductionReleaseProvider));
      // Repository over the article data model from graphImpl. It is cached through
      // bindsArticlesRepositoryProvider so the use cases below share one repository.
      this.articlesRepositoryProvider = ArticlesRepository_Factory.create(graphImpl.bindArticleDataModelProvider);
      this.bindsArticlesRepositoryProvider = DoubleCheck.provider((Provider) articlesRepositoryProvider);
      this.getMyNewsArticlesUseCaseProvider = GetMyNewsArticlesUseCase_Factory.create(bindsArticlesRepositoryProvider);
      this.bindsGetMyNewsArticlesUseCaseProvider = DoubleCheck.provider((Provider) getMyNewsArticlesUseCaseProvider);
      this.getCategoriesTranslationsUseCaseProvider = GetCategoriesTranslationsUseCase_Factory.create(graphImpl.bindDataModelProvider, graphImpl.bindCategoryDataModelProvider);
      this.bindsGetCategoriesTranslationsUseCaseProvider = DoubleCheck.provider((Provider) getCategoriesTranslationsUseCaseProvider);
      this.getLocalUpVotedArticlesUseCaseProvider = GetLocalUpVotedArticlesUseCase_Factory.create(graphImpl.bindArticleInterestDataModelProvider);
      this.bindsGetInterestedUseCaseProvider = DoubleCheck.provider((Provider) getLocalUpVotedArticlesUseCaseProvider);
      // CategoryOrSubcategoryLabelUseCase has no dependencies, so its factory is cached directly
      // without an intermediate field.
      this.bindsCategoryLabelUseCaseProvider = DoubleCheck.provider((Provider) CategoryOrSubcategoryLabelUseCase_Factory.create());
      // The receiver service from graphImpl is cast raw to match the processor factory's parameter
      // type.
      this.getMyNewsItemsProcessorProvider = GetMyNewsItemsProcessor_Factory.create(bindsGetMyNewsArticlesUseCaseProvider, bindsGetCategoriesTranslationsUseCaseProvider, graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider, (Provider) graphImpl.provideMyNewsArticlesReceiverServiceProvider, bindsGetInterestedUseCaseProvider, bindsCategoryLabelUseCaseProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindGetForYouItemsProcessorProvider = DoubleCheck.provider((Provider) getMyNewsItemsProcessorProvider);
      this.fetchMoreMyNewsProcessorProvider = FetchMoreMyNewsProcessor_Factory.create(graphImpl.provideMyNewsArticlesReceiverServiceProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindFetchMoreForYouProcessorProvider = DoubleCheck.provider((Provider) fetchMoreMyNewsProcessorProvider);
      // Shares the cached GetMyNewsArticlesUseCase with the items processor. Both are backed by
      // the single ArticlesRepository cached in bindsArticlesRepositoryProvider.
      this.getMyNewsStateProcessorProvider = GetMyNewsStateProcessor_Factory.create((Provider) graphImpl.provideMyNewsArticlesReceiverServiceProvider, graphImpl.providesUserLoginServiceProvider, graphImpl.providesAutomaticOnBoardingProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, bindsGetMyNewsArticlesUseCaseProvider);
      this.bindGetForYouProgressStatusProcessorProvider = DoubleCheck.provider((Provider) getMyNewsStateProcessorProvider);
      // The only processor here left uncached: each get builds a new RetryFetchMyNewsProcessor.
      this.retryFetchMyNewsProcessorProvider = RetryFetchMyNewsProcessor_Factory.create(graphImpl.provideMyNewsArticlesReceiverServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider);
    }
  }
}
