/*
 * Contributes the top-news screen's MVI processors to Dagger, each paired with the intention or
 * state class it listens for. Every @IntoSet provider adds one element to a single
 * Set<IProcessor<TopNewsResult>>; most also take a lambda that wraps the processor's output in a
 * TopNewsResult subtype. The two plain @Provides methods bind StreamType and ContentCardStreamType
 * to top-news values, and the content-card processor receives both through the graph. Dagger
 * reports a duplicate binding if another module in the same component also binds either of those
 * two types.
 */
package de.caldetix.yana.topnews.mvi.injections

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.ads.processors.ClearAdvertisementScrollableProcessor
import de.caldetix.yana.ads.processors.ClearSpecialCardsProcessor
import de.caldetix.yana.ads.processors.ShowPostInterstitialProcessor
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.common.readitlater.mvi.processor.RilFeedbackProcessor
import de.caldetix.yana.contentcard.helper.ContentCardHelper
import de.caldetix.yana.contentcard.mvi.processor.GetContentCardsProcessor
import de.caldetix.yana.contentcard.usecase.ContentCardStreamType
import de.caldetix.yana.contentcard.usecase.ContentCardStreamTypeTopNews
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.processor.ShareNotificationProcessor
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.RilFeedbackResult
import de.caldetix.yana.topnews.mvi.TopNewsClearAdResult
import de.caldetix.yana.topnews.mvi.TopNewsClearSpecialCardResult
import de.caldetix.yana.topnews.mvi.TopNewsInitIntention
import de.caldetix.yana.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsRilIntention
import de.caldetix.yana.topnews.mvi.TopNewsShareIntention
import de.caldetix.yana.topnews.mvi.TopNewsState
import de.caldetix.yana.topnews.mvi.TopNewsUpdateStatsResult
import de.caldetix.yana.topnews.mvi.VideoAdResult
import de.caldetix.yana.topnews.mvi.VideoMuteUnMuteResult
import de.caldetix.yana.topnews.mvi.contentCardItemsResult
import de.caldetix.yana.topnews.mvi.processor.GetVideoAdPropertiesProcessor
import de.caldetix.yana.video.mvi.processor.IsVideoMutedProcessor
import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider

/**
 * The providers sit in the companion object so Dagger can call them without an instance of this
 * interface.
 */
