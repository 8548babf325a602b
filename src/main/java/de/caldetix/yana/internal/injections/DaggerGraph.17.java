package de.caldetix.yana.internal.injections;

import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase;
import de.caldetix.yana.ads.StreamAdvertisementPositionInteractor;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedPubRequestProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedRequestProvider;
import de.caldetix.yana.ads.processors.SendAdvertisementClickProcessor;
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.interactors.streams.SpecialCardPositionsInteractor;
import de.caldetix.yana.common.models.common.StreamType;
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase;
import de.caldetix.yana.common.providers.TimeDifferenceProvider;
import de.caldetix.yana.common.upvote.usecase.SendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.SwitchVoteArticleUseCase;
import de.caldetix.yana.common.upvote.usecase.UpVoteArticleUseCase;
import de.caldetix.yana.common.util.BufferFactory;
import de.caldetix.yana.contentcard.usecase.ContentCardStreamType;
import de.caldetix.yana.helpers.SendAdBatchViewedInteractor;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.TopNewsArticleClickResolver;
import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.mynews.mvi.MyNewsState;
import de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule;
import de.caldetix.yana.mynews.mvi.processor.RetryFetchMyNewsProcessor;
import de.caldetix.yana.mynews.mvi.processor.RilBadgeVisibilityProcessor;
import de.caldetix.yana.mynews.mvi.processor.SelectMyNewsDisplayableProcessor;
import de.caldetix.yana.mynews.mvi.processor.SendDeepDiveExpandedEventProcessor;
import de.caldetix.yana.mynews.mvi.processor.SendDeepDiveStreamOpenedEventProcessor;
import de.caldetix.yana.mynews.mvi.processor.SendMyNewsAdSlotReachedProcessor;
import de.caldetix.yana.mynews.mvi.processor.SendMyNewsInfonlineEventProcessor;
import de.caldetix.yana.mynews.mvi.processor.SetDeduplicationIdsProcessor;
import de.caldetix.yana.mynews.mvi.processor.SetMNActivityProcessor;
import de.caldetix.yana.mynews.mvi.processor.ShowDeepDiveProcessor;
import de.caldetix.yana.mynews.mvi.processor.WellDoneTrackingProcessor;
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * DaggerGraph is final and cannot be subclassed. The nested subcomponent is private, so only
 * DaggerGraph can create it.
 */
public final class DaggerGraph {

