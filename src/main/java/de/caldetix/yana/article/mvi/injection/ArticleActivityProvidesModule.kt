/*
 * Supplies the article screen's stream name and builds an advertisement events interactor that
 * carries that name together with the analytics sink.
 */
package de.caldetix.yana.article.mvi.injection

import de.caldetix.yana.ads.AdvertisementEventsInteractor
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor

class ArticleActivityProvidesModule {
    fun providesStreamName() = "Landing Page"

    /**
     * The stream name comes in as a parameter rather than from providesStreamName, so the caller
     * decides which name the interactor receives.
     */
    internal fun providesAdvertisementEventInteractor(
        streamName: String,
        analytics: IEventsAnalytics
    ): IAdvertisementEventsInteractor =
        AdvertisementEventsInteractor(
            eventsAnalytics = analytics,
            streamName = streamName
        )
}
