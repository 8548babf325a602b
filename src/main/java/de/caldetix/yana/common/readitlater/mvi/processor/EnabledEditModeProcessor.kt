/*
 * Handles each enable-edit-mode intention by reading the current selection once. It emits one
 * result that switches edit mode on, with the visible button chosen from whether anything is
 * selected.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.common.readitlater.mvi.EditModeChangeResult
import de.caldetix.yana.common.readitlater.mvi.EnableEditModeIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class EnabledEditModeProcessor
@Inject constructor(
    private val selectedArticleCache: ISelectedArticleCache
) : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(EnableEditModeIntention::class.java)
            .flatMap {
                getEditModeChangeResult()
            }

    private fun getEditModeChangeResult(): Observable<ReadItLaterResult> =
        getEditButton()
            .map {
                EditModeChangeResult(
                    true,
                    it
                )
            }

    // take(1) takes a single snapshot of the selection, so each intention yields at most one
    // result instead of following later selection changes.
    private fun getEditButton(): Observable<ButtonVisibleState> =
        selectedArticleCache.getSelectedArticles()
            .take(1)
            .map {
                // An empty selection shows no button, while one or more selected articles show the
                // remove button.
                if (it.isEmpty()) {
                    ButtonVisibleState.NONE
                } else {
                    ButtonVisibleState.REMOVE
                }
            }
}
