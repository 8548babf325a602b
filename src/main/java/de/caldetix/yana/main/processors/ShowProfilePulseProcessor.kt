/*
 * Turns each DiscoverRilIntention whose isRil flag is false into the single ShowProfilePulseResult
 * object, so the home tab container can react; intentions with isRil true and intentions of any
 * other type are dropped.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.discover.mvi.DiscoverRilIntention
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.main.tab.ShowProfilePulseResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ShowProfilePulseProcessor @Inject constructor(
) : IProcessor<HomeTabContainerResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> {
        return intentions.ofType(DiscoverRilIntention::class.java)
            .filter { !it.isRil }
            .map { ShowProfilePulseResult }
    }
}
