/*
 * Supplies the top-news screen's MVI processors to Dagger. Each @Provides method in the companion
 * object builds one processor, and @IntoSet adds it to a multibound
 * Set<IProcessor<TopNews2Result>>. The processors are generic, so each provider sets one up from
 * three things: the intention or state class it is keyed on, the use case or stream it draws from,
 * and, where needed, a function that wraps its output in a TopNews2Result subtype. Adding a
 * processor to the screen means adding another @IntoSet provider here.
 */
package de.caldetix.yana.topnews.mvi.injections

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.ads.processors.ShowPostInterstitialProcessor
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.common.readitlater.mvi.processor.RilFeedbackProcessor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase
import de.caldetix.yana.topnews.mvi.TopNews2Result
import de.caldetix.yana.topnews.mvi.TopNews2State
import de.caldetix.yana.topnews.mvi.TopNewsInitIntention
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsRilIntention
import de.caldetix.yana.topnews.mvi.TopNewsShareIntention
import de.caldetix.yana.topnews.mvi.TopNewsV2OpenArticleIntention
import de.caldetix.yana.topnews.mvi.VideoAdResult
import de.caldetix.yana.topnews.mvi.VideoMuteUnMuteResult
import de.caldetix.yana.topnews.mvi.RilFeedbackResult
import de.caldetix.yana.topnews.mvi.TopNewsUpdateStatsResult
import de.caldetix.yana.topnews.mvi.processor.GetVideoAdPropertiesProcessor
import de.caldetix.yana.video.mvi.processor.IsVideoMutedProcessor
import de.caldetix.yana.video.mvi.viewmodel.VideoAdProperties
import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider

@Module
interface TopNews2FragmentBindsModule {
    companion object {

        @Provides
        @IntoSet
        fun providesShareArticleProcessor(
            isauc: IShareArticleUseCase,
            schedulers: ISchedulers
        ): IProcessor<TopNews2Result> {
            // The mapper copies the article with its likes and shares counts into
            // TopNewsUpdateStatsResult, and TopNewsShareIntention is the intention class this
            // processor is given.
            return ShareArticleProcessor(
                TopNewsShareIntention::class.java,
                {
                    TopNewsUpdateStatsResult(
                        it.article,
                        it.likes,
                        it.shares
                    )
                },
                isauc,
                schedulers
            )
        }

        @Provides
        @IntoSet
        fun providesRilProcessor(irilcuc: IReadItLaterClickUseCase): IProcessor<TopNews2Result> {
            return ReadItLaterClickProcessor(TopNewsRilIntention::class.java, irilcuc)
        }

        @Provides
        @IntoSet
        fun providesRilFeedbackProcessor(): IProcessor<TopNews2Result> {
            // Unlike the other providers, this one is keyed on TopNews2State rather than on an
            // intention class, and it takes the RilFeedbackResult constructor reference as its
            // result factory.
            return RilFeedbackProcessor(
                TopNews2State::class.java,
                ::RilFeedbackResult)
        }

        @Provides
        @IntoSet
        fun bindGetVideoAdPropertiesProcessor(
            getVideoAdScheduleUseCase: IGetVideoAdScheduleUseCase
        ): IProcessor<TopNews2Result> {
            // The explicit VideoAdProperties parameter type pins down the lambda's input, and each
            // properties value is wrapped in VideoAdResult.
            return GetVideoAdPropertiesProcessor(
                getVideoAdScheduleUseCase,
                { it: VideoAdProperties -> VideoAdResult(it) })
        }

        @Provides
        @IntoSet
        fun providesIsVideoMutedProcessor(
            provider: IVideoMuteUnMuteStreamProvider
        ): IProcessor<TopNews2Result> {
            // The lambda maps a Boolean mute flag to VideoMuteUnMuteResult, and
            // TopNewsInitIntention is the intention class supplied to this processor.
            return IsVideoMutedProcessor(
                provider,
                { it: Boolean -> VideoMuteUnMuteResult(it) },
                TopNewsInitIntention::class.java
            )
        }

        @Provides
        @IntoSet
        fun bindsShowPostInterstitialProcessor(
            useCase: IPostProcessInterstitialUseCase
        ): IProcessor<TopNews2Result> {
            // Takes two intention classes, open-article first and resume second, then a list of
            // two interstitial modes (top-news and push), then the post-process use case.
            return ShowPostInterstitialProcessor(
                TopNewsV2OpenArticleIntention::class.java,
                TopNewsResumeIntention::class.java,
                listOf(
                    AdInterstitialMode.TopNewsIntersitialMode,
                    AdInterstitialMode.PushIntersitialMode
                ),
                useCase
            )
        }
    }
}
