/*
 * Supplies the MyNews stream's interstitial-ad and read-it-later feedback processors, each typed
 * as IProcessor<StreamResult>. Both ad processors are limited to the MyNews interstitial mode, and
 * the post processor is also given the article-open and resume intention classes.
 */
package de.caldetix.yana.stream.ui.injection

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase
import de.caldetix.yana.ads.processors.ShowPostInterstitialProcessor
import de.caldetix.yana.common.readitlater.mvi.processor.RilFeedbackProcessor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsOpenArticleIntention
import de.caldetix.yana.stream.mvi.RilFeedbackResult
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.mvi.StreamState
import de.caldetix.yana.stream.processors.PreProcessInterstitialProcessor

interface MyNewsStreamFragmentAdsBindsModule {
    companion object {
        /**
         * Passes both intention classes, the single allowed mode and the use case to the
         * processor, and the cast widens it to the common processor type.
         */
        fun provideShowPostInterstitialProcessor(
            useCase: IPostProcessInterstitialUseCase
        ) = ShowPostInterstitialProcessor<StreamResult>(
            MyNewsOpenArticleIntention::class.java,
            StreamResumeIntention::class.java,
            listOf(
                AdInterstitialMode.MyNewsIntersitialMode
            ),
            useCase
        ) as IProcessor<StreamResult>

        /**
         * The pre-processing processor gets only the mode list and the use case, with no intention
         * classes.
         */
        fun providePreProcessInterstitialProcessor(
            useCase: IPreProcessInterstitialUseCase
        ) = PreProcessInterstitialProcessor(
            listOf(
                AdInterstitialMode.MyNewsIntersitialMode
            ),
            useCase
        ) as IProcessor<StreamResult>

        /**
         * Builds feedback results through the RilFeedbackResult constructor reference, tied to
         * StreamState.
         */
        fun providesRilFeedbackProcessor(): IProcessor<StreamResult> = RilFeedbackProcessor(
            StreamState::class.java,
            ::RilFeedbackResult
        )
    }
}
