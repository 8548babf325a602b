/*
 * Turns go-to-first-card intentions into GoToFirstResult, but only for intentions tagged with this
 * processor's category id. Intentions carrying another tag produce nothing.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.mynews.mvi.GoToFirstCardIntention
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.GoToFirstResult
import de.caldetix.yana.stream.mvi.StreamResult
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processes the [GoToFirstCardIntention].
 */
class GoToFirstCardProcessor @Inject constructor(
    /**
     * Receives the category id.
     */
    private val categoryId: String
) : IProcessor<StreamResult> {

    /**
     * Processes the [GoToFirstCardIntention].
     *
     * @return [GoToFirstResult] if [GoToFirstCardIntention.tag] == [categoryId],
     * otherwise nothing.
     */
    @Suppress("RedundantVisibilityModifier")
    public override fun processIntentions(intentions: Observable<Any>)
        : Observable<StreamResult> = intentions.ofType(GoToFirstCardIntention::class.java)
            .filter {
                // Tags are compared by plain string equality, so a tag that differs only in letter
                // case does not match.
                it.tag == categoryId
            }
            .map { GoToFirstResult }
}
