package de.caldetix.yana.internal.injections;

import androidx.fragment.app.Fragment;
import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase;
import de.caldetix.yana.ads.StreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.dfp.StreamDfpParameterInteractor;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedPubRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedRequestProvider;
import de.caldetix.yana.ads.processors.SendAdvertisementClickProcessor;
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.interactors.streams.SpecialCardPositionsInteractor;
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.common.providers.TimeDifferenceProvider;
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase;
import de.caldetix.yana.helpers.SendAdBatchViewedInteractor;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;
import de.caldetix.yana.stream.mvi.StreamReducer;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.processors.RetryFetchInitialArticlesStreamProcessor;
import de.caldetix.yana.stream.processors.RetryFetchMoreStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.SendDeepDiveSelectedEventProcessor;
import de.caldetix.yana.stream.processors.SendStreamInfonlineEventProcessor;
import de.caldetix.yana.stream.processors.StreamTypeCollectorProcessor;
import de.caldetix.yana.stream.ui.StreamFragment;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {

    /**
     * Fragment subcomponent that wires up the stream fragment's providers.
     */
    private static final class StreamFragmentSubcomponentImpl implements Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent {


        /**
         * Holds a reference to this subcomponent in a final field, so code inside this class can
         * reach it by a fixed name.
         */
        private final StreamFragmentSubcomponentImpl streamFragmentSubcomponentImpl = this;

        /**
         * The root graph this subcomponent was created from. It is assigned in the constructor
         * before either initializer runs, so the providers built there can read bindings from it.
         */
        private final GraphImpl graphImpl;

        /**
         * The activity-level parent, also assigned before the initializers run. The fragment's
         * providers can reach activity bindings only through this field.
         */
        private final StreamActivitySubcomponentImpl streamActivitySubcomponentImpl;

        /**
         * None of the provider fields are final or set where they are declared. They stay null
         * until initialize and initialize2 fill them in the constructor, so nothing may read them
         * before the constructor returns.
         */
        private Provider<SendDeepDiveSelectedEventProcessor> sendDeepDiveSelectedEventProcessorProvider;

        private Provider<RetryFetchInitialArticlesStreamProcessor> retryFetchInitialArticlesStreamProcessorProvider;

        private Provider<RetryFetchMoreStreamArticlesProcessor> retryFetchMoreStreamArticlesProcessorProvider;

        private Provider<SendStreamInfonlineEventProcessor> sendStreamInfonlineEventProcessorProvider;

        private Provider<StreamTypeCollectorProcessor> providesStreamTypeCollectorProvider;

        private Provider<ExploreStoriesSortKeyUseCase> providesExploreStoriesSortKeyProvider;

        private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$app_googleProductionReleaseProvider;

        private Provider<IProcessor<StreamResult>> providesGetAdvertisementProcessorProvider;

        /**
         * This field and the next have the same type and differ only by name. Swapping them still
         * compiles but hands the wrong interactor to whatever reads it.
         */
        private Provider<AdvertisementViewInteractor> provideAdvertisementViewInteractor$app_googleProductionReleaseProvider;

        private Provider<AdvertisementViewInteractor> provideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseProvider;

        private Provider<UnifiedDfpRequestProvider> unifiedDfpRequestProvider;

        private Provider<UnifiedPubRequestProvider> unifiedPubRequestProvider;

        private Provider<UnifiedRequestProvider> unifiedRequestProvider;

        private Provider<UnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

        private Provider<IProcessor<StreamResult>> providesSwitchProcessorProvider;

        private Provider<UpVoteArticleUseCase> upVoteArticleUseCaseProvider;

        private Provider<SwitchVoteArticleUseCase> switchVoteArticleUseCaseProvider;

        private Provider<IProcessor<StreamResult>> providesPreFetchAdvertisementProcessorProvider;

        private Provider<StreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider;

        private Provider<SpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

        /**
         * This field and the next have the same Observable<List<StreamAdvertisementPositionData>>
         * type. Only the field name tells the regular ad positions from the other source.
         */
        private Provider<Observable<List<StreamAdvertisementPositionData>>> providesAlternativeStreamAdPositionsProvider;

        private Provider<Observable<List<StreamAdvertisementPositionData>>> providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseProvider;

        private Provider<StreamDfpParameterInteractor> streamDfpParameterInteractorProvider;

        private Provider<TimeDifferenceProvider> timeDifferenceProvider;

        private Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider;

        private Provider<SendAdBatchViewedInteractor> sendAdBatchViewedInteractorProvider;

        private Provider<de.caldetix.yana.mynews.mvi.processor.SendAdBatchViewedProcessor<StreamResult, StreamState>> sendAdBatchViewedProcessorProvider;

        private Provider<IProcessor<StreamResult>> provideShowPostInterstitialProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesBlockSourceProcessorProvider;

        private Provider<SendAdvertisementClickProcessor<StreamResult, StreamState>> sendAdvertisementClickProcessorProvider;

        private Provider<TopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

        private Provider<IProcessor<StreamResult>> providesOpenArticleProcessorProvider;

        private Provider<IProcessor<StreamResult>> providePreProcessInterstitialProcessorProvider;

        private Provider<de.caldetix.yana.mynews.mvi.processor.SendCardsBatchViewedProcessor<StreamResult, StreamState>> sendCardsBatchViewedProcessorProvider;

        private Provider<de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor> sendCardsBatchViewedInteractorProvider;

        /**
         * Holds the ISendCardsBatchViewedInteractor interface type, while the field above holds
         * the concrete SendCardsBatchViewedInteractor. The "2" suffix is the only thing that keeps
         * the two names apart.
         */
        private Provider<de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor> sendCardsBatchViewedInteractorProvider2;

        private Provider<IMyNewsCardBatchEventsInteractor> providesCardEventsInteractorProvider;

        private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;

        private Provider<IProcessor<StreamResult>> providesShareArticleProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesOpenPublisherArticleProcessorProvider;

        private Provider<IProcessor<StreamResult>> providesRilProcessorProvider;

        private Provider<IProcessor<StreamResult>> provideClearAdvertisementScrollableProcessorProvider;

        private Provider<StreamReducer> streamReducerProvider;

        /**
         * Collects IProcessor<StreamResult> instances as a Set, so two processors that are equal
         * count once. Several fields above have exactly this element type, so their names are what
         * keep them apart.
         */
        private Provider<Set<IProcessor<StreamResult>>> setOfIProcessorOfStreamResultProvider;

        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

        private Provider<String> providesStreamNameProvider;

        private Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider;

        private Provider<SendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;

        /**
         * Private, so only code inside DaggerGraph can create this subcomponent. It receives the
         * parents, the three modules and the StreamFragment instance the bindings are built for.
         */
        private StreamFragmentSubcomponentImpl(GraphImpl graphImpl, StreamActivitySubcomponentImpl streamActivitySubcomponentImpl, FragmentModule fragmentModule, FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModule, Stream2FragmentProvidesModule stream2FragmentProvidesModule, StreamFragment streamFragment) {
            this.graphImpl = graphImpl;
            this.streamActivitySubcomponentImpl = streamActivitySubcomponentImpl;
            // The initializers run after both parent references are set. They receive the same
            // modules and fragment, and initialize always runs before initialize2.
            initialize(fragmentModule, fragmentAdvertisementProvidesModule, stream2FragmentProvidesModule, streamFragment);
            initialize2(fragmentModule, fragmentAdvertisementProvidesModule, stream2FragmentProvidesModule, streamFragment);
        }
    }
}
