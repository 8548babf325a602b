/*
 * Serializes com card removals and reports each one to the main result stream.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.mvi.ComCardItemsResult
import de.caldetix.yana.home.mvi.MainComCardCloseIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.usecase.IRemoveComCardUseCase
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.collections.emptyList

/**
 * Removes the closed com card and then emits an empty com card items result.
 */
class CloseComCardProcessor @Inject constructor(
        private val removeComCardUseCase: IRemoveComCardUseCase
) : IProcessor<MainResult> {

    /**
     * concatMap handles closes one at a time in arrival order. The empty ComCardItemsResult
     * follows only after the removal Completable completes, and a removal error ends the whole
     * stream without emitting it.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
            intentions.ofType(MainComCardCloseIntention::class.java)
                    .concatMap {
                        removeComCardUseCase(it.model.comCard)
                                .andThen(Observable.just(ComCardItemsResult(emptyList())))
                    }
}
