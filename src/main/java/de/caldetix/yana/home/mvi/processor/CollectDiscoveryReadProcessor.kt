/*
 * Converts a visible window of home list items into the set of discovery kinds shown in it, for
 * the main result stream. Windows holding no recognised discovery produce nothing.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.model.DisplayedDiscovery
import de.caldetix.yana.home.model.DisplayedDiscovery.ContentCard
import de.caldetix.yana.home.model.DisplayedDiscovery.EarliAudioDiscovery
import de.caldetix.yana.home.model.DisplayedDiscovery.FollowTopicDiscovery
import de.caldetix.yana.home.model.DisplayedDiscovery.FootballWidgetDiscovery
import de.caldetix.yana.home.mvi.DiscoveryItemsVisibleIntention
import de.caldetix.yana.home.mvi.DisplayedDiscoveryResult
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.AudioDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.ContentCardDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.FollowDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.FootballDiscoveryItemViewModel
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processor that observes an intention stream of discovery items becoming visible.
 * The visible items are mapped to displayed discoveries, which are emitted when not empty.
 */
class CollectDiscoveryReadProcessor @Inject constructor(

) : IProcessor<MainResult> {

    /**
     * Each visibility intention yields at most one DisplayedDiscoveryResult, built from its
     * deduplicated set.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> = intentions
            .ofType(DiscoveryItemsVisibleIntention::class.java)
            .map(this::mapToDisplayedTeasers)
            .filter(Set<DisplayedDiscovery>::isNotEmpty)
            .map(::DisplayedDiscoveryResult)

    private fun mapToDisplayedTeasers(intention: DiscoveryItemsVisibleIntention): Set<DisplayedDiscovery> {
        val teasers = mutableSetOf<DisplayedDiscovery>()
        // rangeTo includes both ends: fromIndex 2 and toIndex 4 read items 2, 3 and 4, while a
        // fromIndex greater than toIndex reads none and gives an empty set.
        intention.fromIndex.rangeTo(intention.toIndex).forEach {
            // Item types not listed here add nothing. Since the target is a set, three visible
            // football items still add FootballWidgetDiscovery only once.
            when (val item = intention.items[it]) {
                is FootballDiscoveryItemViewModel ->
                    teasers += FootballWidgetDiscovery
                is AudioDiscoveryItemViewModel ->
                    teasers += EarliAudioDiscovery
                is FollowDiscoveryItemViewModel ->
                    teasers += FollowTopicDiscovery(item.topic)
                is ContentCardDiscoveryItemViewModel ->
                    teasers += ContentCard(item.contentCard.id)
            }
        }
        // Returns a read-only copy so the mutable builder does not escape.
        return teasers.toSet()
    }
}
