/*
 * Reports feature-discovery prompts to the events analytics provider. Each of the three overrides
 * picks its own fixed event name and hands it, with the config, to logEvent, so all three events
 * carry the same attribute layout.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor.FeatureDiscoveryConfig
import javax.inject.Inject

class FeatureDiscoveryEventsReporter
@Inject
constructor(
    private val analyticsProvider: IEventsAnalytics
) : IFeatureDiscoveryEventsReporter {

    override fun sendFeatureDiscoveryShown(config: FeatureDiscoveryConfig) {
        logEvent("feature discovery shown", config)
    }

    override fun sendFeatureDiscoveryOpened(config: FeatureDiscoveryConfig) {
        logEvent("feature discovery clicked", config)
    }

    override fun sendFeatureDiscoveryDismissed(config: FeatureDiscoveryConfig) {
        logEvent("feature discovery closed", config)
    }

    private fun logEvent(key: String, config: FeatureDiscoveryConfig) {
        // Only the config's key is sent, under the attribute name feature.
        analyticsProvider.tagEvent(AnalyticsEvent(key, mapOf("feature" to config.key)))
    }
}
