/*
 * Forwards clicks of the injected intention subtype to the click use case, passing the article and
 * its origin with false as the third argument. Only the use case's completion reaches
 * toObservable, so no Result items are emitted.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Result is unconstrained because this stream never produces a value of it.
 */
internal class ReadItLaterClickProcessor<Result> @Inject constructor(
    private val rilIntentionClass: Class<out RilArticleClickIntention>,
    private val readItLaterClickUseCase: IReadItLaterClickUseCase
) : IProcessor<Result> {

    override fun processIntentions(intentions: Observable<Any>): Observable<Result> =
            intentions
                    .ofType(rilIntentionClass)
                    .flatMapCompletable {
                        readItLaterClickUseCase(it.article, it.from, false)
                    }
                    .toObservable<Result>()
}
