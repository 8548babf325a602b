/*
 * Handles each disable-edit-mode intention. It clears the shared article selection and then emits
 * one result that switches edit mode off and shows the edit button.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.common.readitlater.mvi.DisableEditModeIntention
import de.caldetix.yana.common.readitlater.mvi.EditModeChangeResult
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class DisabledEditModeProcessor
@Inject constructor(
    private val selectedArticleCache: ISelectedArticleCache
) : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(DisableEditModeIntention::class.java)
            .flatMap {
                // andThen subscribes to the result only after clear completes, so the cache is
                // empty before the result is emitted. If clear fails, the error propagates and no
                // result is emitted.
                selectedArticleCache.clear()
                    .andThen(
                        Observable.just(
                            EditModeChangeResult(
                                false,
                                ButtonVisibleState.EDIT
                            )
                        )
                    )
            }
}
