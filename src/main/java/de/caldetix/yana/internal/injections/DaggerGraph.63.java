package de.caldetix.yana.internal.injections;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.ads.OutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialViewFactory;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedPubRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedRequestProvider;
import de.caldetix.yana.ads.interstitial.InterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.outbrain.OutbrainViewFactory;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.ArticleState;
import de.caldetix.yana.article.mvi.injection.ArticleFragmentProvidesModule;
import de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.article.mvi.processor.FetchArticleProcessor;
import de.caldetix.yana.article.mvi.processor.GetAdvertisementProcessor;
import de.caldetix.yana.article.mvi.processor.OpenArticleProcessor;
import de.caldetix.yana.article.mvi.processor.SendAdvertisementClickEventProcessor;
import de.caldetix.yana.article.mvi.processor.SendAdvertisementImpressionEventProcessor;
import de.caldetix.yana.article.ui.ArticleFragment;
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.injections.fragments.ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.video.mvi.processor.ChangeIsVideoMutedProcessor;
import de.caldetix.yana.video.mvi.processor.VideoAdInteractionProcessor;
import de.caldetix.yana.video.mvi.processor.VideoFailureProcessor;
import de.caldetix.yana.video.mvi.processor.VideoInteractionProcessor;
import de.caldetix.yana.video.usecase.ChangeIsVideoMutedUseCase;
import de.caldetix.yana.video.usecase.IVideoAdEventUseCase;
import de.caldetix.yana.video.usecase.IVideoFailureEventUseCase;
import de.caldetix.yana.video.usecase.IVideoInteractionEventUseCase;
import de.caldetix.yana.video.usecase.VideoAdEventUseCase;
import de.caldetix.yana.video.usecase.VideoFailureEventUseCase;
import de.caldetix.yana.video.usecase.VideoInteractionEventUseCase;
import java.util.Set;

import javax.inject.Provider;

/**
 * This class is final and cannot be subclassed. The subcomponent classes nested in it are private,
 * so code outside reaches them only through the interfaces they implement.
 */
public final class DaggerGraph {
  /**
   * This is a static nested class, so it has no implicit outer instance. The app-level graph and
   * the activity subcomponent it depends on are held explicitly in the fields below.
   */
  private static final class ArticleFragmentSubcomponentImpl implements ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent {
    /**
     * This is the app-level graph that this fragment scope is built on.
     */
    private final GraphImpl graphImpl;

    /**
     * This is the enclosing activity scope. Bindings for the article fragment can use what it
     * offers besides the app-level graph.
     */
    private final ArticleActivitySubcomponentImpl articleActivitySubcomponentImpl;

    /**
     * Keeps a reference to this instance for the providers that initialize sets up. Field
     * initializers run before the constructor body, so this is already set when initialize is
     * called.
     */
    private final ArticleFragmentSubcomponentImpl articleFragmentSubcomponentImpl = this;

    /**
     * None of the provider fields is final or set at declaration. Each stays null until initialize
     * assigns it, so reading one before the constructor finishes gets null.
     */
    private Provider<IProcessor<ArticleResult>> providesRilClickProcessorProvider;

    private Provider<FetchArticleProcessor> fetchArticleProcessorProvider;

    private Provider<OpenArticleProcessor> openArticleProcessorProvider;

    private Provider<ChangeIsVideoMutedUseCase> changeIsVideoMutedUseCaseProvider;

    private Provider<ChangeIsVideoMutedProcessor<ArticleState, ArticleResult>> changeIsVideoMutedProcessorProvider;

    private Provider<VideoAdInteractionProcessor<ArticleState, ArticleResult>> videoAdInteractionProcessorProvider;

    private Provider<VideoInteractionProcessor<ArticleState, ArticleResult>> videoInteractionProcessorProvider;

    private Provider<VideoFailureProcessor<ArticleState, ArticleResult>> videoFailureProcessorProvider;

    private Provider<SendAdvertisementImpressionEventProcessor> sendAdvertisementImpressionEventProcessorProvider;

    /**
     * Several fields share the type Provider<IProcessor<ArticleResult>>. Only the field name tells
     * them apart, so keep each name paired with its own processor when editing.
     */
    private Provider<IProcessor<ArticleResult>> bindsSendAdvertisementImpressionEventProcessorProvider;

    private Provider<SendAdvertisementClickEventProcessor> sendAdvertisementClickEventProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsSendAdvertisementClickEventProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsVideoMutedProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsVideoAdInteractionProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsVideoInteractionProcessorProvider;

