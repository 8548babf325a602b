package de.caldetix.yana.internal.injections;

import androidx.fragment.app.Fragment;
import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.ads.OutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase;
import de.caldetix.yana.ads.StreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.dfp.InterstitialDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.StreamDfpParameterInteractor;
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
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.interactors.streams.InStreamSpecialCardPositionProvider;
import de.caldetix.yana.common.interactors.streams.SpecialCardPositionsInteractor;
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.common.providers.TimeDifferenceProvider;
import de.caldetix.yana.common.upvote.usecase.DownVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.GetArticlesStatsUseCase;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase;
import de.caldetix.yana.helpers.SendAdBatchViewedInteractor;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent;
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
import de.caldetix.yana.unifiedstream.tabs.ui.tab.LocalNewsStreamFragment;
import de.caldetix.yana.usecase.GetAdvertisementPositionsUseCase;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * Declared final, so it cannot be subclassed. The component implementations are nested inside it
 * as private static classes.
 */
public final class DaggerGraph {
    /**
     * The class is private to DaggerGraph and its constructor is private, so only code in
     * DaggerGraph can create one. Each instance receives its own LocalNewsStreamFragment as
     * arg0Param and keeps references to the parent graph and the activity subcomponent.
     */
    private static final class LocalNewsStreamFragmentSubcomponentImpl implements MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent {
        /**
         * The parent graph is held for the whole lifetime of this subcomponent and is never
         * reassigned.
         */
        private final GraphImpl graphImpl;

        /**
         * The enclosing activity subcomponent is held alongside the graph. Both are final and are
         * set only in the constructor.
         */
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * Always refers to this instance. It is assigned as a field initializer, which Java runs
         * before the constructor body, so it is already set when the initializers are called.
         */
        private final LocalNewsStreamFragmentSubcomponentImpl localNewsStreamFragmentSubcomponentImpl = this;

        /**
         * None of the Provider fields are final because they are assigned inside the initializer
         * methods. Java allows a final field to be assigned only in a constructor or an
         * initializer block, not in a method the constructor calls. Each field stays null until
         * the initializer that assigns it has run.
         */
        private Provider<String> providesStreamNameProvider;

        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

        /**
         * This field and the next one have the same
         * Observable<List<StreamAdvertisementPositionData>> provider type. Mixing them up compiles
         * but feeds the wrong list of ad positions into anything that depends on it.
         */
        private Provider<io.reactivex.Observable<List<StreamAdvertisementPositionData>>> providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider;

        private Provider<io.reactivex.Observable<List<StreamAdvertisementPositionData>>> providesAlternativeStreamAdPositionsProvider;

        private Provider<GetAdvertisementPositionsUseCase> getAdvertisementPositionsUseCaseProvider;

        private Provider<NativeViewFactory> nativeViewFactoryProvider;

        private Provider<NativeDfpAdFactory> nativeDfpAdFactoryProvider;

        private Provider<StreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider;

        /**
         * A Set keeps no two processors that are equal under equals, so a processor contributed
         * twice appears only once.
         */
        private Provider<Set<IProcessor<StreamResult>>> setOfIProcessorOfStreamResultProvider;

        private Provider<DisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

        private Provider<NativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

        private Provider<OutbrainViewFactory> outbrainViewFactoryProvider;

        private Provider<OutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

        private Provider<UnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

        /**
         * This and the interstitial provider further down share the type
         * Provider<AdvertisementViewInteractor>, so only the field name tells them apart. Wiring
         * one where the other belongs still compiles but serves the wrong interactor.
         */
        private Provider<AdvertisementViewInteractor> provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;

        private Provider<DfpViewFactory> dfpViewFactoryProvider;

        private Provider<StreamDfpParameterInteractor> streamDfpParameterInteractorProvider;

        private Provider<UnifiedDfpRequestProvider> unifiedDfpRequestProvider;

        private Provider<UnifiedPubRequestProvider> unifiedPubRequestProvider;

        private Provider<UnifiedRequestProvider> unifiedRequestProvider;

        private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$app_googleProductionReleaseProvider;

        /**
         * The binder is typed to StreamState and StreamResult. The processors it works with must
         * produce StreamResult, which matches the element type of the processor set above.
         */
        private Provider<FragmentMviBinder<StreamState, StreamResult>> fragmentMviBinderProvider;

        private Provider<TopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

        private Provider<InStreamSpecialCardPositionProvider> inStreamSpecialCardPositionProvider;

        private Provider<FetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider;

        private Provider<TimeDifferenceProvider> timeDifferenceProvider;

        private Provider<FetchLocalArticlesUseCase> fetchLocalArticlesUseCaseProvider;

        private Provider<FetchInitialStreamArticlesProcessor> fetchInitialStreamArticlesProcessorProvider;

        private Provider<RetryFetchInitialArticlesStreamProcessor> retryFetchInitialArticlesStreamProcessorProvider;

        private Provider<ObserveStreamArticlesUseCase> observeStreamArticlesUseCaseProvider;

        private Provider<IntentExtraInteractor> intentExtraInteractorProvider;

        private Provider<SpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

        private Provider<SendDeepDiveSelectedEventProcessor> sendDeepDiveSelectedEventProcessorProvider;

        private Provider<GetReadItLaterProcessor> getReadItLaterProcessorProvider;

        private Provider<GetUpVotedArticlesProcessor> getUpVotedArticlesProcessorProvider;

