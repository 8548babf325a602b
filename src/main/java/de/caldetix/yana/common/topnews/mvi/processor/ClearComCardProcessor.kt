/*
 * Handles close-comcard intentions by removing the comcard through the producer and then emitting
 * a clear-comcard result carrying it.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.comcard.IComCardProducer
import de.caldetix.yana.common.topnews.mvi.TopNewsClearComCardResult
import de.caldetix.yana.common.topnews.mvi.TopNewsCloseComCardIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ClearComCardProcessor @Inject constructor(
        private val comCardProducer: IComCardProducer
) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
            intentions
                    .ofType(TopNewsCloseComCardIntention::class.java)
                    .flatMap {
                        // andThen subscribes to the just-Observable only after the remove
                        // Completable completes, so the result follows the removal; if removal
                        // fails, no result is emitted and the error passes down the stream.
                        comCardProducer.remove(it.comcard.id).andThen(Observable.just(it.comcard))
                    }
                    .map { TopNewsClearComCardResult(it) }
}