    /**
     * Subcomponent that wires the My News unified fragment; its providers are set up by
     * initialize and initialize2.
     */
    private static final class MyNewsUnifiedFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent {
        /**
         * Every provider below starts as null. Calling get() on any of them before the constructor
         * finishes would throw a NullPointerException, since nothing else in this class assigns
         * them.
         */
        private Provider<IStreamTypeProvider> provideStreamTypeProvider;
        private Provider<IProcessor<MyNewsResult>> provideSwitchVoteProcessorProvider;
        private Provider<IProcessor<MyNewsResult>> providerGetContentCardsProcessorProvider;
        private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$app_googleProductionReleaseProvider;
        private Provider<Observable<List<StreamAdvertisementPositionData>>> providesAlternativeMyNewsAdPositionsProvider;
        private Provider<IProcessor<MyNewsResult>> providesBlockSourceProcessorProvider;
        private Provider<IMyNewsCardBatchEventsInteractor> providesCardEventsInteractorProvider;
        private Provider<ContentCardStreamType> providesContentCardStreamTypeProvider;
        private Provider<BufferFactory<Map<String, Object>>> providesEventBufferFactoryProvider;
        private Provider<ExploreStoriesSortKeyUseCase> providesExploreStoriesSortKeyProvider$app_googleProductionReleaseProvider;
        private Provider<Observable<List<StreamAdvertisementPositionData>>> providesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseProvider;
        private Provider<IProcessor<MyNewsResult>> providesOpenArticleProcessorProvider;
        private Provider<IProcessor<MyNewsResult>> providesOpenPublisherArticleProcessorProvider;
        private Provider<IProcessor<MyNewsResult>> providesPreFetchAdvertisementProcessorProvider;
        private Provider<String> providesStreamNameProvider;
        private Provider<StreamType> providesStreamTypeProvider;
        private Provider<RetryFetchMyNewsProcessor> retryFetchMyNewsProcessorProvider;
        private Provider<RilBadgeVisibilityProcessor> rilBadgeVisibilityProcessorProvider;
        private Provider<SelectMyNewsDisplayableProcessor> selectMyNewsDisplayableProcessorProvider;
        private Provider<SendAdBatchViewedInteractor> sendAdBatchViewedInteractorProvider;
        private Provider<de.caldetix.yana.mynews.mvi.processor.SendAdBatchViewedProcessor<MyNewsResult, MyNewsState>> sendAdBatchViewedProcessorProvider;
        private Provider<SendAdvertisementClickProcessor<MyNewsResult, MyNewsState>> sendAdvertisementClickProcessorProvider;
        private Provider<de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor> sendCardsBatchViewedInteractorProvider;
        private Provider<de.caldetix.yana.mynews.mvi.processor.SendCardsBatchViewedProcessor<MyNewsResult, MyNewsState>> sendCardsBatchViewedProcessorProvider;
        private Provider<SendDeepDiveExpandedEventProcessor> sendDeepDiveExpandedEventProcessorProvider;
        private Provider<SendDeepDiveStreamOpenedEventProcessor> sendDeepDiveStreamOpenedEventProcessorProvider;
        private Provider<SendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;
        private Provider<SendMyNewsAdSlotReachedProcessor> sendMyNewsAdSlotReachedProcessorProvider;
        private Provider<SendMyNewsInfonlineEventProcessor> sendMyNewsInfonlineEventProcessorProvider;
        private Provider<SetDeduplicationIdsProcessor> setDeduplicationIdsProcessorProvider;
        private Provider<SetMNActivityProcessor> setMNActivityProcessorProvider;
        private Provider<Set<IProcessor<MyNewsResult>>> setOfIProcessorOfMyNewsResultProvider;
        private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;
        private Provider<ShowDeepDiveProcessor> showDeepDiveProcessorProvider;
        private Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider;
        private Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider;
        private Provider<SpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;
        private Provider<StreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider;
        private Provider<SwitchVoteArticleUseCase> switchVoteArticleUseCaseProvider;
        private Provider<TimeDifferenceProvider> timeDifferenceProvider;
        private Provider<TopNewsArticleClickResolver> topNewsArticleClickResolverProvider;
        private Provider<UnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;
        private Provider<UnifiedDfpRequestProvider> unifiedDfpRequestProvider;
        private Provider<UnifiedPubRequestProvider> unifiedPubRequestProvider;
        private Provider<UnifiedRequestProvider> unifiedRequestProvider;
        private Provider<UpVoteArticleUseCase> upVoteArticleUseCaseProvider;
        private Provider<WellDoneTrackingProcessor> wellDoneTrackingProcessorProvider;
        /**
         * This always holds this instance. The field is final and set at construction, so it never
         * points to another subcomponent.
         */
        private final MyNewsUnifiedFragmentSubcomponentImpl myNewsUnifiedFragmentSubcomponentImpl = this;
        /**
         * These are final, so one subcomponent instance stays bound to a single graph and a single
         * activity subcomponent for its whole lifetime.
         */
        private final GraphImpl graphImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * The constructor is private. It takes two module classes that share the simple name
         * MyNewsFragmentProvidesModule but live in different packages. The second is written fully
         * qualified because Java allows only one import per simple name.
         */
        private MyNewsUnifiedFragmentSubcomponentImpl(GraphImpl graphImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
                MyNewsFragmentProvidesModule myNewsFragmentProvidesModuleParam,
                de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule myNewsFragmentProvidesModuleParam2,
                FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
                FragmentModule fragmentModuleParam, MyNewsUnifiedFragment arg0Param) {
            // Both parent references are assigned before initialize and initialize2 run, so those
            // calls see the enclosing graph and activity subcomponent rather than null. Moving
            // these assignments below the calls would expose the fields' default null values to
            // them.
            this.graphImpl = graphImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
            // The provider fields have no initializers and hold null until these calls assign
            // them. initialize runs first and initialize2 second. Both receive the same module
            // instances and the same fragment.
            initialize(myNewsFragmentProvidesModuleParam, myNewsFragmentProvidesModuleParam2,
                    fragmentAdvertisementProvidesModuleParam, fragmentModuleParam, arg0Param);
            // This reuses the exact arguments given to initialize, so both halves of the setup
            // work from one set of modules for this fragment.
            initialize2(myNewsFragmentProvidesModuleParam, myNewsFragmentProvidesModuleParam2,
                    fragmentAdvertisementProvidesModuleParam, fragmentModuleParam, arg0Param);
        }
    }
}
