/*
 * Supplies the landing screen's stream name and builds an advertisement events interactor that
 * also receives the user's consent id and consent string.
 */
package de.caldetix.yana.article.mvi.injection

import de.caldetix.yana.ads.AdvertisementEventsInteractor
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.userconsent.IConsent

class LandingActivityProvidesModule {
    fun providesStreamName() = "Landing Page"

    /**
     * The consent values are passed as lambdas, so consent.data is read each time the interactor
     * invokes them. This way later consent changes are seen, instead of a snapshot taken when the
     * interactor was built.
     */
    internal fun providesAdvertisementEventInteractor(
        streamName: String,
        analytics: IEventsAnalytics,
        consent: IConsent
    ): IAdvertisementEventsInteractor =
        AdvertisementEventsInteractor(
            eventsAnalytics = analytics,
            streamName = streamName,
            consentUserId = { consent.data.authId },
            consentString = { consent.data.consent }
        )
}
