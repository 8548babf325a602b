package de.caldetix.yana.internal.injections;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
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
import de.caldetix.yana.ads.dfp.LandingParameterInteractor_Factory;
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
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.article.mvi.ArticleReducer;
import de.caldetix.yana.article.mvi.ArticleReducer_Factory;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.ArticleState;
import de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$article_productionReleaseFactory;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule_BindsSetEditionAnalyticsProcessorFactory;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule_BindsShowPostInterstitialProcessorFactory;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule_ProvideShowAppOpenAdProcessorFactory;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule_ProvideShowAppOpenAdUseCaseFactory;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule_ProvidesRilClickProcessorFactory;
import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor;
import de.caldetix.yana.article.mvi.interactors.LandingEventsInteractor_Factory;
import de.caldetix.yana.article.mvi.processor.BlockAdvertisementProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.FetchArticleProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.HandleReadMoreTnClickProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.SendAdvertisementClickEventProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.SendAdvertisementImpressionEventProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.SendArticleReadEventProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.SendLandingItemViewedEventProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.SendLandingTeaserClickedEventProcessor_Factory;
import de.caldetix.yana.article.mvi.processor.VideoArticleKeepScreenOnProcessor_Factory;
import de.caldetix.yana.article.ui.LandingFragment;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.injections.fragments.LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent;
import de.caldetix.yana.internal.injections.fragments.LandingFragmentAppModule_Companion_ProvidesExploreStoriesSortKeyProviderFactory;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories_Factory;
import de.caldetix.yana.internal.interactors.explorestories.GetPublisherExploreStoryModel_Factory;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.FragmentMviBinder_Factory;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor;
import de.caldetix.yana.navigation.AppNavigationProcessor_Factory;
import de.caldetix.yana.usecase.FetchDisplayAdUseCase_Factory;
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase;
import de.caldetix.yana.video.mvi.processor.ChangeIsVideoMutedProcessor_Factory;
import de.caldetix.yana.video.mvi.processor.VideoAdInteractionProcessor_Factory;
import de.caldetix.yana.video.mvi.processor.VideoFailureProcessor_Factory;
import de.caldetix.yana.video.mvi.processor.VideoInteractionProcessor_Factory;
import de.caldetix.yana.video.usecase.ChangeIsVideoMutedUseCase_Factory;
import de.caldetix.yana.video.usecase.IChangeIsVideoMutedUseCase;
import de.caldetix.yana.video.usecase.IVideoAdEventUseCase;
import de.caldetix.yana.video.usecase.IVideoFailureEventUseCase;
import de.caldetix.yana.video.usecase.VideoAdEventUseCase_Factory;
import de.caldetix.yana.video.usecase.VideoFailureEventUseCase_Factory;
import de.caldetix.yana.video.usecase.VideoInteractionEventUseCase_Factory;

import javax.inject.Provider;

/**
 * Top-level dependency graph; it holds the subcomponent that supplies the landing screen's article
 * pipeline.
 */
public final class DaggerGraph {
  /**
   * Subcomponent for one LandingFragment. It builds its bindings from providers owned by graphImpl
   * (app-wide) and landingActivitySubcomponentImpl (the hosting activity). Every field wrapped in
   * DoubleCheck.provider hands out one shared instance for the lifetime of this subcomponent.
   * Factories used without that wrapper create a new object on every get().
   */
  private static final class LandingFragmentSubcomponentImpl implements LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent {
    private Provider<AppNavigationProcessor<ArticleState, ArticleResult>> appNavigationProcessorProvider;

    private Provider<ArticleReducer> articleReducerProvider;

    private Provider<BaseIntentionDispatcher<ArticleResult>> baseIntentionDispatcherProvider;

    private Provider<IProcessor<ArticleResult>> bindAppNavigationProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindGetArticleProcessorProvider;

    private Provider<IIntentionDispatcher<ArticleResult>> bindIntentionDispatcherProvider;

    private Provider<IProcessor<ArticleResult>> bindOpenArticleProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindVideoKeepScreenOnProcessorProvider;

    private Provider<IDfpParametersInteractor> bindsArticleLandingDfpParameterInteractorProvider;

    private Provider<IProcessor<ArticleResult>> bindsArticleReadEventProcessorProvider;

