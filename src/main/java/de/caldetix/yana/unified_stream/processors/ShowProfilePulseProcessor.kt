/*
 * Emits ShowProfilePulseResult for each DiscoverRilIntention whose isRil is false; intentions with
 * isRil true produce nothing.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.discover.mvi.DiscoverRilIntention
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult
import de.caldetix.yana.unified_stream.tab.ShowProfilePulseResult
import io.reactivex.Observable
import javax.inject.Inject

class ShowProfilePulseProcessor @Inject constructor() : IProcessor<HomeTabContainerResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> =
        intentions
            .ofType(DiscoverRilIntention::class.java)
            .filter { discoverRilIntention -> !discoverRilIntention.isRil }
            .map { ShowProfilePulseResult }
}
