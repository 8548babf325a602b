package de.caldetix.yana.internal.injections;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.ads.OutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.LandingParameterInteractor;
import de.caldetix.yana.ads.dfp.appopen.IShowAppOpenAdUseCase;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialViewFactory;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedPubRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedRequestProvider;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.InterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.PostProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.PreProcessInterstitialUseCase;
import de.caldetix.yana.ads.outbrain.OutbrainViewFactory;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor;
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.ArticleState;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule;
import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor;
import de.caldetix.yana.article.mvi.interactors.LandingEventsInteractor;
import de.caldetix.yana.article.mvi.processor.FetchArticleProcessor;
import de.caldetix.yana.article.mvi.processor.HandleReadMoreTnClickProcessor;
import de.caldetix.yana.article.mvi.processor.SendAdvertisementClickEventProcessor;
import de.caldetix.yana.article.mvi.processor.SendAdvertisementImpressionEventProcessor;
import de.caldetix.yana.article.mvi.processor.SendArticleReadEventProcessor;
import de.caldetix.yana.article.mvi.processor.SendLandingItemViewedEventProcessor;
import de.caldetix.yana.article.mvi.processor.SendLandingTeaserClickedEventProcessor;
import de.caldetix.yana.article.ui.LandingFragment;
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.injections.fragments.LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.usecase.FetchDisplayAdUseCase;
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase;
import de.caldetix.yana.video.mvi.processor.ChangeIsVideoMutedProcessor;
import de.caldetix.yana.video.mvi.processor.VideoAdInteractionProcessor;
import de.caldetix.yana.video.mvi.processor.VideoFailureProcessor;
import de.caldetix.yana.video.mvi.processor.VideoInteractionProcessor;
import de.caldetix.yana.video.usecase.ChangeIsVideoMutedUseCase;
import de.caldetix.yana.video.usecase.IChangeIsVideoMutedUseCase;
import de.caldetix.yana.video.usecase.IVideoAdEventUseCase;
import de.caldetix.yana.video.usecase.IVideoFailureEventUseCase;
import de.caldetix.yana.video.usecase.IVideoInteractionEventUseCase;
import de.caldetix.yana.video.usecase.VideoAdEventUseCase;
import de.caldetix.yana.video.usecase.VideoFailureEventUseCase;
import de.caldetix.yana.video.usecase.VideoInteractionEventUseCase;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {

    /**
     * Private and static, so only DaggerGraph's own code can create it, and it holds no hidden
     * outer instance. It reaches the wider graph only through the graphImpl and
     * landingActivitySubcomponentImpl references that are handed in.
     */
    private static final class LandingFragmentSubcomponentImpl
            implements LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent {
        /**
         * Many fields below share the type Provider<IProcessor<ArticleResult>>, and only their
         * names tell them apart. Assigning one to another's slot compiles without any warning, so
         * check the name as well as the type when rewiring.
         */
        private Provider<IProcessor<ArticleResult>> bindVideoKeepScreenOnProcessorProvider;
        /**
         * This field and bindsInterstitialDfpParameterIntercatorProvider have the same interface
         * type. The compiler cannot stop the landing parameters and the interstitial parameters
         * from being swapped.
         */
        private Provider<IDfpParametersInteractor> bindsArticleLandingDfpParameterInteractorProvider;
        private Provider<IProcessor<ArticleResult>> bindsArticleReadEventProcessorProvider;
        /**
         * Seven fields have the type Provider<IAdvertisementViewFactory>: banner, interstitial,
         * native, Outbrain, unified DFP, unified Pub and unified request. A mix-up between them is
         * only visible at run time, when the wrong kind of ad view is built.
         */
        private Provider<IAdvertisementViewFactory> bindsBannerDfpViewFactoryProvider;
        private Provider<IProcessor<ArticleResult>> bindsBlockAdvertisementProcessorProvider;
        private Provider<IChangeIsVideoMutedUseCase> bindsChangeVideoMutedPrefsUseCaseProvider;
        private Provider<IDisplayAdvertisementViewInteractor> bindsDisplayAdvertisementViewInteractorProvider;
        private Provider<IExploreStoriesInteractor> bindsExploreStoriesInteractorProvider;
        private Provider<IProcessor<ArticleResult>> bindsFetchAdvertisementProcessorProvider;
        private Provider<IFetchDisplayAdUseCase> bindsFetchDisplayAdUseCaseProvider;
        private Provider<IGetVideoAdScheduleUseCase> bindsGetVideoAdScheduleIdUseCaseUseCaseProvider;
        private Provider<IInterstitialAdvertisementViewInteractor> bindsInterstitialAdvertisementViewInteractorProvider;
        /**
         * This field and bindsInterstitialPubAdFactoryProvider differ only in the type argument,
         * AdManagerInterstitialAd versus POBInterstitial. Java erases generic arguments, so code
         * that loses the parameterised type cannot tell the two factories apart.
         */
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
        private Provider<IProcessor<ArticleResult>> bindsVideoFailureProcessorProvider;
        private Provider<IVideoInteractionEventUseCase> bindsVideoInteractionEventUseCaseProvider;
        private Provider<IProcessor<ArticleResult>> bindsVideoInteractionProcessorProvider;
        private Provider<IProcessor<ArticleResult>> bindsVideoMutedProcessorProvider;
        /**
         * Under javax.inject, calling get() on a Provider returns an instance whenever it is
         * asked. It may be a fresh one on each call unless the binding is scoped, so code that
         * stores and reuses a result does not behave the same as code that calls get() again.
         */
        private Provider<ChangeIsVideoMutedProcessor<ArticleState, ArticleResult>> changeIsVideoMutedProcessorProvider;
        private Provider<ChangeIsVideoMutedUseCase> changeIsVideoMutedUseCaseProvider;
        private Provider<DfpViewFactory> dfpViewFactoryProvider;
        private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;
        private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;
        private Provider<FetchArticleProcessor> fetchArticleProcessorProvider;
        private Provider<FetchDisplayAdUseCase> fetchDisplayAdUseCaseProvider;
        private Provider<FragmentMviBinder<ArticleState, ArticleResult>> fragmentMviBinderProvider;
        private Provider<GetExploreStoryModelFromTags> getExploreStoryModelFromTagsProvider;
        private Provider<GetExploreStoryModelsFromArticleCategories> getExploreStoryModelsFromArticleCategoriesProvider;
        private Provider<HandleReadMoreTnClickProcessor> handleReadMoreTnClickProcessorProvider;
        private Provider<InterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;
        private Provider<InterstitialDfpAdFactory> interstitialDfpAdFactoryProvider;
        private Provider<InterstitialDfpParameterInteractor> interstitialDfpParameterInteractorProvider;
        private Provider<InterstitialPubAdFactory> interstitialPubAdFactoryProvider;
        private Provider<InterstitialViewFactory> interstitialViewFactoryProvider;
        private Provider<LandingEventsInteractor> landingEventsInteractorProvider;
        private Provider<LandingParameterInteractor> landingParameterInteractorProvider;
        private Provider<NativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;
        private Provider<NativeDfpAdFactory> nativeDfpAdFactoryProvider;
        private Provider<NativeViewFactory> nativeViewFactoryProvider;
        private Provider<de.caldetix.yana.article.mvi.processor.OpenArticleProcessor> openArticleProcessorProvider;
        private Provider<OutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;
        private Provider<OutbrainViewFactory> outbrainViewFactoryProvider;
        private Provider<PostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;
        private Provider<de.caldetix.yana.article.mvi.processor.PreProcessInterstitialProcessor> preProcessInterstitialProcessorProvider;
        private Provider<PreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider;
        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;
        private Provider<AdvertisementViewInteractor> provideInterstitialAdvertisementViewInteractor$article_productionReleaseProvider;
        private Provider<IProcessor<ArticleResult>> provideShowAppOpenAdProcessorProvider;
        private Provider<IShowAppOpenAdUseCase> provideShowAppOpenAdUseCaseProvider;
        private Provider<ExploreStoriesSortKeyUseCase> providesExploreStoriesSortKeyProvider;
        private Provider<IProcessor<ArticleResult>> providesRilClickProcessorProvider;
        private Provider<SendAdvertisementClickEventProcessor> sendAdvertisementClickEventProcessorProvider;
        private Provider<SendAdvertisementImpressionEventProcessor> sendAdvertisementImpressionEventProcessorProvider;
        private Provider<SendArticleReadEventProcessor> sendArticleReadEventProcessorProvider;
        private Provider<SendLandingItemViewedEventProcessor> sendLandingItemViewedEventProcessorProvider;
        private Provider<SendLandingTeaserClickedEventProcessor> sendLandingTeaserClickedEventProcessorProvider;
        /**
         * This is the only field whose type is a Set of IProcessor<ArticleResult>. Duplicate
         * elements collapse inside a Set, so two entries that are equal count once.
         */
        private Provider<Set<IProcessor<ArticleResult>>> setOfIProcessorOfArticleResultProvider;
        private Provider<de.caldetix.yana.article.mvi.processor.ShowUserConsentProcessor> showUserConsentProcessorProvider;
        private Provider<UnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;
        private Provider<UnifiedDfpRequestProvider> unifiedDfpRequestProvider;
        private Provider<UnifiedPubRequestProvider> unifiedPubRequestProvider;
        private Provider<UnifiedRequestProvider> unifiedRequestProvider;
        private Provider<VideoAdEventUseCase> videoAdEventUseCaseProvider;
        private Provider<VideoAdInteractionProcessor<ArticleState, ArticleResult>> videoAdInteractionProcessorProvider;
        private Provider<VideoFailureEventUseCase> videoFailureEventUseCaseProvider;
        private Provider<VideoFailureProcessor<ArticleState, ArticleResult>> videoFailureProcessorProvider;
        private Provider<VideoInteractionEventUseCase> videoInteractionEventUseCaseProvider;
        private Provider<VideoInteractionProcessor<ArticleState, ArticleResult>> videoInteractionProcessorProvider;
        /**
         * A field initialiser runs before the constructor body, so this self-reference is already
         * set when initialize and initialize2 run. It stays fixed for the life of the object.
         */
        private final LandingFragmentSubcomponentImpl landingFragmentSubcomponentImpl = this;
        /**
         * This field and landingActivitySubcomponentImpl are final and set only in the
         * constructor. Both are assigned before either initialize call, so anything those calls
         * read from them is already in place.
         */
        private final GraphImpl graphImpl;
        private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl;

        // Wires all providers of the landing fragment subcomponent.
        private LandingFragmentSubcomponentImpl(GraphImpl graphImpl,
                LandingActivitySubcomponentImpl landingActivitySubcomponentImpl, FragmentModule fragmentModuleParam,
                de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
                LandingFragmentProvidesModule landingFragmentProvidesModuleParam, LandingFragment landingFragmentParam) {
          // The order here is required: both parent references first, then initialize, then
          // initialize2. If the assignments moved below the initialize calls, the initialize calls
          // would see null for these fields.
          this.graphImpl = graphImpl;
          this.landingActivitySubcomponentImpl = landingActivitySubcomponentImpl;
          // Every Provider field above is non-final and has no initialiser, so each one stays null
          // until these calls assign it. Nothing may call get() on this subcomponent's providers
          // before the constructor returns.
          initialize(fragmentModuleParam, fragmentAdvertisementProvidesModuleParam, landingFragmentProvidesModuleParam, landingFragmentParam);
          // Keep this call after initialize. A provider built here that captures one created in
          // initialize would otherwise capture null, and the error would surface only later, when
          // get() is called.
          initialize2(fragmentModuleParam, fragmentAdvertisementProvidesModuleParam, landingFragmentProvidesModuleParam, landingFragmentParam);
        }
      }
}
