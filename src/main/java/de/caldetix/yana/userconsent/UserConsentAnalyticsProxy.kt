/*
 * Turns each consent notification into one analytics event in the Consent category, named by a
 * fixed action string and sent through the injected events analytics. Only error and debug add
 * more fields. error puts the message in the label, and debug passes the user id and detail
 * positionally.
 */
package de.caldetix.yana.userconsent

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.IUserConsentAnalytics
import de.caldetix.yana.analytics.StructuredEvent

import javax.inject.Inject

/**
 * Proxies the IConsent notifications to tag cmp events in analytics
 */
class UserConsentAnalyticsProxy @Inject constructor(
    private val eventAnalytics: IEventsAnalytics
) : IUserConsentAnalytics {

    override fun consentInitialized() {
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Cmp Initialized"))
    }

    override fun manageConsent() {
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Cmp Manage Consent"))
    }

    override fun dialogShowing() {
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Cmp Dialog Showing"))
    }

    override fun dialogClosing() {
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Cmp Dialog Closing"))
    }

    override fun consentUpdated() {
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Cmp Consent Updated"))
    }

    override fun error(message: String) {
        // The failure text goes into the label, so failed events can be told apart.
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Cmp Consent Failed", label = message))
    }

    override fun rejectAll() {
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Reject All"))
    }

    override fun acceptAll() {
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Accept All"))
    }

    override fun saveAndExit() {
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Save And Exit"))
    }

    override fun debug(userId: String, detail: String) {
        // userId and detail fill the positional fields after the action name, so their meaning
        // follows StructuredEvent's parameter order.
        eventAnalytics.tagEvent(StructuredEvent(ANALYTICS_CATEGORY, "Debug", userId, detail))
    }

    private companion object {
        /**
         * Shared category for every event tagged here.
         */
        const val ANALYTICS_CATEGORY = "Consent"
    }
}
