/*
 * Logs a click for each clicked content card intention; the stream emits no results, only
 * completion or an error.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.contentcard.usecase.ILogContentCardClickUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsContentCardClickedIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class ContentCardClickProcessor @Inject constructor(
    private val contentCardClickUseCase: ILogContentCardClickUseCase
) : IProcessor<MyNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
            intentions
                .ofType(MyNewsContentCardClickedIntention::class.java)
                .switchMapCompletable(this::logClick)
                .toObservable()

    private fun logClick(
        intention: MyNewsContentCardClickedIntention
    ): Completable =
            contentCardClickUseCase(intention.contentCard)
}
