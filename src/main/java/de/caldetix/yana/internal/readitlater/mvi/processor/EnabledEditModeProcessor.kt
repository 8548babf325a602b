/*
 * On each enable-edit-mode intention, reads the current selection once from the selected-article
 * cache. It then emits a result that turns edit mode on, with a button that matches that
 * selection.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.internal.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.internal.readitlater.mvi.EditModeChangeResult
import de.caldetix.yana.internal.readitlater.mvi.EnableEditModeIntention
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class EnabledEditModeProcessor @Inject constructor(
    private val selectedArticleCache: ISelectedArticleCache
) : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
            intentions
                .ofType(EnableEditModeIntention::class.java)
                .flatMap {
                    editModeChangeResult
                }

    private val editModeChangeResult: Observable<ReadItLaterResult>
        get() = editButton
            .map<ReadItLaterResult> { EditModeChangeResult(editModeEnabled = true, buttonState = it)
            }

    /**
     * take(1) samples the selection once per intention. A non-empty set gives REMOVE and an empty
     * set gives NONE.
     */
    private val editButton: Observable<ButtonVisibleState>
        get() = selectedArticleCache
            .selectedArticles
            .take(1)
            .map { if (it.isNotEmpty()) ButtonVisibleState.REMOVE else ButtonVisibleState.NONE }
}
