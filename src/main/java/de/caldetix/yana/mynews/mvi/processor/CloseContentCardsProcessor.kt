/*
 * Turns each close intention into removal of its content card; no results are emitted, only
 * completion or an error.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.contentcard.usecase.IRemoveContentCardUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsContentCardCloseIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Observable

import javax.inject.Inject

class CloseContentCardsProcessor @Inject constructor(
    private val removeContentCardUseCase: IRemoveContentCardUseCase
) : IProcessor<MyNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsContentCardCloseIntention::class.java)
            .flatMapCompletable { removeContentCardUseCase(it.contentCard) }
            .toObservable()
}
