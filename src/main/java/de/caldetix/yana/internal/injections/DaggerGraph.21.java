package de.caldetix.yana.internal.injections;
import androidx.fragment.app.Fragment;
import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.ads.OutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase;
import de.caldetix.yana.ads.StreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.MyNewsStreamAdParameterInteractor;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialPubAdFactory;
import de.caldetix.yana.ads.dfp.interstitial.InterstitialViewFactory;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedPubRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedRequestProvider;
import de.caldetix.yana.ads.interstitial.InterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.PostProcessInterstitialUseCase;
import de.caldetix.yana.ads.interstitial.PreProcessInterstitialUseCase;
import de.caldetix.yana.ads.outbrain.OutbrainViewFactory;
import de.caldetix.yana.ads.processors.SendAdvertisementClickProcessor;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider;
import de.caldetix.yana.common.interactors.streams.SpecialCardPositionsInteractor;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.common.providers.TimeDifferenceProvider;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase;
import de.caldetix.yana.helpers.SendAdBatchViewedInteractor;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MyNewsStreamFragmentComponent;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver;
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelFromTags;
import de.caldetix.yana.internal.interactors.explorestories.GetExploreStoryModelsFromArticleCategories;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.ui.adapters.IntentExtraInteractor;
import de.caldetix.yana.internal.usecase.ChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;
import de.caldetix.yana.stream.fetch.FetchLocalArticlesUseCase;
import de.caldetix.yana.stream.fetch.FetchStreamArticlesUseCase;
import de.caldetix.yana.stream.fetch.GetExcludedCategoriesUseCase;
import de.caldetix.yana.stream.fetch.GetExcludedPublishersUseCase;
import de.caldetix.yana.stream.fetch.GetExcludedSubcategoriesUseCase;
import de.caldetix.yana.stream.mvi.StreamReducer;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.observe.ObserveStreamArticlesUseCase;
import de.caldetix.yana.stream.processors.FetchInitialStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.FetchMoreStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.GetReadItLaterProcessor;
import de.caldetix.yana.stream.processors.GetUpVotedArticlesProcessor;
import de.caldetix.yana.stream.processors.GoToFirstCardProcessor;
import de.caldetix.yana.stream.processors.RetryFetchInitialArticlesStreamProcessor;
import de.caldetix.yana.stream.processors.RetryFetchMoreStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.SendDeepDiveSelectedEventProcessor;
import de.caldetix.yana.stream.processors.SendStreamInfonlineEventProcessor;
import de.caldetix.yana.stream.processors.StreamTypeCollectorProcessor;
import de.caldetix.yana.stream.ui.MyNewsStreamFragment;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {

  private static final class MyNewsStreamFragmentComponentImpl implements MyNewsStreamFragmentComponent {
    /**
     * This always refers to the same instance as this. It lets code in the class name this
     * component explicitly.
     */
    private final MyNewsStreamFragmentComponentImpl myNewsStreamFragmentComponentImpl = this;

    /**
     * This is the root graph that owns this component. It is final and set once in the
     * constructor.
     */
    private final GraphImpl graphImpl;

    /**
     * This is the enclosing home activity component. It is final and set once, before any provider
     * in this class is built.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * None of the provider fields has an initializer and none is final. Each one stays null until
     * an initialize step assigns it, so nothing may read them before the constructor finishes.
     */
    private Provider<de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor> sendCardsBatchViewedInteractorProvider;

    /**
     * This holds the same interactor as the field above, but typed as its interface. Code that
     * asks for the interface must use this field, not the concrete one.
     */
    private Provider<de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor> sendCardsBatchViewedInteractorProvider2;

    private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

    private Provider<OutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

    private Provider<StreamTypeCollectorProcessor> providesStreamTypeCollectorProvider;

    /**
     * This is the interface-typed counterpart of switchVoteArticleUseCaseProvider. The two are
     * separate fields and can both be used.
     */
    private Provider<ISwitchVoteArticleUseCase> bindsSwitchVoteUseCaseProvider;

    private Provider<UnifiedDfpRequestProvider> unifiedDfpRequestProvider;

    private Provider<UnifiedPubRequestProvider> unifiedPubRequestProvider;

    private Provider<UnifiedRequestProvider> unifiedRequestProvider;

    private Provider<GoToFirstCardProcessor> goToFirstCardProcessorProvider;

    /**
     * This is the interface-typed counterpart of upVoteArticleUseCaseProvider below.
     */
    private Provider<IUpVoteArticleUseCase> bindsUpVoteArticleUseCaseProvider;

    private Provider<UpVoteArticleUseCase> upVoteArticleUseCaseProvider;

    private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

    private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

    private Provider<SwitchVoteArticleUseCase> switchVoteArticleUseCaseProvider;

    private Provider<de.caldetix.yana.mynews.mvi.processor.SendCardsBatchViewedProcessor<StreamResult, StreamState>> sendCardsBatchViewedProcessorProvider;

    private Provider<de.caldetix.yana.mynews.mvi.processor.SendAdBatchViewedProcessor<StreamResult, StreamState>> sendAdBatchViewedProcessorProvider;

    private Provider<SendAdBatchViewedInteractor> sendAdBatchViewedInteractorProvider;

    private Provider<SendStreamInfonlineEventProcessor> sendStreamInfonlineEventProcessorProvider;

    /**
     * This is the IProcessor view of sendStreamInfonlineEventProcessorProvider. It has the same
     * type as many other processor fields, so only its name tells it apart.
     */
    private Provider<IProcessor<StreamResult>> bindsSendStreamInfonlineEventProcessorProvider;

    private Provider<StreamReducer> streamReducerProvider;

    private Provider<TimeDifferenceProvider> timeDifferenceProvider;

    /**
     * Many fields share the type Provider<IProcessor<StreamResult>>. The type alone never
     * identifies the processor, so always pick the field by its name when wiring.
     */
    private Provider<IProcessor<StreamResult>> provideShowPostInterstitialProcessorProvider;

    private Provider<IProcessor<StreamResult>> providesOpenPublisherArticleProcessorProvider;

    private Provider<RetryFetchMoreStreamArticlesProcessor> retryFetchMoreStreamArticlesProcessorProvider;

    private Provider<GetExploreStoryModelFromTags> getExploreStoryModelFromTagsProvider;

    private Provider<GetExploreStoryModelsFromArticleCategories> getExploreStoryModelsFromArticleCategoriesProvider;

    private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

    private Provider<IProcessor<StreamResult>> providesPreFetchAdvertisementProcessorProvider;

    private Provider<PostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;

    private Provider<RetryFetchInitialArticlesStreamProcessor> retryFetchInitialArticlesStreamProcessorProvider;

    private Provider<IntentExtraInteractor> intentExtraInteractorProvider;

    private Provider<IProcessor<StreamResult>> providesGetAdvertisementProcessorProvider;

    private Provider<GetAdvertisementPositionsUseCase> getAdvertisementPositionsUseCaseProvider;

    private Provider<MyNewsStreamAdParameterInteractor> myNewsStreamAdParameterInteractorProvider;

    private Provider<IProcessor<StreamResult>> bindsSendDeepDiveSelectedEventProcessorProvider;

    private Provider<SendAdvertisementClickProcessor<StreamResult, StreamState>> sendAdvertisementClickProcessorProvider;

    private Provider<ExploreStoriesSortKeyUseCase> providesExploreStoriesSortKeyProvider;

    /**
     * This has the same type as providesAlternativeStreamAdPositionsProvider. The two produce
     * separate ad position streams and must not be swapped.
     */
    private Provider<Observable<List<StreamAdvertisementPositionData>>> providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider;

    private Provider<IMyNewsCardBatchEventsInteractor> providesCardEventsInteractorProvider;

    private Provider<DfpViewFactory> dfpViewFactoryProvider;

    private Provider<OutbrainViewFactory> outbrainViewFactoryProvider;

    private Provider<InterstitialDfpParameterInteractor> interstitialDfpParameterInteractorProvider;

    private Provider<InterstitialDfpAdFactory> interstitialDfpAdFactoryProvider;

    private Provider<InterstitialPubAdFactory> interstitialPubAdFactoryProvider;

    private Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider;

    private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private Provider<NativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

    private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$app_googleProductionReleaseProvider;

    /**
     * This has the same type as
     * provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider. One
     * serves ads in the stream, the other interstitials, so using the wrong one mixes the two
     * kinds of ads.
     */
    private Provider<AdvertisementViewInteractor> provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;

    /**
     * Three fields here share the type IAdvertisementViewFactory, one each for the Dfp, Pub and
     * plain unified request providers. Only their names tell them apart.
     */
    private Provider<IAdvertisementViewFactory> bindsUnifiedDfpViewFactoryProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedPubRequestProvider;

    private Provider<IAdvertisementViewFactory> bindsUnifiedRequestProvider;

    private Provider<UnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

    private Provider<IUnifiedAdvertisementViewInteractor> bindsUnifiedAdvertisementViewInteractorProvider;

    private Provider<SpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

    private Provider<ISpecialCardPositionProvider> bindsSpecialCardPositionProvider;

    private Provider<ISpecialCardPositionsInteractor> bindsSpecialCardPositionsInteractorProvider;

    /**
     * This is the second ad position stream, next to
     * providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider.
     */
    private Provider<Observable<List<StreamAdvertisementPositionData>>> providesAlternativeStreamAdPositionsProvider;

    private Provider<StreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider;

    /**
     * This has the same type, Provider<String>, as categoryIdProvider. A swap between the two
     * would still type-check while passing the wrong value.
     */
    private Provider<String> providesStreamNameProvider;

    private Provider<InterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

    private Provider<AdvertisementViewInteractor> provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider;

    private Provider<IProcessor<StreamResult>> provideClearAdvertisementScrollableProcessorProvider;

    private Provider<PreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider;

    private Provider<IProcessor<StreamResult>> providePreProcessInterstitialProcessorProvider;

    private Provider<NativeViewFactory> nativeViewFactoryProvider;

    private Provider<InterstitialViewFactory> interstitialViewFactoryProvider;

    private Provider<NativeDfpAdFactory> nativeDfpAdFactoryProvider;

    private Provider<TopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

    private Provider<IProcessor<StreamResult>> providesBlockSourceProcessorProvider;

    private Provider<GetReadItLaterProcessor> getReadItLaterProcessorProvider;

    private Provider<GetExcludedCategoriesUseCase> getExcludedCategoriesUseCaseProvider;

    private Provider<GetExcludedPublishersUseCase> getExcludedPublishersUseCaseProvider;

    private Provider<GetExcludedSubcategoriesUseCase> getExcludedSubcategoriesUseCaseProvider;

    private Provider<FetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider;

    private Provider<FetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider;

    private Provider<ObserveStreamArticlesUseCase> observeStreamArticlesUseCaseProvider;

    private Provider<FetchMoreStreamArticlesProcessor> fetchMoreStreamArticlesProcessorProvider;

    private Provider<FetchInitialStreamArticlesProcessor> fetchInitialStreamArticlesProcessorProvider;

    private Provider<InStreamSpecialCardPositionProvider> inStreamSpecialCardPositionProvider;

    private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

    private Provider<GetUpVotedArticlesProcessor> getUpVotedArticlesProcessorProvider;

    private Provider<GetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;

    private Provider<GetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

    private Provider<SendDeepDiveSelectedEventProcessor> sendDeepDiveSelectedEventProcessorProvider;

    /**
     * This set gathers processors of the IProcessor<StreamResult> type. Because it is a Set, it
     * holds no defined order and cannot hold one element twice.
     */
    private Provider<Set<IProcessor<StreamResult>>> setOfIProcessorOfStreamResultProvider;

    /**
     * This is typed exactly like providesStreamNameProvider. Keep the two apart by name.
     */
    private Provider<String> categoryIdProvider;

    private Provider<IProcessor<StreamResult>> providesRilFeedbackProcessorProvider;

    private Provider<IProcessor<StreamResult>> providesShareArticleProcessorProvider;

    private Provider<IProcessor<StreamResult>> bindsSendCardsBatchViewedProcessorProvider;

    private Provider<IProcessor<StreamResult>> providesRilProcessorProvider;

    private Provider<ISendInterestInteractionUseCase> bindsSendInterestInteractionUseCaseProvider;

    private Provider<SendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;

    private Provider<IProcessor<StreamResult>> providesSwitchProcessorProvider;

    private Provider<IProcessor<StreamResult>> providesOpenArticleProcessorProvider;

    private Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider;

    /**
     * This is the fragment wrapper provider. It is assigned only after the constructor's
     * initialize steps have run, like every other provider in this class.
     */
    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    /**
     * The constructor is private, so the component is only built through code in this file. The
     * three module instances, the fragment and categoryIdParam are passed unchanged to both
     * initialize steps. Once the constructor returns, both steps have run.
     */
    private MyNewsStreamFragmentComponentImpl(GraphImpl graphImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        FragmentModule fragmentModuleParam, FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam, Stream2FragmentProvidesModule stream2FragmentProvidesModuleParam, MyNewsStreamFragment myNewsStreamFragmentParam, String categoryIdParam) {
      // This assignment must come before the initialize calls, because they are the first code
      // that can read the parent graph.
      this.graphImpl = graphImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      // Both initialize steps run only after the two parent fields are set. Moving these calls
      // above the assignments would let any provider built here read a null parent. initialize
      // runs before initialize2, so the second step can use any provider the first one has
      // assigned.
      initialize(fragmentModuleParam, fragmentAdvertisementProvidesModuleParam, stream2FragmentProvidesModuleParam, myNewsStreamFragmentParam, categoryIdParam);
      initialize2(fragmentModuleParam, fragmentAdvertisementProvidesModuleParam, stream2FragmentProvidesModuleParam, myNewsStreamFragmentParam, categoryIdParam);
    }

  }
}