        /**
         * The eleven Provider<IProcessor<StreamResult>> fields all have the same type and differ
         * only by name. Assigning or reading the wrong one compiles without error, so keep each
         * name matched to its own providing method.
         */
        private Provider<IProcessor<StreamResult>> providesRilProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesRilFeedbackProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesSwitchProcessorProvider;

        private Provider<SendAdBatchViewedInteractor> sendAdBatchViewedInteractorProvider;

        private Provider<de.caldetix.yana.mynews.mvi.processor.SendAdBatchViewedProcessor<StreamResult, StreamState>> sendAdBatchViewedProcessorProvider;

        private Provider<PreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider;

        private Provider<IProcessor<StreamResult>> providePreProcessInterstitialProcessorProvider;

        private Provider<PostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;

        private Provider<IProcessor<StreamResult>> provideShowPostInterstitialProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesOpenArticleProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesOpenPublisherArticleProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesBlockSourceProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesShareArticleProcessorProvider;

        private Provider<UpVoteArticleUseCase> upVoteArticleUseCaseProvider;

        private Provider<DownVoteArticleUseCase> downVoteArticleUseCaseProvider;

        private Provider<SendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;

        private Provider<GetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

        private Provider<GetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;

        private Provider<SwitchVoteArticleUseCase> switchVoteArticleUseCaseProvider;

        private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;

        private Provider<ChromeCustomTabsFailedToOpenUseCase> chromeCustomTabsFailedToOpenUseCaseProvider;

        private Provider<IProcessor<StreamResult>> provideClearAdvertisementScrollableProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesGetAdvertisementProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesPreFetchAdvertisementProcessorProvider;

        private Provider<InterstitialViewFactory> interstitialViewFactoryProvider;

        private Provider<InterstitialDfpParameterInteractor> interstitialDfpParameterInteractorProvider;

        private Provider<InterstitialDfpAdFactory> interstitialDfpAdFactoryProvider;

        private Provider<InterstitialPubAdFactory> interstitialPubAdFactoryProvider;

        private Provider<InterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

        private Provider<AdvertisementViewInteractor> provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider;

        private Provider<GetExcludedPublishersUseCase> getExcludedPublishersUseCaseProvider;

        private Provider<GetExcludedCategoriesUseCase> getExcludedCategoriesUseCaseProvider;

        private Provider<GetExcludedSubcategoriesUseCase> getExcludedSubcategoriesUseCaseProvider;

        private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

        private Provider<StreamTypeCollectorProcessor> providesStreamTypeCollectorProvider;

        private Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider;

        private Provider<IMyNewsCardBatchEventsInteractor> providesCardEventsInteractorProvider;

        private Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider;

        private Provider<StreamReducer> streamReducerProvider;

        private Provider<GoToFirstCardProcessor> goToFirstCardProcessorProvider;

        private Provider<FetchMoreStreamArticlesProcessor> fetchMoreStreamArticlesProcessorProvider;

        private Provider<RetryFetchMoreStreamArticlesProcessor> retryFetchMoreStreamArticlesProcessorProvider;

        private Provider<de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor> sendCardsBatchViewedInteractorProvider;

        /**
         * This provider is kept apart from the one above, which is typed to the concrete
         * SendCardsBatchViewedInteractor; this one is typed to the ISendCardsBatchViewedInteractor
         * interface. The suffix 2 only avoids a name clash, because both names derive from the
         * same class name.
         */
        private Provider<de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor> sendCardsBatchViewedInteractorProvider2;

        private Provider<de.caldetix.yana.mynews.mvi.processor.SendCardsBatchViewedProcessor<StreamResult, StreamState>> sendCardsBatchViewedProcessorProvider;

        private Provider<SendStreamInfonlineEventProcessor> sendStreamInfonlineEventProcessorProvider;

        private Provider<SendAdvertisementClickProcessor<StreamResult, StreamState>> sendAdvertisementClickProcessorProvider;

        private Provider<GetExploreStoryModelFromTags> getExploreStoryModelFromTagsProvider;

        private Provider<GetExploreStoryModelsFromArticleCategories> getExploreStoryModelsFromArticleCategoriesProvider;

        private Provider<ExploreStoryModelAggregator> exploreStoryModelAggregatorProvider;

        private Provider<ExploreStoriesSortKeyUseCase> providesExploreStoriesSortKeyProvider;

        /**
         * The three modules and the fragment are passed unchanged to both initializers, in the
         * same order. Any new parameter has to be threaded through both calls if either
         * initializer needs it.
         */
        private LocalNewsStreamFragmentSubcomponentImpl(GraphImpl graphImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FragmentModule fragmentModuleParam,
                FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
                Stream2FragmentProvidesModule stream2FragmentProvidesModuleParam, LocalNewsStreamFragment arg0Param) {
            // Both parent references are set before either initializer runs. Anything the
            // initializers read from these two fields is therefore already non-null once the
            // constructor body reaches them.
            this.graphImpl = graphImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
            // Provider wiring is split across two initializer methods
            initialize(fragmentModuleParam, fragmentAdvertisementProvidesModuleParam,
                    stream2FragmentProvidesModuleParam, arg0Param);
            // initialize2 runs only after initialize has returned. If any provider built here
            // reads a field that initialize assigns, that field is already set. Moving this call
            // earlier would hand such a provider a null field, and nothing reports the mistake at
            // compile time.
            initialize2(fragmentModuleParam, fragmentAdvertisementProvidesModuleParam,
                    stream2FragmentProvidesModuleParam, arg0Param);
        }
    }
}
