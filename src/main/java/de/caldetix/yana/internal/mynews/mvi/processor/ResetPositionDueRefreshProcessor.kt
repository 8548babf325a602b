/*
 * Resets the my-news selection to position zero after the article stream is invalidated, once the
 * list has finished loading. Only the first initial intention starts the chain; each true
 * invalidation then waits for a displayables list with no loading item and emits
 * SelectPositionResult(0).
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.services.article.IWtkArticleReceiver
import de.caldetix.yana.internal.mynews.mvi.MyNewsDisplayablesChangedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.SelectPositionResult
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

class ResetPositionDueRefreshProcessor @Inject constructor(
        private val wtkArticleReceiver: IWtkArticleReceiver
) : IProcessor<MyNewsResult> {

    /**
     * switchMapMaybe cancels a pending wait when a newer invalidation arrives, so only the latest
     * one can trigger the reset.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
            intentions
                    .filter { it == MyNewsInitialIntention }
                    .take(1)
                    .switchMap { wtkArticleReceiver.wtkStreamInvalidated() }
                    .filter { it == true }
                    .switchMapMaybe {
                        // For example, if [article, loading] arrives and then [article, article],
                        // the first list is skipped and the second ends the wait; an empty list
                        // also ends it.
                        waitUntilLoadingFinished(mapToDisplayables(intentions))
                    }
                    .map { SelectPositionResult(0) }

    // Emits once the displayables no longer contain a loading item.
    private fun waitUntilLoadingFinished(observable: Observable<List<Displayable>>): Maybe<Unit> =
            observable.filter { it.none { it.type() == Displayable.Type.LOADING } }
                    .firstElement()
                    .map {}

    /**
     * A new observable is built for each invalidation, so it subscribes to intentions at that
     * moment.
     */
    private fun mapToDisplayables(observable: Observable<Any>): Observable<List<Displayable>> =
            observable
                    .ofType(MyNewsDisplayablesChangedIntention::class.java)
                    .map(MyNewsDisplayablesChangedIntention::displayables)
                    .replay(1)
                    .refCount()
}