    private Provider<IProcessor<ArticleResult>> bindsVideoFailureProcessorProvider;

    /**
     * The element type here matches the fields typed Provider<IProcessor<ArticleResult>> above. As
     * a Set, it holds each distinct processor only once.
     */
    private Provider<Set<IProcessor<ArticleResult>>> setOfIProcessorOfArticleResultProvider;

    private Provider<FragmentMviBinder<ArticleState, ArticleResult>> fragmentMviBinderProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    private Provider<GetExploreStoryModelsFromArticleCategories> getExploreStoryModelsFromArticleCategoriesProvider;

    private Provider<GetExploreStoryModelFromTags> getExploreStoryModelFromTagsProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<ExploreStoriesSortKeyUseCase> providesExploreStoriesSortKeyProvider;

    /**
     * These IAdvertisementViewFactory providers, and the two further down, all have the same
     * declared type. A mix-up between them would still compile, so check the assignment by name.
     */
    private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsOutbrainViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsNativeDfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsInterstitialDfpViewFactoryProvider;

    private Provider<AdvertisementViewInteractor> provideAdvertisementViewInteractor$article_productionReleaseProvider;

    private Provider<GetAdvertisementProcessor> getAdvertisementProcessorProvider;

    private Provider<INativeAdvertisementViewInteractor> bindsNativeAdvertisementViewInteractorProvider;

    private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;

    private Provider<IOutbrainAdvertisementViewInteractor> bindsOutbrainAdvertisementViewInteractorProvider;

    private Provider<IVideoInteractionEventUseCase> bindsVideoInteractionEventUseCaseProvider;

    private Provider<IVideoAdEventUseCase> bindsVideoAdEventUseCaseProvider;

    private Provider<IVideoFailureEventUseCase> bindsVideoFailureEventUseCaseProvider;

    /**
     * The two interstitial factory providers differ only in their type argument. One yields
     * AdManagerInterstitialAd ads and the other POBInterstitial ads.
     */
    private Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> bindsInterstitialDfpAdFactoryProvider;

    private Provider<IDfpParametersInteractor> bindsInterstitialDfpParameterIntercatorProvider;

    private Provider<IInterstitialAdFactory<POBInterstitial>> bindsInterstitialPubAdFactoryProvider;

    private Provider<INativeAdFactory> bindsNativeDfpAdFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;

    /**
     * The concrete-type providers from here on back the interface-typed providers declared above.
     */
    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<InterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

    private Provider<InterstitialDfpAdFactory> interstitialDfpAdFactoryProvider;

    private Provider<InterstitialDfpParameterInteractor> interstitialDfpParameterInteractorProvider;

    private Provider<InterstitialPubAdFactory> interstitialPubAdFactoryProvider;

    private Provider<InterstitialViewFactory> interstitialViewFactoryProvider;

    private Provider<NativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

    private Provider<NativeDfpAdFactory> nativeDfpAdFactoryProvider;

    private Provider<NativeViewFactory> nativeViewFactoryProvider;

    private Provider<OutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

    private Provider<OutbrainViewFactory> outbrainViewFactoryProvider;

    private Provider<UnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

    private Provider<UnifiedDfpRequestProvider> unifiedDfpRequestProvider;

    private Provider<UnifiedPubRequestProvider> unifiedPubRequestProvider;

    private Provider<UnifiedRequestProvider> unifiedRequestProvider;

    private Provider<VideoAdEventUseCase> videoAdEventUseCaseProvider;

    private Provider<VideoFailureEventUseCase> videoFailureEventUseCaseProvider;

    private Provider<VideoInteractionEventUseCase> videoInteractionEventUseCaseProvider;

    /**
     * The three modules and the fragment are passed straight on to initialize and are not stored
     * in fields. They matter only while the providers are being built.
     */
    private ArticleFragmentSubcomponentImpl(GraphImpl graphImpl,
        ArticleActivitySubcomponentImpl articleActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam,
        FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
        ArticleFragmentProvidesModule articleFragmentProvidesModuleParam,
        ArticleFragment arg0Param) {
      this.graphImpl = graphImpl;
      this.articleActivitySubcomponentImpl = articleActivitySubcomponentImpl;
      // Both parent fields are assigned first, so anything initialize builds from graphImpl or
      // articleActivitySubcomponentImpl sees them set rather than null. Swapping these lines would
      // break that.
      initialize(fragmentModuleParam, fragmentAdvertisementProvidesModuleParam, articleFragmentProvidesModuleParam, arg0Param);
    }
  }
}
