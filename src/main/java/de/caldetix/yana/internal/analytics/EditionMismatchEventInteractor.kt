/*
 * Compares a deep link's edition with the last content language in preferences and tags "edition
 * mismatch" with both values when they differ.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import javax.inject.Inject

class EditionMismatchEventInteractor @Inject constructor(
    private val events: IEventsAnalytics,
    private val prefs: IPreferenceProvider
) : IEditionMismatchEventInteractor {

    // A link without an edition, or with the user's own one, is no mismatch.
    override fun editionMismatch(edition: String) {
        // Read on each call, so it reflects the edition stored last; a link with "fr" against a
        // stored "de" is tagged.
        val userEdition = prefs.lastContentLanguage
        if (edition.isNotEmpty() && edition != userEdition) {
            events.tagEvent(
                AnalyticsEvent(
                    "edition mismatch",
                    mapOf("deeplink edition" to edition, "user edition" to userEdition)
                )
            )
        }
    }
}