@Module
interface TopNewsScrollableFragmentBindsModule {
    companion object {
        /**
         * This provider is keyed on the ITopNewsItemsVisibilityChangeIntention interface, and the
         * next one on the concrete TopNewsItemsVisibilityChangeIntention class, so the two
         * processors may react to the same events.
         */
        @Provides
        @IntoSet
        fun bindsClearAdvertisementScrollableProcessor() : IProcessor<TopNewsResult>
            = ClearAdvertisementScrollableProcessor(ITopNewsItemsVisibilityChangeIntention::class.java,
                { x -> TopNewsClearAdResult(x) })

        /**
         * This builds a ClearSpecialCardsProcessor, and only x.position reaches
         * TopNewsClearSpecialCardResult.
         */
        @Provides
        @IntoSet
        fun provideClearAdvertisementScrollableProcessorV2(): IProcessor<TopNewsResult>
            = ClearSpecialCardsProcessor(TopNewsItemsVisibilityChangeIntention::class.java,
                { x -> TopNewsClearSpecialCardResult(x.position) })

        /**
         * The processor reads the video ad schedule from the injected use case and wraps each item
         * in VideoAdResult. Unlike most providers here, it is given no intention class.
         */
        @Provides
        @IntoSet
        fun bindGetVideoAdPropertiesProcessor (
            getVideoAdScheduleUseCase: IGetVideoAdScheduleUseCase
        ): IProcessor<TopNewsResult> {
            return GetVideoAdPropertiesProcessor(getVideoAdScheduleUseCase, {x -> VideoAdResult(x)})
        }

        @Provides
        @IntoSet
        fun providesIsVideoMutedProcessor (
            provider: IVideoMuteUnMuteStreamProvider
        ): IProcessor<TopNewsResult> {
            // The mute state comes from the injected stream provider and is keyed on
            // TopNewsInitIntention. That type is distinct from TopNewsInitialIntention, which the
            // share-notification processor below uses.
            return IsVideoMutedProcessor(provider, {x -> VideoMuteUnMuteResult(x)}, TopNewsInitIntention::class.java)
        }

        @Provides
        @IntoSet
        fun bindsShowPostInterstitialProcessor (
            useCase: IPostProcessInterstitialUseCase
        ): IProcessor<TopNewsResult> {
            // The processor gets two intention classes, for opening an article and for resuming,
            // and only the two listed interstitial modes. It takes no result mapper.
            return ShowPostInterstitialProcessor(TopNewsOpenArticleIntention::class.java,
                    TopNewsResumeIntention::class.java,
                    listOf (AdInterstitialMode.TopNewsIntersitialMode, AdInterstitialMode.PushIntersitialMode),
                    useCase)
        }

        /**
         * Both share processors map their output the same way, copying article, likes and shares
         * into TopNewsUpdateStatsResult. Both therefore update the same article statistics in the
         * state.
         */
        @Provides
        @IntoSet
        fun providesShareArticleProcessor(
            case: IShareArticleUseCase,
            schedulers: ISchedulers
        ): IProcessor<TopNewsResult> = ShareArticleProcessor(TopNewsShareIntention::class.java,
                { r -> TopNewsUpdateStatsResult(r.article, r.likes, r.shares) },
                case, schedulers)

        /**
         * This processor takes TopNewsInitialIntention in addition to TopNewsShareIntention, and
         * it shares the same use case and schedulers as the processor above.
         */
        @Provides
        @IntoSet
        fun providesShareNotificationProcessor(
            case: IShareArticleUseCase,
            schedulers: ISchedulers
        ): IProcessor<TopNewsResult> = ShareNotificationProcessor(TopNewsInitialIntention::class.java,
                TopNewsShareIntention::class.java,
                { res -> TopNewsUpdateStatsResult(res.article, res.likes, res.shares) },
                case, schedulers)

        /**
         * No result mapper is passed here, unlike the other providers.
         */
        @Provides
        @IntoSet
        fun providesRilProcessor(case: IReadItLaterClickUseCase): IProcessor<TopNewsResult>
            = ReadItLaterClickProcessor(TopNewsRilIntention::class.java,
                case)

        /**
         * This processor is keyed on TopNewsState rather than an intention class, so it is
         * selected by the state type instead of a user intention.
         */
        @Provides
        @IntoSet
        fun providesRilFeedbackProcessor() : IProcessor<TopNewsResult>
            = RilFeedbackProcessor(TopNewsState::class.java,
                { r -> RilFeedbackResult(r) })

        /**
         * These two providers are plain bindings, not set contributions, so each of these types
         * has exactly one value in the graph.
         */
        @Provides
        fun providesStreamType() : StreamType = StreamType.TOP_NEWS

        @Provides
        fun providesContentCardStreamType() : ContentCardStreamType = ContentCardStreamTypeTopNews

        /**
         * The two stream type parameters are filled by the bindings above. The lambda wraps each
         * output in contentCardItemsResult, and the remaining dependencies come from other
         * modules.
         */
        @Provides
        @IntoSet
        fun providerGetContentCardsProcessor(contentCardStreamType: ContentCardStreamType,
                                             streamType: StreamType,
                                             contentCardHelper: ContentCardHelper,
                                             getContentCardUseCase: IGetContentCardUseCase,
                                             specialCardPositionsInteractor: ISpecialCardPositionsInteractor)
            : IProcessor<TopNewsResult>
                = GetContentCardsProcessor(specialCardPositionsInteractor,
                        getContentCardUseCase, contentCardHelper,
                        streamType, contentCardStreamType,
                        { x -> contentCardItemsResult(x) } )

    }
}
