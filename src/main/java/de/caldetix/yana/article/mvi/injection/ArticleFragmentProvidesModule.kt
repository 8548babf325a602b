/*
 * Builds the processors and the video ad schedule use case for the article fragment. Each factory
 * fixes one setting and passes the injected collaborators through unchanged: the stream type for
 * the schedule, the ad format for fetching, and the intention class for read-it-later clicks. Both
 * processors are returned as IProcessor<ArticleResult>, so they can sit alongside other article
 * processors.
 */
package de.caldetix.yana.article.mvi.injection

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.ads.video.GetVideoAdScheduleUseCase
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleRilIntention
import de.caldetix.yana.article.mvi.processor.FetchAdvertisementProcessor
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

class ArticleFragmentProvidesModule {
    /**
     * The stream type is always TOP_NEWS here; only the remote config service varies with the
     * injected graph.
     */
    fun bindsGetVideoAdScheduleIdUseCaseUseCase(
        it: IRemoteConfigService
    ): IGetVideoAdScheduleUseCase =
            GetVideoAdScheduleUseCase(StreamType.TOP_NEWS, it)

    /**
     * The ad format is fixed to NATIVE_IMAGE. Fetcher, consumer and device capabilities are passed
     * straight through, so changing the format means editing this line, not the bindings.
     */
    fun bindsFetchAdvertisementProcessor(
        fetcher: IAdvertisementFetcher,
        consumer: IAdvertisementConsumer,
        deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
    ): IProcessor<ArticleResult> =
            FetchAdvertisementProcessor(
                    fetcher = fetcher,
            consumer = consumer,
            deviceCapabilitiesProvider = deviceCapabilitiesProvider,
            advertisementType = AdvertisementType.NATIVE_IMAGE)

    /**
     * ArticleRilIntention is passed as a Class object, which ties this generic read-it-later
     * processor to the article screen's intention type.
     */
    fun providesRilClickProcessor(case: IReadItLaterClickUseCase):
            IProcessor<ArticleResult> =
            ReadItLaterClickProcessor(
                    rilIntentionClass = ArticleRilIntention::class.java,
                    readItLaterClickUseCase = case)
}