    private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;

    private Provider<IProcessor<ArticleResult>> bindsBlockAdvertisementProcessorProvider;

    private Provider<IChangeIsVideoMutedUseCase> bindsChangeVideoMutedPrefsUseCaseProvider;

    private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;

    private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;

    private Provider<IProcessor<ArticleResult>> bindsFetchAdvertisementProcessorProvider;

    private Provider<IFetchDisplayAdUseCase> bindsFetchDisplayAdUseCaseProvider;

    private Provider<IGetVideoAdScheduleUseCase> bindsGetVideoAdScheduleIdUseCaseUseCaseProvider;

    private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;

    private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;

    private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;

    private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;

    private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;

    private Provider<ILandingEventsInteractor> bindsLandingEventsInteractorProvider;

    private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;

    private Provider<INativeAdFactory> bindsNativeDfpAdFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsNativeDfpViewFactoryProvider;

    private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementViewFactory> bindsOutbrainViewFactoryProvider;

    private Provider<IPostProcessInterstitialUseCase> bindsPostProcessPushInterstitialUseCaseProvider;

    private Provider<IProcessor<ArticleResult>> bindsPreProcessInterstitialProcessorProvider;

    private Provider<IPreProcessInterstitialUseCase> bindsPreProcessInterstitialUseCaseProvider;

    private Provider<IProcessor<ArticleResult>> bindsSendAdvertisementClickEventProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsSendAdvertisementImpressionEventProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsSendLandingItemViewedEventProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsSendLandingTeaserClickedEventProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsSendReadMoreEventProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsSetEditionAnalyticsProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsShowPostInterstitialProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsShowUserConsentProcessorProvider;

    private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;

    private Provider<IVideoAdEventUseCase> bindsVideoAdEventUseCaseProvider;

    private Provider<IProcessor<ArticleResult>> bindsVideoAdInteractionProcessorProvider;

    private Provider<IVideoFailureEventUseCase> bindsVideoFailureEventUseCaseProvider;

