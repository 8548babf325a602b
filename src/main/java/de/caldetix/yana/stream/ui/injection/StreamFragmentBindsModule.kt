/*
 * Builds the stream screen's processors and one events interactor, each factory plugging shared
 * generic components into the stream's own intention, state and result types. Most functions
 * return IProcessor<StreamResult>, so the processors they build all emit results of the one stream
 * result type, while the caller supplies fetchers, use cases, schedulers and preferences. The
 * functions keep no state and can be called in any order, and each call constructs a new instance.
 */
package de.caldetix.yana.stream.ui.injection

import android.annotation.SuppressLint

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.ads.processors.ClearAdvertisementScrollableProcessor
import de.caldetix.yana.ads.processors.GetAdvertisementProcessor
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.common.upvote.processor.SwitchVoteProcessor
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor
import de.caldetix.yana.mynews.event.MyNewsCardBatchEventsInteractor
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase
import de.caldetix.yana.mynews.mvi.processor.PreFetchAdvertisementProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase
import de.caldetix.yana.stream.mvi.EmptyStreamResult
import de.caldetix.yana.stream.mvi.StreamAdsResult
import de.caldetix.yana.stream.mvi.StreamClearAdResult
import de.caldetix.yana.stream.mvi.StreamClearAdsItemsResult
import de.caldetix.yana.stream.mvi.StreamItemsVisibilityChangeIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.mvi.StreamRilIntention
import de.caldetix.yana.stream.mvi.StreamShareIntention
import de.caldetix.yana.stream.mvi.StreamShowFirstUpVoteMessageResult
import de.caldetix.yana.stream.mvi.StreamState
import de.caldetix.yana.stream.mvi.StreamUpdateStatsResult
import de.caldetix.yana.stream.mvi.StreamVoteIntention
import de.caldetix.yana.stream.processors.StreamTypeCollectorProcessor
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase

import io.reactivex.Observable

/**
 * Declares no abstract members; only its companion object carries the factory functions.
 */
interface StreamFragmentBindsModule {

    /**
     * The two suppressions silence the lint check on companion objects in modules and the
     * unused-member warnings for these functions, none of which is called inside this file.
     */
    @SuppressLint("ModuleCompanionObjects")
    @Suppress("UNUSED")
    companion object {

        /**
         * Hands the generic advertisement processor the stream's resume and visibility-change
         * intention classes and the StreamState class as class tokens, a lambda that packs items
         * and an ad into StreamAdsResult, and the single StreamClearAdsItemsResult object.
         */
        fun providesGetAdvertisementProcessor(
            advertisementFetcher: IAdvertisementFetcher,
            advertisementConsumer: IAdvertisementConsumer,
            remoteConfigService: IRemoteConfigService,
            advertisementPositionsUseCase: IGetAdvertisementPositionsUseCase
        ): IProcessor<StreamResult> {
            // The last lambda is a predicate on each position that returns true for every type
            // except OUTBRAIN, so an OUTBRAIN position yields false.
            return GetAdvertisementProcessor(
                StreamResumeIntention::class.java,
                StreamItemsVisibilityChangeIntention::class.java,
                StreamState::class.java,
                { items, ad -> StreamAdsResult(items, ad) },
                StreamClearAdsItemsResult,
                advertisementFetcher,
                advertisementConsumer,
                remoteConfigService,
                advertisementPositionsUseCase,
                // Outbrain positions are not served by this processor
                { it.type != AdvertisementType.OUTBRAIN }
            )
        }

        /**
         * The constructor reference ::StreamClearAdResult lets the processor build its results
         * itself, paired with the visibility-change intention class.
         */
        fun provideClearAdvertisementScrollableProcessor(): IProcessor<StreamResult> =
            ClearAdvertisementScrollableProcessor(
                StreamItemsVisibilityChangeIntention::class.java,
                ::StreamClearAdResult
            )

        /**
         * Maps the share outcome to StreamUpdateStatsResult by copying article, likes and shares,
         * the same mapping the vote processor uses, so the share and vote paths emit the same
         * result type.
         */
        fun providesShareArticleProcessor(
            case: IShareArticleUseCase,
            schedulers: ISchedulers
        ): IProcessor<StreamResult> =
            ShareArticleProcessor(
                StreamShareIntention::class.java,
                { StreamUpdateStatsResult(it.article, it.likes, it.shares) },
                case,
                schedulers,
            )

        /**
         * Unlike the other processors it receives the ad position data as an Observable from the
         * caller and gets no intention class, only StreamState.
         */
        fun providesPreFetchAdvertisementProcessor(
            advertisementFetcher: IAdvertisementFetcher,
            advertisementPositionDataStream: Observable<List<StreamAdvertisementPositionData>>
        ): IProcessor<StreamResult> =
            PreFetchAdvertisementProcessor(
                advertisementFetcher,
                advertisementPositionDataStream,
                StreamState::class.java
            )

        /**
         * Creates the card-event batch interactor tagged with the CTK value of
         * IMyNewsCardBatchEventsInteractor.Stream.
         */
        fun providesCardEventsInteractor(
            analytics: IEventsAnalytics,
            case: SnowPlowMaxSizeMNCardViewedEventCase
        ): IMyNewsCardBatchEventsInteractor =
            MyNewsCardBatchEventsInteractor(
                analytics,
                case,
                IMyNewsCardBatchEventsInteractor.Stream.CTK
            )

        /**
         * Returns the concrete StreamTypeCollectorProcessor rather than IProcessor, so callers can
         * reach its own members; it needs only the schedulers.
         */
        fun providesStreamTypeCollector(schedulers: ISchedulers): StreamTypeCollectorProcessor {
            return StreamTypeCollectorProcessor(schedulers)
        }
        /**
         * Binds read-it-later clicks to StreamRilIntention and the given use case.
         */
        fun providesRilProcessor(case: IReadItLaterClickUseCase): IProcessor<StreamResult> =
            ReadItLaterClickProcessor(
                StreamRilIntention::class.java,
                case
            )

        /**
         * Passes StreamShowFirstUpVoteMessageResult and EmptyStreamResult as fixed result objects
         * next to the stats lambda, with the vote use case and preference provider from the
         * caller.
         */
        fun providesSwitchProcessor(switchVote: ISwitchVoteArticleUseCase, prefs: IPreferenceProvider): IProcessor<StreamResult> {
            return SwitchVoteProcessor(
                    switchVote,
                    prefs,
                    StreamVoteIntention::class.java,
                    StreamShowFirstUpVoteMessageResult,
                    { StreamUpdateStatsResult(it.article, it.likes, it.shares) },
                    EmptyStreamResult
            )
        }
    }
}
