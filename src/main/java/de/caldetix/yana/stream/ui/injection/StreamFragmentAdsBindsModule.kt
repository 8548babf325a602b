/*
 * Supplies the general stream's interstitial processors, set up like the MyNews ones but limited
 * to the stream interstitial mode. Both are exposed as IProcessor<StreamResult>, and @JvmStatic
 * makes them static methods that Java can call.
 */
package de.caldetix.yana.stream.ui.injection

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase
import de.caldetix.yana.ads.processors.ShowPostInterstitialProcessor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsOpenArticleIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.processors.PreProcessInterstitialProcessor

interface StreamFragmentAdsBindsModule {
    companion object {
        /**
         * The post-interstitial processor still reacts to MyNewsOpenArticleIntention and
         * StreamResumeIntention; only the mode list differs from the MyNews version.
         */
        @JvmStatic
        fun provideShowPostInterstitialProcessor(
            useCase: IPostProcessInterstitialUseCase
        ) = ShowPostInterstitialProcessor<StreamResult>(
            MyNewsOpenArticleIntention::class.java,
            StreamResumeIntention::class.java,
            listOf(
                AdInterstitialMode.StreamIntersitialMode
            ),
            useCase
        ) as IProcessor<StreamResult>

        /**
         * Takes only the mode list and the use case, and the cast widens the result to the common
         * processor type.
         */
        @JvmStatic
        fun providePreProcessInterstitialProcessor(
            useCase: IPreProcessInterstitialUseCase
        ) = PreProcessInterstitialProcessor(
            listOf(
                AdInterstitialMode.StreamIntersitialMode
            ),
            useCase
        ) as IProcessor<StreamResult>
    }
}