    /**
     * Assigns every provider field in dependency order. Each factory stores the Provider
     * references it is given at create time, so a field must be assigned before any later line
     * passes it on. Moving a line above the assignment it reads would store a null reference that
     * only fails when a value is requested.
     */
    private void initialize(final FragmentModule fragmentModule,
        final de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModule,
        final LandingFragmentProvidesModule landingFragmentProvidesModule, final LandingFragment landingFragment) {
      // One MVI binder per fragment subcomponent, sharing the app-wide RxJava2 schedulers.
      this.fragmentMviBinderProvider = DoubleCheck.provider(FragmentMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      // Takes the same nine dependencies as the interstitial parameter interactor at 217, but it
      // is a separate binding with its own scoped instance. Changing one does not change the
      // other.
      this.landingParameterInteractorProvider = LandingParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, landingActivitySubcomponentImpl.providesUiTypeProvider);
      this.bindsArticleLandingDfpParameterInteractorProvider = DoubleCheck.provider(landingParameterInteractorProvider);
      // Reads bindsArticleLandingDfpParameterInteractorProvider, so it has to come after 195. The
      // banner factory and the native and unified factories below all share that one scoped
      // parameter interactor.
      this.dfpViewFactoryProvider = DfpViewFactory_Factory.create(landingActivitySubcomponentImpl.providesContextProvider, graphImpl.bindDfpBannerInteractorProvider, graphImpl.bindPubBannerInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, landingActivitySubcomponentImpl.bindsDisposableManagerProvider, bindsArticleLandingDfpParameterInteractorProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsBannerDfpViewFactoryProvider = DoubleCheck.provider(dfpViewFactoryProvider);
      this.displayAdvertisementViewInteractorProvider = DisplayAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsBannerDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider);
      this.bindsDisplayAdvertisementViewInteractorProvider = DoubleCheck.provider(displayAdvertisementViewInteractorProvider);
      // Wraps the scoped display interactor from 199, so fetching a display ad and showing it go
      // through the same interactor instance.
      this.fetchDisplayAdUseCaseProvider = FetchDisplayAdUseCase_Factory.create(bindsDisplayAdvertisementViewInteractorProvider, landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider);
      this.bindsFetchDisplayAdUseCaseProvider = DoubleCheck.provider(fetchDisplayAdUseCaseProvider);
      // Module-provided processors receive the LandingFragmentProvidesModule instance given to
      // initialize. Their behaviour is defined there, not by the factory arguments.
      this.bindsFetchAdvertisementProcessorProvider = DoubleCheck.provider(LandingFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory.create(landingFragmentProvidesModule, bindsFetchDisplayAdUseCaseProvider, graphImpl.providesRemoteConfigServiceProvider));
      this.nativeDfpAdFactoryProvider = NativeDfpAdFactory_Factory.create(landingActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsNativeDfpAdFactoryProvider = DoubleCheck.provider(nativeDfpAdFactoryProvider);
      // Gets the scoped native ad factory from 204, so every native view built here reuses one
      // NativeDfpAdFactory.
      this.nativeViewFactoryProvider = NativeViewFactory_Factory.create(landingActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsArticleLandingDfpParameterInteractorProvider, graphImpl.bindsNativeDfpRequesterProvider, bindsNativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider);
      this.bindsNativeDfpViewFactoryProvider = DoubleCheck.provider(nativeViewFactoryProvider);
      this.nativeAdvertisementViewInteractorProvider = NativeAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsNativeDfpViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider);
      this.bindsNativeAdvertisementViewInteractorProvider = DoubleCheck.provider(nativeAdvertisementViewInteractorProvider);
      // Receives the unwrapped nativeDfpAdFactoryProvider rather than the scoped one from 204.
      // Each get() therefore yields its own NativeDfpAdFactory, not the instance the native view
      // factory uses.
      this.unifiedDfpRequestProvider = UnifiedDfpRequestProvider_Factory.create(landingActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsArticleLandingDfpParameterInteractorProvider, nativeDfpAdFactoryProvider, graphImpl.providesAdRequestFailureProvider);
      this.bindsUnifiedDfpViewFactoryProvider = DoubleCheck.provider(unifiedDfpRequestProvider);
      this.unifiedPubRequestProvider = UnifiedPubRequestProvider_Factory.create(landingActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsArticleLandingDfpParameterInteractorProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsUnifiedPubRequestProvider = DoubleCheck.provider(unifiedPubRequestProvider);
      // Depends on both scoped unified request providers (210 and 212), so it must follow them.
      // Both are handed over together with the remote config service.
      this.unifiedRequestProvider = UnifiedRequestProvider_Factory.create(bindsUnifiedDfpViewFactoryProvider, bindsUnifiedPubRequestProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsUnifiedRequestProvider = DoubleCheck.provider(unifiedRequestProvider);
      this.unifiedAdvertisementViewInteractorProvider = UnifiedAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsUnifiedRequestProvider, landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider, graphImpl.bindsAdvertisementManagerProvider);
      this.bindsUnifiedAdvertisementViewInteractorProvider = DoubleCheck.provider(unifiedAdvertisementViewInteractorProvider);
      // Parameter interactor for interstitials only; 223 reads it in place of the landing one from
      // 195.
      this.interstitialDfpParameterInteractorProvider = InterstitialDfpParameterInteractor_Factory.create(graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider, graphImpl.bindsGetDfpCustomTargetingUseCaseProvider, graphImpl.bindsDfpAdSizeInteractorProvider, graphImpl.bindsSystemInfoProvider, graphImpl.bindDataModelProvider, graphImpl.bindsAmazonParametersUserCaseProvider, graphImpl.bindsGetAppVersionProvider, landingActivitySubcomponentImpl.providesUiTypeProvider);
      this.bindsInterstitialDfpParameterIntercatorProvider = DoubleCheck.provider(interstitialDfpParameterInteractorProvider);
      this.interstitialDfpAdFactoryProvider = InterstitialDfpAdFactory_Factory.create(landingActivitySubcomponentImpl.providesContextProvider, landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider);
      this.bindsInterstitialDfpAdFactoryProvider = DoubleCheck.provider(interstitialDfpAdFactoryProvider);
      this.interstitialPubAdFactoryProvider = InterstitialPubAdFactory_Factory.create(landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider);
      this.bindsInterstitialPubAdFactoryProvider = DoubleCheck.provider(interstitialPubAdFactoryProvider);
      // Combines the DFP and PubMatic interstitial ad factories (220, 222) with their matching
      // request providers from graphImpl. All four must be assigned before this line.
      this.interstitialViewFactoryProvider = InterstitialViewFactory_Factory.create(landingActivitySubcomponentImpl.providesContextProvider, graphImpl.providesRxJava2SchedulersProvider, bindsInterstitialDfpParameterIntercatorProvider, bindsInterstitialDfpAdFactoryProvider, bindsInterstitialPubAdFactoryProvider, graphImpl.bindInterstitialDfpRequestProvider, graphImpl.bindInterstitialPubRequestProvider, graphImpl.providesAdRequestFailureProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindsInterstitialDfpViewFactoryProvider = DoubleCheck.provider(interstitialViewFactoryProvider);
      this.interstitialAdvertisementViewInteractorProvider = InterstitialAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsInterstitialDfpViewFactoryProvider, landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider);
      this.bindsInterstitialAdvertisementViewInteractorProvider = DoubleCheck.provider(interstitialAdvertisementViewInteractorProvider);
      this.outbrainViewFactoryProvider = OutbrainViewFactory_Factory.create(landingActivitySubcomponentImpl.providesContextProvider, landingActivitySubcomponentImpl.providesStreamNameProvider, graphImpl.bindsOutbrainRequesterProvider, landingActivitySubcomponentImpl.bindsDisposableManagerProvider);
      this.bindsOutbrainViewFactoryProvider = DoubleCheck.provider(outbrainViewFactoryProvider);
      this.outbrainAdvertisementViewInteractorProvider = OutbrainAdvertisementViewInteractor_Factory.create(graphImpl.providesDebugProvider, bindsOutbrainViewFactoryProvider, graphImpl.bindsAdvertisementManagerProvider, landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider);
      this.bindsOutbrainAdvertisementViewInteractorProvider = DoubleCheck.provider(outbrainAdvertisementViewInteractorProvider);
      // This scoped interstitial interactor takes all five view interactors built above, so it can
      // only be created after 230. The pre-process (272) and post-process (232) use cases both
      // read this same instance.
      this.provideInterstitialAdvertisementViewInteractor$article_productionReleaseProvider = DoubleCheck.provider(FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$article_productionReleaseFactory.create(fragmentAdvertisementProvidesModule, bindsDisplayAdvertisementViewInteractorProvider, bindsNativeAdvertisementViewInteractorProvider, bindsUnifiedAdvertisementViewInteractorProvider, bindsInterstitialAdvertisementViewInteractorProvider, bindsOutbrainAdvertisementViewInteractorProvider, graphImpl.providesRemoteConfigServiceProvider, landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.provideNetworkStatusProvider, landingActivitySubcomponentImpl.bindsDisposableManagerProvider));
      // Uses the combined interstitial interactor from 231, not the plain one from 226.
      this.postProcessInterstitialUseCaseProvider = PostProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, provideInterstitialAdvertisementViewInteractor$article_productionReleaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsPostProcessPushInterstitialUseCaseProvider = DoubleCheck.provider(postProcessInterstitialUseCaseProvider);
      this.bindsShowPostInterstitialProcessorProvider = DoubleCheck.provider(LandingFragmentProvidesModule_BindsShowPostInterstitialProcessorFactory.create(landingFragmentProvidesModule, bindsPostProcessPushInterstitialUseCaseProvider));
      this.bindsSetEditionAnalyticsProcessorProvider = DoubleCheck.provider(LandingFragmentProvidesModule_BindsSetEditionAnalyticsProcessorFactory.create(landingFragmentProvidesModule, graphImpl.bindsContentLanguageProvider, graphImpl.providesEventsAnalyticsProvider));
      this.providesRilClickProcessorProvider = DoubleCheck.provider(LandingFragmentProvidesModule_ProvidesRilClickProcessorFactory.create(landingFragmentProvidesModule, graphImpl.bindsReadItLaterClickUseCaseProvider));
      // The app-open-ad use case is scoped, so the processor at 238 and any other reader get the
      // same instance.
      this.provideShowAppOpenAdUseCaseProvider = DoubleCheck.provider(LandingFragmentProvidesModule_ProvideShowAppOpenAdUseCaseFactory.create(landingFragmentProvidesModule, landingActivitySubcomponentImpl.providesContextProvider, graphImpl.appOpenAdProvider, graphImpl.appOpenAdCfgProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider));
      this.provideShowAppOpenAdProcessorProvider = DoubleCheck.provider(LandingFragmentProvidesModule_ProvideShowAppOpenAdProcessorFactory.create(landingFragmentProvidesModule, provideShowAppOpenAdUseCaseProvider));
      // Must be assigned before 240, because the article fetch processor reads the video ad
      // schedule use case.
      this.bindsGetVideoAdScheduleIdUseCaseUseCaseProvider = DoubleCheck.provider(LandingFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory.create(landingFragmentProvidesModule, graphImpl.providesRemoteConfigServiceProvider));
      this.fetchArticleProcessorProvider = FetchArticleProcessor_Factory.create(landingActivitySubcomponentImpl.bindFetchArticleUseCaseProvider, landingActivitySubcomponentImpl.bindsTimeDifferenceProvider, landingActivitySubcomponentImpl.bindsSpannablePreviewTextProvider, graphImpl.providesResourceProvider, graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider, bindsGetVideoAdScheduleIdUseCaseUseCaseProvider, graphImpl.providesLabelProvider$app_googleProductionReleaseProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindArticleDataModelProvider);
      this.bindGetArticleProcessorProvider = DoubleCheck.provider(fetchArticleProcessorProvider);
      this.sendArticleReadEventProcessorProvider = SendArticleReadEventProcessor_Factory.create(graphImpl.bindsNewsEventsInteractorProvider);
      this.bindsArticleReadEventProcessorProvider = DoubleCheck.provider(sendArticleReadEventProcessorProvider);
      // The companion factory takes no arguments, so the sort key depends on nothing else in the
      // graph.
      this.providesExploreStoriesSortKeyProvider = DoubleCheck.provider(LandingFragmentAppModule_Companion_ProvidesExploreStoriesSortKeyProviderFactory.create());
      this.getExploreStoryModelFromTagsProvider = GetExploreStoryModelFromTags_Factory.create(graphImpl.providesResourceProvider);
      this.getExploreStoryModelsFromArticleCategoriesProvider = GetExploreStoryModelsFromArticleCategories_Factory.create(graphImpl.bindsGetArticleTranslationsProvider);
      // The raw (Provider) cast removes the generic type, so the compiler does not check the
      // sort-key provider against the aggregator's parameter type. A type mismatch would only show
      // up when the value is used. GetPublisherExploreStoryModel_Factory is passed unscoped and
      // yields a new model source on each request.
      this.exploreStoryModelAggregatorProvider = ExploreStoryModelAggregator_Factory.create(graphImpl.providesResourceProvider, (Provider) providesExploreStoriesSortKeyProvider, getExploreStoryModelFromTagsProvider, getExploreStoryModelsFromArticleCategoriesProvider, GetPublisherExploreStoryModel_Factory.create());
      this.bindsExploreStoriesInteractorProvider = DoubleCheck.provider(exploreStoryModelAggregatorProvider);
      // Reads the scoped explore-stories interactor from 248, so opening an article and building
      // explore stories share one aggregator.
      this.openArticleProcessorProvider = de.caldetix.yana.article.mvi.processor.OpenArticleProcessor_Factory.create(landingActivitySubcomponentImpl.bindsArticleBrowserProvider$app_googleProductionReleaseProvider, bindsExploreStoriesInteractorProvider, landingActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindOpenArticleProcessorProvider = DoubleCheck.provider(openArticleProcessorProvider);
      // Has no dependencies; scoping keeps a single keep-screen-on processor per fragment
      // subcomponent.
      this.bindVideoKeepScreenOnProcessorProvider = DoubleCheck.provider(VideoArticleKeepScreenOnProcessor_Factory.create());
      this.sendAdvertisementImpressionEventProcessorProvider = SendAdvertisementImpressionEventProcessor_Factory.create(landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider);
      this.bindsSendAdvertisementImpressionEventProcessorProvider = DoubleCheck.provider(sendAdvertisementImpressionEventProcessorProvider);
      this.sendAdvertisementClickEventProcessorProvider = SendAdvertisementClickEventProcessor_Factory.create(landingActivitySubcomponentImpl.providesAdvertisementEventInteractor$article_productionReleaseProvider);
      this.bindsSendAdvertisementClickEventProcessorProvider = DoubleCheck.provider(sendAdvertisementClickEventProcessorProvider);
      // Each video use case below is scoped first and then handed to its processor. That gives
      // exactly one use case per processor type within this subcomponent.
      this.videoInteractionEventUseCaseProvider = VideoInteractionEventUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider);
      this.bindsVideoInteractionEventUseCaseProvider = DoubleCheck.provider(videoInteractionEventUseCaseProvider);
      this.videoInteractionProcessorProvider = VideoInteractionProcessor_Factory.create(bindsVideoInteractionEventUseCaseProvider);
      this.bindsVideoInteractionProcessorProvider = DoubleCheck.provider(videoInteractionProcessorProvider);
      this.videoAdEventUseCaseProvider = VideoAdEventUseCase_Factory.create(landingActivitySubcomponentImpl.providesStreamNameProvider, graphImpl.providesEventsAnalyticsProvider);
      this.bindsVideoAdEventUseCaseProvider = DoubleCheck.provider(videoAdEventUseCaseProvider);
      this.videoAdInteractionProcessorProvider = VideoAdInteractionProcessor_Factory.create(bindsVideoAdEventUseCaseProvider);
      this.bindsVideoAdInteractionProcessorProvider = DoubleCheck.provider(videoAdInteractionProcessorProvider);
      this.videoFailureEventUseCaseProvider = VideoFailureEventUseCase_Factory.create(graphImpl.providesEventsAnalyticsProvider);
      this.bindsVideoFailureEventUseCaseProvider = DoubleCheck.provider(videoFailureEventUseCaseProvider);
      this.videoFailureProcessorProvider = VideoFailureProcessor_Factory.create(bindsVideoFailureEventUseCaseProvider);
      this.bindsVideoFailureProcessorProvider = DoubleCheck.provider(videoFailureProcessorProvider);
      // The muted state is read from the app-wide repository in graphImpl, so a change made here
      // is visible outside this fragment.
      this.changeIsVideoMutedUseCaseProvider = ChangeIsVideoMutedUseCase_Factory.create(graphImpl.videoMutedRepositoryProvider);
      this.bindsChangeVideoMutedPrefsUseCaseProvider = DoubleCheck.provider(changeIsVideoMutedUseCaseProvider);
      this.changeIsVideoMutedProcessorProvider = ChangeIsVideoMutedProcessor_Factory.create(bindsChangeVideoMutedPrefsUseCaseProvider);
      this.bindsVideoMutedProcessorProvider = DoubleCheck.provider(changeIsVideoMutedProcessorProvider);
      // Built from the same four inputs as the post-process use case at 232, including the shared
      // interstitial interactor. The pre- and post-interstitial steps therefore act on one ad
      // instance.
      this.preProcessInterstitialUseCaseProvider = PreProcessInterstitialUseCase_Factory.create(graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, provideInterstitialAdvertisementViewInteractor$article_productionReleaseProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindsPreProcessInterstitialUseCaseProvider = DoubleCheck.provider(preProcessInterstitialUseCaseProvider);
      this.preProcessInterstitialProcessorProvider = de.caldetix.yana.article.mvi.processor.PreProcessInterstitialProcessor_Factory.create(bindsPreProcessInterstitialUseCaseProvider);
      this.bindsPreProcessInterstitialProcessorProvider = DoubleCheck.provider(preProcessInterstitialProcessorProvider);
      // One scoped events interactor serves the read-more (278), item-viewed (283) and
      // teaser-clicked (285) processors.
      this.landingEventsInteractorProvider = LandingEventsInteractor_Factory.create(graphImpl.providesEventsAnalyticsProvider);
      this.bindsLandingEventsInteractorProvider = DoubleCheck.provider(landingEventsInteractorProvider);
      this.handleReadMoreTnClickProcessorProvider = HandleReadMoreTnClickProcessor_Factory.create(bindsLandingEventsInteractorProvider);
      this.bindsSendReadMoreEventProcessorProvider = DoubleCheck.provider(handleReadMoreTnClickProcessorProvider);
      // Has no dependencies, like 251.
      this.bindsBlockAdvertisementProcessorProvider = DoubleCheck.provider(BlockAdvertisementProcessor_Factory.create());
      // Consent inputs come from the activity subcomponent; feature flags come from graphImpl.
      this.showUserConsentProcessorProvider = de.caldetix.yana.article.mvi.processor.ShowUserConsentProcessor_Factory.create(landingActivitySubcomponentImpl.providesConsentProvider, landingActivitySubcomponentImpl.bindsComScoreConsentUsecaseProvider, graphImpl.provideFeatureFlagsProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindsShowUserConsentProcessorProvider = DoubleCheck.provider(showUserConsentProcessorProvider);
      this.sendLandingItemViewedEventProcessorProvider = SendLandingItemViewedEventProcessor_Factory.create(bindsLandingEventsInteractorProvider);
      this.bindsSendLandingItemViewedEventProcessorProvider = DoubleCheck.provider(sendLandingItemViewedEventProcessorProvider);
      this.sendLandingTeaserClickedEventProcessorProvider = SendLandingTeaserClickedEventProcessor_Factory.create(bindsLandingEventsInteractorProvider);
      this.bindsSendLandingTeaserClickedEventProcessorProvider = DoubleCheck.provider(sendLandingTeaserClickedEventProcessorProvider);
      // Navigation goes through the activity's navigation binding, so it targets the hosting
      // activity rather than the fragment.
      this.appNavigationProcessorProvider = AppNavigationProcessor_Factory.create(landingActivitySubcomponentImpl.bindsActivityNavigationProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindAppNavigationProcessorProvider = DoubleCheck.provider(appNavigationProcessorProvider);
      // Multibound set of all processors feeding the intention dispatcher. The builder is sized
      // for 24 single-element providers and 0 collection providers, which matches the 24
      // addProvider calls. Adding or removing a processor means changing the first count. Each
      // get() builds a new set from the providers. The entries wrapped in DoubleCheck above return
      // the same processor every time; the two share processors come from the activity
      // subcomponent. Every provider listed here must already be assigned, so this line has to
      // follow all the processor assignments.
      this.setOfIProcessorOfArticleResultProvider = SetFactory.<IProcessor<ArticleResult>>builder(24, 0).addProvider(landingActivitySubcomponentImpl.provideShareArticleProcessorProvider).addProvider(landingActivitySubcomponentImpl.provideShareNotificationProcessorProvider).addProvider(bindsFetchAdvertisementProcessorProvider).addProvider(bindsShowPostInterstitialProcessorProvider).addProvider(bindsSetEditionAnalyticsProcessorProvider).addProvider(providesRilClickProcessorProvider).addProvider(provideShowAppOpenAdProcessorProvider).addProvider(bindGetArticleProcessorProvider).addProvider(bindsArticleReadEventProcessorProvider).addProvider(bindOpenArticleProcessorProvider).addProvider(bindVideoKeepScreenOnProcessorProvider).addProvider(bindsSendAdvertisementImpressionEventProcessorProvider).addProvider(bindsSendAdvertisementClickEventProcessorProvider).addProvider(bindsVideoInteractionProcessorProvider).addProvider(bindsVideoAdInteractionProcessorProvider).addProvider(bindsVideoFailureProcessorProvider).addProvider(bindsVideoMutedProcessorProvider).addProvider(bindsPreProcessInterstitialProcessorProvider).addProvider(bindsSendReadMoreEventProcessorProvider).addProvider(bindsBlockAdvertisementProcessorProvider).addProvider(bindsShowUserConsentProcessorProvider).addProvider(bindsSendLandingItemViewedEventProcessorProvider).addProvider(bindsSendLandingTeaserClickedEventProcessorProvider).addProvider(bindAppNavigationProcessorProvider).build();
      // The nested assignments first set baseIntentionDispatcherProvider, then wrap it in
      // DoubleCheck as bindIntentionDispatcherProvider, and then pass that to the reducer. The
      // dispatcher reads the processor set from 289, so it must be built after it. The dispatcher
      // is shared, while the reducer factory is unscoped and creates a new reducer on each get().
      this.articleReducerProvider = ArticleReducer_Factory.create(bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(landingActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfArticleResultProvider, graphImpl.providesRxJava2SchedulersProvider)), landingActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
    }
  }
}
